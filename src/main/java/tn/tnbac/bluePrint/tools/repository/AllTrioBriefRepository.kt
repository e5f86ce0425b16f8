/*
 * Fetches the trio-brief data with a Volley GET and returns it through LiveData. The caller gets
 * an empty holder at once, and the callbacks later post Success with the parsed Map<Int,
 * TrioBrief> or an Error.
 */
package tn.tnbac.bluePrint.tools.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import javax.inject.Inject
import org.json.JSONArray
import tn.tnbac.bluePrint.interObjs.TrioBrief
import tn.tnbac.bluePrint.interObjs.allTrioBriefReport
import tn.tnbac.bluePrint.tools.VolleyResponse

/**
 * Calls share one request queue and each sends a fresh GET; no response is cached between calls.
 */
class AllTrioBriefRepository @Inject constructor() {

    fun getAllTrioBriefResponse(context: Context, url: String):
            MutableLiveData<VolleyResponse<Map<Int, TrioBrief>>> {
        // A new holder is made per call, so observers must watch the instance returned here. It
        // stays empty until a callback posts.
        val volleyResponse = MutableLiveData<VolleyResponse<Map<Int, TrioBrief>>>()

        try {
            val queue = sharedRequestQueue(context)
            // Both callbacks run asynchronously, so exceptions thrown inside them escape the
            // surrounding try.
            val requestStr = StringRequest(Request.Method.GET, url,
                parseOrPostError(volleyResponse, "getAllTrioBriefResponse") { response ->
                    val arrayResp =  JSONArray(response)
                    val allTrioBrief = allTrioBriefReport(arrayResp)
                    volleyResponse.postValue(VolleyResponse.Success(allTrioBrief))
                },
                { error ->
                volleyResponse.postValue(
                    VolleyResponse.Error("Error from getAllTrioBriefResponse: ${error.localizedMessage}")
                )
            })
            // The first timeout is 20000 ms. With backoff multiplier 1, Volley doubles it per
            // retry, so the one default retry waits 40000 ms.
            requestStr.retryPolicy = DefaultRetryPolicy(
                20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f
            )
            queue.add(requestStr)

        } catch (e: Exception) {
            e.printStackTrace()
            volleyResponse.postValue(VolleyResponse.Error("Error from TrioBriefLoader: ${Unit}"))
        }
        return volleyResponse
    }
}
