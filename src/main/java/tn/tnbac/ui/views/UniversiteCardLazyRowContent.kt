/*
 * Fills a LazyListScope with an institute's contact entries, grouped in a fixed order: locations,
 * websites, emails, Facebook, LinkedIn, then YouTube. Every entry is preceded by its own 2 dp
 * spacer item, so each list element adds two items to the row. The class implements
 * `(LazyListScope) -> Unit`, so an instance can be given directly as a lazy row's content lambda.
 */
package tn.tnbac.ui.views

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import tn.tnbac.bluePrint.fromBook.Universite
import tn.tnbac.bluePrint.interObjs.InstituteInfos

/**
 * The context is handed on to every entry. The universite is used only by the location entries.
 */
internal class UniversiteCardLazyRowContent(
    private val infos: InstituteInfos,
    private val universite: Universite,
    private val context: Context
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // An empty list adds nothing. For example, two locations add four items: spacer, location
        // 0, spacer, location 1.
        if (infos.latLng.isNotEmpty()) {
            val latlngs = infos.latLng
            latlngs.forEachIndexed { index, latLng ->
                lazyRow.item { Spacer(modifier = Modifier.width(2.dp)) }
                // The location entry gets the whole list with its index. Entries of the other
                // kinds get infos instead.
                lazyRow.item { UniversiteCardLatLngItem(latlngs, index, latLng, universite, context) }
            }
        }
        if (infos.webs.isNotEmpty()) {
            val webs = infos.webs
            webs.forEachIndexed { index, web ->
                lazyRow.item { Spacer(modifier = Modifier.width(2.dp)) }
                // The `this` passed here is the LazyItemScope of the item lambda.
                lazyRow.item { UniversiteCardWebItem(infos, index, web, context)(this) }
            }
        }
        if (infos.emails.isNotEmpty()) {
            val emails = infos.emails
            emails.forEachIndexed { index, email ->
                lazyRow.item { Spacer(modifier = Modifier.width(2.dp)) }
                lazyRow.item { UniversiteCardEmailItem(infos, index, email, context) }
            }
        }
        if (infos.facebooks.isNotEmpty()) {
            val faces = infos.facebooks
            faces.forEachIndexed { index, getface ->
                lazyRow.item { Spacer(modifier = Modifier.width(2.dp)) }
                lazyRow.item { UniversiteCardFacebookItem(infos, index, getface, context) }
            }
        }
        if (infos.linkedins.isNotEmpty()) {
            val links = infos.linkedins
            links.forEachIndexed { index, getlink ->
                lazyRow.item { Spacer(modifier = Modifier.width(2.dp)) }
                // Like the website entries, LinkedIn entries are built and then invoked with the
                // item scope.
                lazyRow.item { UniversiteCardLinkedinItem(infos, index, getlink, context)(this) }
            }
        }
        if (infos.youtubes.isNotEmpty()) {
            val yt = infos.youtubes
            yt.forEachIndexed { index, link ->
                lazyRow.item { Spacer(modifier = Modifier.width(2.dp)) }
                // Each YouTube entry is drawn inside a 50 dp square ConstraintLayout, which makes
                // it the last group in the row.
                lazyRow.item { UniversiteCardYoutubeItem(infos, index, link, context)(this) }

            }
        }
    }
}
