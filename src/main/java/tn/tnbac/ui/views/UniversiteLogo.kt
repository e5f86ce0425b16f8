/*
 * Shows the logo of a Universite centered horizontally in a full-width box whose height wraps its
 * content. The drawable resource id comes from getLogo(universite) and is loaded through
 * painterResource.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tn.tnbac.bluePrint.fromBook.Universite

class UniversiteLogo(
    private val universite: Universite,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentAlignment = Alignment.Center,
        ) {
            // Width is fixed at 150dp and the vertical padding sits inside that sized element;
            // Crop keeps the aspect ratio and clips whatever goes past the bounds.
            Image(
                painter = painterResource(getLogo(universite)),
                contentDescription = "logo",
                modifier = Modifier.width(150.dp).padding(top = 24.dp, bottom = 8.dp),
                contentScale = ContentScale.Crop,
            )
        }

    }
}
