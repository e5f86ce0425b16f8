/*
 * Retrieves a Map<Int, ArchiveDispScores> from a URL with Volley. The success callback parses the
 * body as a JSON array and posts Success, and the error callback posts an Error naming this
 * loader.
 */
package tn.tnbac.bluePrint.tools.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import javax.inject.Inject
import org.json.JSONArray
import tn.tnbac.bluePrint.interObjs.ArchiveDispScores
import tn.tnbac.bluePrint.interObjs.archiveDispScoresReportList
import tn.tnbac.bluePrint.tools.VolleyResponse

class ArchiveDispScoresRepository @Inject constructor() {

    fun getArchiveDispScoresResponse(context: Context, url: String):
            MutableLiveData<VolleyResponse<Map<Int, ArchiveDispScores>>> {
        val volleyResponse = MutableLiveData<VolleyResponse<Map<Int, ArchiveDispScores>>>()
        try {
            val queue = sharedRequestQueue(context)
            // localizedMessage on the VolleyError may be null, which the string template renders
            // as the text null.
            val requestStr = StringRequest(Request.Method.GET, url,
                parseOrPostError(volleyResponse, "getArchiveDispScoresResponse") { response ->
                    val arrayResp =  JSONArray(response)
                    // archiveDispScoresReportList turns the array into the Int-keyed map. Any
                    // exception it throws surfaces in the callback, not in this method's try.
                    val archiveDispScores = archiveDispScoresReportList(arrayResp)
                    volleyResponse.postValue(VolleyResponse.Success(archiveDispScores))
                },
                { error ->
                    volleyResponse.postValue(
                        VolleyResponse.Error("Error from getArchiveDispScoresResponse: ${error.localizedMessage}")
                    )
                })
            // Each request gets a first try and one retry, at 20000 ms and then 40000 ms.
            requestStr.retryPolicy = DefaultRetryPolicy(
                20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f
            )
            queue.add(requestStr)

        } catch (e: Exception) {
            e.printStackTrace()
            volleyResponse.postValue(VolleyResponse.Error("Error from ArchiveDispScoresLoader: ${Unit}"))
        }
        return volleyResponse
    }
}
