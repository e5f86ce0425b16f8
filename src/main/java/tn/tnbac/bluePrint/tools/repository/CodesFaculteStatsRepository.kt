/*
 * Downloads a Map<Int, CodesFaculteStats> with Volley and posts the result into a new
 * MutableLiveData. Success parses a JSON array, while network errors and setup exceptions post
 * Error.
 */
package tn.tnbac.bluePrint.tools.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import javax.inject.Inject
import org.json.JSONArray
import tn.tnbac.bluePrint.interObjs.CodesFaculteStats
import tn.tnbac.bluePrint.interObjs.codesFaculteStatsList
import tn.tnbac.bluePrint.tools.VolleyResponse

class CodesFaculteStatsRepository @Inject constructor() {

    fun getCodeFaculteStatsResponse(context: Context, url: String):
            MutableLiveData<VolleyResponse<Map<Int,CodesFaculteStats>>> {
        val volleyResponse = MutableLiveData<VolleyResponse<Map<Int,CodesFaculteStats>>>()
        try {
            val queue = sharedRequestQueue(context)
            val requestStr = StringRequest(Request.Method.GET, url,
                parseOrPostError(volleyResponse, "CodesFaculteStats") { response ->
                    val arrayResp =  JSONArray(response)
                    // codesFaculteStatsList must yield Map<Int, CodesFaculteStats> to match the
                    // LiveData type declared above.
                    val codeFaculteStats = codesFaculteStatsList(arrayResp)
                    volleyResponse.postValue(VolleyResponse.Success(codeFaculteStats))
                },
                { error ->
                volleyResponse.postValue(
                    VolleyResponse.Error("Error from CodesFaculteStats: ${error.localizedMessage}")
                )
            })
            // The timeout here is a shorter 10000 ms. Backoff 1 doubles it, so the single default
            // retry allows 20000 ms.
            requestStr.retryPolicy = DefaultRetryPolicy(
                10000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                1f
            )
            queue.add(requestStr)

        } catch (e: Exception) {
            e.printStackTrace()
            // Posted from the catch so that a setup failure still produces a value. postValue may
            // be called from any thread.
            volleyResponse.postValue(VolleyResponse.Error("Error from CodesFaculteStats: ${Unit}"))
        }

        return volleyResponse

    }
}
