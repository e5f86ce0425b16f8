package tn.tnbac.ui.screens.FacultyDetails

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat

/**
 * Opens the given web address over http.
 */
internal fun Context.openWeb(web: String) {
    val intent = Intent(Intent.ACTION_VIEW).apply {
        // The scheme is always prepended, so web is expected without one.
        data = Uri.parse("http://${web}")
    }
    try {
        ContextCompat.startActivity(this, intent, null)
    } catch (e: ActivityNotFoundException) {
        // No app can open the link; nothing else to do.
    }
}
