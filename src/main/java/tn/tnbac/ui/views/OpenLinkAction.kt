/*
 * Builds two view intents for the same https link. The one limited to the LinkedIn package is
 * tried first, and the other is used only when no activity handles the first.
 */
package tn.tnbac.ui.views

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

// Opens the link in the LinkedIn app, falling back to any other handler.
class OpenLinkAction(private val link: String, private val context: Context) : () -> Unit
{
    override fun invoke()
    {
        val linkedinWebIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://"+link))

            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.setPackage("com.linkedin.android")
            browserIntent.data = Uri.parse("https://"+link)
            try
            {
                context.startActivity(browserIntent)
            }
            catch (e: ActivityNotFoundException)
            {
                context.startActivity(linkedinWebIntent)
            }


    }
}
