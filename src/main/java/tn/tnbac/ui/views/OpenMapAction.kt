/*
 * Opens a maps app at a point labelled with universite.fr by sending a view intent for a geo URI.
 */
package tn.tnbac.ui.views

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat

import tn.tnbac.bluePrint.fromBook.Universite
import tn.tnbac.bluePrint.interObjs.LatLng

internal class OpenMapAction(
    private val location: LatLng,
    private val universite: Universite,
    private val context: Context
): () -> Unit {
    override fun invoke() {
        // Only the query is encoded: lat 36.8, lng 10.18 and fr "Campus A" give
        // geo:36.8,10.18?q=Campus%20A.
        val uri = Uri.parse("geo:${location.lat},${location.lng}?q=" + Uri.encode(universite.fr))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            // With no app able to handle the intent, the exception is caught and the tap simply
            // does nothing.
            ContextCompat.startActivity(context, intent, null)
        } catch (e: ActivityNotFoundException) {
            // Aucune application de cartes disponible
        }
    }
}
