/*
 * Wraps a request result as Success with data, or Error with a message and optional data.
 */
package tn.tnbac.bluePrint.tools

sealed class VolleyResponse<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T?) : VolleyResponse<T>(data)
    class Error<T>(message: String?, data: T? = null) : VolleyResponse<T>(data, message)
}
