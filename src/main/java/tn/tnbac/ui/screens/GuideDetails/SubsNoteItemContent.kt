/*
 * Draws one row for a subject's mark: the mark as text, centred in the space left of a fixed-size
 * coloured bar pinned to the parent's end. Calling the instance renders it, so it must be invoked
 * from composable code.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.fromBook.Matiere

// Row of a subject's mark: the mark itself and a coloured bar at the end.
internal class SubsNoteItemContent(
    private val matiere: Matiere,
    private val note: Double,
    private val color: Long,
) {
    @Composable
    operator fun invoke() {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            // The text's end is tied to the bar's start, so the bar's 9dp width sets the room the
            // text centres in.
            val (noteText, colorBar) = createRefs()

            // note.toString() uses Kotlin's Double formatting, so a mark of 15 shows as 15.0.
            Text(
                text = note.toString(),
                fontSize = 18.sp,
                color = Color.Black,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .constrainAs(noteText) {
                        start.linkTo(parent.start)
                        end.linkTo(colorBar.start)
                        top.linkTo(parent.top)
                        // Linking both vertical edges to the parent centres the text on the row
                        // height, which the 72dp bar sets when it is the taller child.
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(start = 4.dp),
            )

            // Color(Long) reads the value as packed ARGB, e.g. 0xFFFF0000 gives opaque red.
            Surface(
                shape = RoundedCornerShape(0f),
                color = Color(color),
                modifier = Modifier
                    .width(9.dp)
                    .height(72.dp)
                    .constrainAs(colorBar) {
                        // Only the end is linked, so this block gives the bar no vertical
                        // placement.
                        end.linkTo(parent.end)
                    },
            ) {}
        }
    }
}
