/*
 * Loads ArchiveDispCaps entries keyed by Int from a URL with a Volley GET. It delivers Success
 * with the map, or an Error, through a fresh MutableLiveData that the caller observes.
 */
package tn.tnbac.bluePrint.tools.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import javax.inject.Inject
import org.json.JSONArray
import tn.tnbac.bluePrint.interObjs.ArchiveDispCaps
import tn.tnbac.bluePrint.interObjs.archiveDispCapsReportList
import tn.tnbac.bluePrint.tools.VolleyResponse

class ArchiveDispCapsRepository @Inject constructor() {

    /**
     * Returns immediately, and the value arrives later via postValue. postValue dispatches to the
     * main thread and keeps only the latest value if several are posted before delivery.
     */
    fun getArchiveDispCapsResponse(context: Context, url: String):
            MutableLiveData<VolleyResponse<Map<Int,ArchiveDispCaps>>> {
        val volleyResponse = MutableLiveData<VolleyResponse<Map<Int,ArchiveDispCaps>>>()
        try {
            val queue = sharedRequestQueue(context)
            val requestStr = StringRequest(Request.Method.GET, url,
                parseOrPostError(volleyResponse, "getArchiveDispCapsResponse") { response ->
                    val arrayResp =  JSONArray(response)
                    val archiveDispCaps = archiveDispCapsReportList(arrayResp)
                    volleyResponse.postValue(VolleyResponse.Success(archiveDispCaps))
                }, { error ->
                    volleyResponse.postValue(
                        VolleyResponse.Error("Error from getArchiveDispCapsResponse: ${error.localizedMessage}")
                    )
                })
            // The first timeout is 20000 ms. Backoff 1 doubles it, so the single default retry
            // gets 40000 ms.
            requestStr.retryPolicy = DefaultRetryPolicy(
                20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f
            )
            queue.add(requestStr)

        } catch (e: Exception) {
            // The catch sees only setup failures. Parse errors happen later, inside the callback.
            e.printStackTrace()
            volleyResponse.postValue(VolleyResponse.Error("Error from ArchiveDispCapsLoader: ${Unit}"))
        }
        return volleyResponse
    }
}
