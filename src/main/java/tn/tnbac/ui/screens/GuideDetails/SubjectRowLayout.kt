/*
 * Lays out one subject row: a 10.dp icon rotated 180 degrees and tinted white, and the subject's
 * ar name in bold white 12.sp text. Both are placed through the ConstraintLayoutScope passed in.
 * Each element's constraint is built from the other element's ref, so the two are positioned
 * relative to each other.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.ui.theme.Tajawal

// Content of a single subject row's ConstraintLayout.
class SubjectRowLayout(
    private val scope: ConstraintLayoutScope,
    private val matiere: Matiere
){
    /**
     * Has to run within the ConstraintLayout that owns scope; SubjNotFoundHeaderLayout calls it
     * once per subject, each time in a fresh layout.
     */
    @Composable
    operator fun invoke() {
        val tile = scope
        val (subjNotFoundFirstElement, subjNotFoundTitle) = tile.createRefs()
        // The icon is attached to the subjNotFoundTitle ref and the text to
        // subjNotFoundFirstElement. These pairings must stay as they are, because each constraint
        // function receives the opposite element's ref.
        Image(
            modifier = with(tile) {
                Modifier
                    .size(10.dp)
                    .rotate(180f)
                    .constrainAs(
                        subjNotFoundTitle,
                        remember(subjNotFoundFirstElement) {
                            subjNotFoundIconConstraint(subjNotFoundFirstElement)
                        }
                    )
            },
            painter = painterResource(R.drawable.icon_play),
            contentDescription = null,
            colorFilter = ColorFilter.tint(Color.White)
        )
        // remember, keyed on the icon ref, reuses the text's constraint block across
        // recompositions until that ref changes.
        Text(
            modifier = with(tile) {
                Modifier.padding(
                    start = 8.dp,
                    top = 4.dp,
                    end = 16.dp,
                    bottom = 4.dp
                ).constrainAs(
                    subjNotFoundFirstElement,
                    remember(subjNotFoundTitle) {
                        subjNotFoundTitleConstraint(subjNotFoundTitle)
                    }
                )
            },
            text = matiere.ar,
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = Tajawal,
            textAlign = TextAlign.Start
        )
    }
}
