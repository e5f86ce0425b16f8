package tn.tnbac.bluePrint.tools.repository

import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import tn.tnbac.bluePrint.tools.VolleyResponse

/**
 * Wraps a Volley response listener so that an exception thrown while parsing the body (not JSON,
 * a missing key, a value that is not a number, an unknown section, an undecodable image) posts a
 * VolleyResponse.Error into target, like the error listener does, instead of escaping on the main
 * thread with nothing posted.
 */
internal fun <T> parseOrPostError(
    target: MutableLiveData<VolleyResponse<T>>,
    source: String,
    parse: (String) -> Unit
): Response.Listener<String> = Response.Listener { response ->
    try {
        parse(response)
    } catch (error: Exception) {
        error.printStackTrace()
        target.postValue(VolleyResponse.Error(message = "Error from $source (parse): ${error.localizedMessage}"))
    }
}
