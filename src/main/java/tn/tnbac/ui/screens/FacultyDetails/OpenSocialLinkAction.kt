package tn.tnbac.ui.screens.FacultyDetails

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class OpenSocialLinkAction(
    private val link: String,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://$link"))
        val appIntent = Intent(Intent.ACTION_VIEW).apply {
            setPackage("com.linkedin.android") // LinkedIn app package name
            data = Uri.parse("https://$link")
        }

        // Prefer the LinkedIn app, fall back to any handler for the web link
        try {
            // An ActivityNotFoundException from the fallback call is not caught here and reaches
            // the caller.
            context.startActivity(appIntent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(webIntent)
        }
    }

}
