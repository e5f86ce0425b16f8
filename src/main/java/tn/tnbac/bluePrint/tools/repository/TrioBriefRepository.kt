/*
 * Requests a brief report as a JSON array and builds a TrioBrief from its first element with
 * trioBriefReport. It posts that TrioBrief as VolleyResponse.Success on the LiveData, which is
 * returned at once. Network errors, and exceptions while the request is set up, become
 * VolleyResponse.Error on the same LiveData, so callers only need to observe it.
 */
package tn.tnbac.bluePrint.tools.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

import tn.tnbac.bluePrint.interObjs.TrioBrief
import tn.tnbac.bluePrint.interObjs.trioBriefReport
import tn.tnbac.bluePrint.tools.VolleyResponse

class TrioBriefRepository @Inject constructor() {

    fun getTrioBriefResponse(context: Context, url: String): MutableLiveData<VolleyResponse<TrioBrief>> {
        val myMutableLiveData = MutableLiveData<VolleyResponse<TrioBrief>>()
        try {
            val requestQueue = sharedRequestQueue(context)
            val stringRequest = StringRequest(
                Request.Method.GET,
                url,
                parseOrPostError(myMutableLiveData, "getTrioBriefResponse") { response ->
                    val trioArrayObj = JSONArray(response)
                    // Elements after index 0 are ignored; an empty array makes get(0) throw
                    // JSONException.
                    val trioObj = trioArrayObj.get(0)
                    // The cast throws ClassCastException if the first element is not a JSON
                    // object, such as a nested array or a string.
                    val myTrioBrief = trioBriefReport(trioObj as JSONObject)
                    myMutableLiveData.postValue(VolleyResponse.Success(data = myTrioBrief))
                },
                { error ->
                    val errorMessage = "Error from getTrioBriefResponse: ${error.localizedMessage}"
                    myMutableLiveData.postValue(VolleyResponse.Error(message = errorMessage))
                }
            )
            // The timeout is 20000 ms, with one retry at the default multiplier, so the second try
            // gets 40000 ms.
            stringRequest.retryPolicy = DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            requestQueue.add(stringRequest)
        } catch (error: Exception) {
            error.printStackTrace()
            val errorMessage = "Error from TrioBriefLoader: $Unit"
            myMutableLiveData.postValue(VolleyResponse.Error(message = errorMessage))
        }
        return myMutableLiveData
    }
}
