package tn.tnbac.ui.views

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class UniversiteCardOpenLink (
    private val link : String,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://$link"))
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setPackage("com.google.android.youtube")
        intent.data = Uri.parse("https://$link")
        // Prefer the YouTube app, fall back to any handler when it is not installed
        try {
            context.startActivity(intent)
        }catch (ex: ActivityNotFoundException){
            // This intent names no package, so any app that handles https links may open it.
            context.startActivity(web)
        }
    }
}
