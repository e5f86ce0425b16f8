/*
 * Fetches a logo as a JSON array, takes the first object's img field, strips the PNG data-URI
 * prefix, Base64-decodes the rest and turns the bytes into a Compose ImageBitmap. The returned
 * LiveData starts empty and later gets one VolleyResponse. It is Success with the bitmap, or Error
 * from the network callback or from the catch block when building the request fails.
 */
package tn.tnbac.bluePrint.tools.repository

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.MutableLiveData

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

import tn.tnbac.bluePrint.tools.VolleyResponse

class LogoLoaderRepository @Inject constructor() {

    fun getLogoResponse(context: Context, url: String): MutableLiveData<VolleyResponse<ImageBitmap>> {
        val myMutableLiveData = MutableLiveData<VolleyResponse<ImageBitmap>>()
        try {
            val requestQueue = sharedRequestQueue(context)
            val stringRequest = StringRequest(
                Request.Method.GET,
                url,
                parseOrPostError(myMutableLiveData, "LogoLoader") { response ->
                    val logoObjectArray = JSONArray(response)
                    // An empty array yields null here, and the safe calls on the next line carry
                    // that null into imgField.
                    val logo = if (logoObjectArray.length() != 0) logoObjectArray.get(0) as JSONObject else null
                    // Only the payload after the data-URI prefix is valid Base64 input for the
                    // decoder.
                    val imgField = logo?.getString("img")?.replace("data:image/png;base64,", "")
                    val decodedString = Base64.decode(imgField, Base64.DEFAULT)
                    val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    myMutableLiveData.postValue(VolleyResponse.Success(data = decodedByte.asImageBitmap()))
                },
                { error ->
                    myMutableLiveData.postValue(VolleyResponse.Error(message = "Error from LogoLoader: ${error.localizedMessage}"))
                }
            )
            // The timeout is 20000 ms; one default retry with multiplier 1 raises it to 20000 +
            // 20000 × 1 = 40000 ms.
            stringRequest.retryPolicy = DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
            requestQueue.add(stringRequest)
        } catch (error: Exception) {
            error.printStackTrace()
            val errorMessage = "Error from LogoLoader: $Unit"
            myMutableLiveData.postValue(VolleyResponse.Error(message = errorMessage))
        }
        return myMutableLiveData
    }
}
