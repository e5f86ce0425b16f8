/*
 * Draws a 50dp green rounded map button whose tap opens the maps app for the given location and
 * universite, and, when maps holds more than one entry, a small white circular badge with the
 * 1-based index centred on the button's bottom edge. invoke follows ConstraintLayout's content
 * pattern: it records the scope's helper hash, resets the scope, creates and constrains the two
 * children, then calls onHelpersChanged if the hash moved. UniversiteCardLatLngItem hosts it in a
 * 50dp ConstraintLayout with a no-op callback. The file-level suppression silences visibility
 * errors for library members used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.views

import android.content.Context

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Universite
import tn.tnbac.bluePrint.interObjs.LatLng
import tn.tnbac.ui.theme.GoogleMapsGreen
import tn.tnbac.ui.theme.Tajawal

/**
 * Only the size of maps is read, to decide whether the badge shows; index is the zero-based
 * position rendered as a 1-based number.
 */
class MapPinContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val maps: List<*>,
    private val index: Int,
    private val location: LatLng,
    private val universite: Universite,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        // Captured before any child is constrained so the check at the end can tell whether this
        // pass changed the helpers.
        val helpersHashCode: Int = scope.helpersHashCode
        // Clears the references left by the previous composition so createRefs below hands out a
        // fresh pair on every recomposition.
        scope.reset()
        with(scope) {
            // Destructuring order matters: the first reference goes to the badge, the second to
            // the pin.
            val (badge, pin) = createRefs()

            // Bouton qui ouvre la carte
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(GoogleMapsGreen)
                    .constrainAs(pin, EmptyConstraints)
                    .clickable {
                        // A new action is built on each tap, using the location, universite and
                        // context captured when this object was created.
                        OpenMapAction(
                            location = location,
                            universite = universite,
                            context = context
                        ).invoke()
                    },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.icon_google_maps),
                    contentDescription = "maps icon",
                    modifier = Modifier
                        .size(35.dp)
                        .padding(bottom = 4.dp),
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }

            // Badge numéro - affiché uniquement si plusieurs maps
            if (maps.size > 1) {
                // With 15dp size and ParentConstraints the badge is centred on the parent's bottom
                // edge, spanning 42.5dp to 57.5dp vertically, so half of it hangs below the 50dp
                // box; size comes before clip and background so the circle is exactly 15dp.
                Text(
                    text = (index + 1).toString(),
                    modifier = Modifier
                        .size(15.dp)
                        .constrainAs(badge, ParentConstraints)
                        .clip(CircleShape)
                        .background(Color.White),
                    color = GoogleMapsGreen,
                    fontWeight = FontWeight.Bold,
                    fontSize = 11.sp,
                    fontFamily = Tajawal,
                    textAlign = TextAlign.Center
                )
            }

        }
        // Lets the host re-measure when helper constraints differ between passes;
        // UniversiteCardLatLngItem passes an empty lambda, so there nothing happens.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}

// The row item of one of its places: the map button in a 50dp square
@Composable
fun LazyItemScope.UniversiteCardLatLngItem(maps: List<*>, index: Int, location: LatLng, universite: Universite, context: Context) =
    ConstraintLayout(Modifier.size(50.dp)) { MapPinContent(this, 0, {}, maps, index, location, universite, context)() }
