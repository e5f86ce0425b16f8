/*
 * Starts a GET request for faculty statistics and returns a LiveData that starts empty and is
 * filled when the request finishes. The response body is parsed as a JSON array by facultyStats
 * and posted as VolleyResponse.Success. A network error is posted as VolleyResponse.Error, and so
 * is an exception raised while the request is built or queued. Callers must observe the returned
 * LiveData to see either outcome.
 */
package tn.tnbac.bluePrint.tools.repository

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest

import javax.inject.Inject

import org.json.JSONArray

import tn.tnbac.bluePrint.interObjs.FaculteStats
import tn.tnbac.bluePrint.interObjs.facultyStats
import tn.tnbac.bluePrint.tools.VolleyResponse

class FaculteStatsRepository @Inject constructor() {

    fun getFaculteStatsResponse(context: Context, url: String): MutableLiveData<VolleyResponse<FaculteStats>> {
        Log.e("getFaculteStatsResponse", "getFaculteStatsResponse: $url")
        val myMutableLiveData = MutableLiveData<VolleyResponse<FaculteStats>>()
        try {
            // One request queue is shared by all calls.
            val requestQueue = sharedRequestQueue(context)
            val stringRequest = StringRequest(
                Request.Method.GET, url,
                parseOrPostError(myMutableLiveData, "FaculteStats") { response ->
                    Log.e("getFaculteStatsResponse", "getFaculteStatsResponse: $response")
                    val myFaculteStats = facultyStats(JSONArray(response))
                    Log.e("getFaculteStatsResponse", "getFaculteStatsResponse(obj): $myFaculteStats")
                    // The !! throws if facultyStats returns null; postValue is used because it may
                    // be called from any thread.
                    myMutableLiveData.postValue(VolleyResponse.Success(data = myFaculteStats!!))

                    // Log after posting value
                    Log.e("getFaculteStatsResponse", "getFaculteStatsResponse(post): ${myMutableLiveData.value?.data}")
                },
                { error ->
                    myMutableLiveData.postValue(VolleyResponse.Error(message = "Error from FaculteStats: ${error.localizedMessage}"))
                }
            )

            // The first attempt times out after 10000 ms; with Volley's default of one retry and a
            // backoff multiplier of 1, the retry gets 10000 + 10000 × 1 = 20000 ms.
            stringRequest.retryPolicy = DefaultRetryPolicy(
                10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            requestQueue.add(stringRequest)
        } catch (error: Exception) {
            error.printStackTrace()
            myMutableLiveData.postValue(VolleyResponse.Error(message = "Error from FaculteStats: ${Unit}"))
        }
        return myMutableLiveData
    }
}
