/*
 * Fetches ArchiveScores for a URL with a Volley GET and reports through LiveData. The returned
 * holder stays empty until the success callback posts the parsed object or a failure posts Error.
 */
package tn.tnbac.bluePrint.tools.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import javax.inject.Inject
import org.json.JSONArray
import tn.tnbac.bluePrint.interObjs.ArchiveScores
import tn.tnbac.bluePrint.interObjs.archiveScoresReport
import tn.tnbac.bluePrint.tools.VolleyResponse

class ArchiveScoresRepository @Inject constructor() {

    /**
     * Each call queues a new request and returns its own holder, so repeated calls give
     * independent results.
     */
    fun getArchiveScoresResponse(context: Context, url: String):
            MutableLiveData<VolleyResponse<ArchiveScores>> {
        val volleyResponse = MutableLiveData<VolleyResponse<ArchiveScores>>()
        try {
            val queue = sharedRequestQueue(context)
            val requestStr = StringRequest(Request.Method.GET, url,
                parseOrPostError(volleyResponse, "getArchiveScoresResponse") { response ->
                    val arrayResp =  JSONArray(response)
                    // The parsed JSON array yields one ArchiveScores object, not a map.
                    val archiveScores = archiveScoresReport(arrayResp)
                    volleyResponse.postValue(VolleyResponse.Success(archiveScores))
                },
                { error ->
                    volleyResponse.postValue(
                        VolleyResponse.Error("Error from getArchiveScoresResponse: ${error.localizedMessage}")
                    )
                })
            requestStr.retryPolicy = DefaultRetryPolicy(
                20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f
            )
            queue.add(requestStr)

        } catch (e: Exception) {
            // Reached only if getting the queue or adding the request throws. The stack trace is
            // printed and an Error still reaches observers.
            e.printStackTrace()
            volleyResponse.postValue(VolleyResponse.Error("Error from ArchiveLoader: ${Unit}"))
        }
        return volleyResponse

    }
}
