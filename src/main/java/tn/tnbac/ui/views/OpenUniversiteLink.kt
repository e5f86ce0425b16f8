/*
 * Click handler that starts an activity for its stored intent, with an empty options bundle.
 */
package tn.tnbac.ui.views

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf


internal class OpenUniversiteLink (private val context: Context,private val intent: Intent) : Function0<Unit> {
    override fun invoke() {
        // If no installed app can handle the intent, the exception is caught and the click does
        // nothing.
        try {
            ContextCompat.startActivity(
                context,
                intent,
                bundleOf(

                )
            )
        } catch (e: ActivityNotFoundException) {
        }
    }

}
