package tn.tnbac.bluePrint.tools.repository

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

private var requestQueue: RequestQueue? = null

/**
 * The one Volley queue that every repository sends its requests through. It is started on the
 * application context at the first call and never stopped, so its dispatcher threads are not
 * started again for each request.
 */
@Synchronized
internal fun sharedRequestQueue(context: Context): RequestQueue =
    requestQueue ?: Volley.newRequestQueue(context.applicationContext).also { requestQueue = it }
