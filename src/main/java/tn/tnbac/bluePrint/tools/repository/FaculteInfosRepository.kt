/*
 * Fetches a FaculteInfos object with a Volley GET. The caller observes the returned LiveData,
 * which later holds Success from the parsed JSON array, or Error from a failed request or setup.
 */
package tn.tnbac.bluePrint.tools.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import javax.inject.Inject
import org.json.JSONArray
import tn.tnbac.bluePrint.interObjs.FaculteInfos
import tn.tnbac.bluePrint.interObjs.facultyInfos
import tn.tnbac.bluePrint.tools.VolleyResponse

class FaculteInfosRepository @Inject constructor() {

    /**
     * No tag is set on the request, so nothing in this method can cancel it once it is queued.
     */
    fun getFaculteInfosResponse(context: Context, url: String):
            MutableLiveData<VolleyResponse<FaculteInfos>> {
        val volleyResponse = MutableLiveData<VolleyResponse<FaculteInfos>>()
        try {
            val queue = sharedRequestQueue(context)
            val requestStr = StringRequest(Request.Method.GET, url,
                parseOrPostError(volleyResponse, "FaculteInfos") { response ->
                    val arrayResp = JSONArray(response)
                    // facultyInfos reduces the whole array to a single FaculteInfos.
                    val faculteInfos = facultyInfos(arrayResp)
                    volleyResponse.postValue(VolleyResponse.Success(faculteInfos))
                },
                { error ->
                    volleyResponse.postValue(
                        VolleyResponse.Error("Error from FaculteInfos: ${error.localizedMessage}")
                    )
                })

            // The first timeout is 10000 ms, and multiplier 1 doubles it to 20000 ms for the one
            // default retry.
            requestStr.retryPolicy = DefaultRetryPolicy(
                10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f
            )
            queue.add(requestStr)

        } catch (e: Exception) {
            // Only exceptions thrown during setup reach here.
            e.printStackTrace()
            volleyResponse.postValue(VolleyResponse.Error("Error from FaculteInfos: ${Unit}"))
        }
        return volleyResponse
    }
}
