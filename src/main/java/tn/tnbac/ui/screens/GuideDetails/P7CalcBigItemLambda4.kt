/*
 * Shows a tinted indicator icon at the top centre of a Box that fills all the space its parent
 * offers.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable


/**
 * Draws one tinted indicator icon at the top centre of a Box that fills its parent.
 */
@Composable
internal fun bigItemIcon(iconUrl: Int, iconPadding: Dp, iconSize: Dp, iconColor: Color) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        // iconUrl is used as a drawable resource id for painterResource, not as a web address. The
        // null content description gives the image no accessibility label. Padding comes before
        // size, so the icon starts iconPadding below the top and keeps its full iconSize.
        Image(
            painterResource(iconUrl),
            null,
            Modifier
                .padding(top = iconPadding)
                .size(iconSize),
            colorFilter = ColorFilter.tint(iconColor),
        )
    }
}
