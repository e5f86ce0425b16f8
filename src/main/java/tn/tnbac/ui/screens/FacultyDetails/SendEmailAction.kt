/*
 * Opens an email composer for the given address and does nothing when no app can handle it.
 */
package tn.tnbac.ui.screens.FacultyDetails

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

fun SendEmailAction(
    context: Context,
    email: String
) {
    // SENDTO with a mailto URI limits the handlers to email apps.
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:$email")
    }
    try{
        ContextCompat.startActivity(context,intent,null)

    }catch (_:ActivityNotFoundException){
        // no app available to handle the mailto link
    }

}
