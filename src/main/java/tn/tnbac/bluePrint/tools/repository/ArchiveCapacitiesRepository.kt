/*
 * Requests archive capacities from the given URL with Volley and exposes the outcome as LiveData:
 * one ArchiveCapacities on success, or an error message otherwise. Parsing happens only in the
 * success callback, after the GET completes.
 */
package tn.tnbac.bluePrint.tools.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import javax.inject.Inject
import org.json.JSONArray
import tn.tnbac.bluePrint.interObjs.ArchiveCapacities
import tn.tnbac.bluePrint.interObjs.archiveCapacitiesReport
import tn.tnbac.bluePrint.tools.VolleyResponse

class ArchiveCapacitiesRepository @Inject constructor() {

    fun getArchiveCapacitiesResponse(context: Context, url: String):
            MutableLiveData<VolleyResponse<ArchiveCapacities>> {
        val volleyResponse = MutableLiveData<VolleyResponse<ArchiveCapacities>>()
        try {
            val queue = sharedRequestQueue(context)
            // The body must be a top-level JSON array, or the JSONArray constructor throws
            // JSONException inside the success lambda rather than in this method's try.
            val requestStr = StringRequest(Request.Method.GET, url,
                parseOrPostError(volleyResponse, "getArchiveCapacitiesResponse") { response ->
                    val arrayResp =  JSONArray(response)
                    // The whole array becomes one ArchiveCapacities rather than an Int-keyed map.
                    val archiveCapacities = archiveCapacitiesReport(arrayResp)
                    volleyResponse.postValue(VolleyResponse.Success(archiveCapacities))
                },
                { error ->
                volleyResponse.postValue(
                    VolleyResponse.Error("Error from getArchiveCapacitiesResponse: ${error.localizedMessage}")
                )
            })
            requestStr.retryPolicy = DefaultRetryPolicy(
                20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f
            )
            queue.add(requestStr)

        } catch (e: Exception) {
            // Only failures while getting the queue or building and adding the request land here.
            // The posted Error means observers still receive a value.
            e.printStackTrace()
            volleyResponse.postValue(VolleyResponse.Error("Error from ArchiveCapacitiesLoader: ${Unit}"))
        }
        return volleyResponse
    }
}
