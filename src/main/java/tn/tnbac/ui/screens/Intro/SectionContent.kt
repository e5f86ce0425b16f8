/*
 * Draws one selectable tile for a Section, in which the border, bottom bar, logo and Arabic label
 * all take one animated color. That color depends on two states passed in by the caller: whether
 * any section has been clicked, and which section the user picked. Reading their values during
 * composition means a change to either redraws this tile. A ConstraintLayout places a full-size
 * card behind a bottom bar and centers the logo and text, overlapped, in the space above that bar.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.fromBook.Logo
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

internal class SectionContent(
    private val isSectionClicked: MutableState<Boolean>,
    private val userSection: MutableState<Section>,
    private val section: Section
) {
    /**
     * Because invoke is an operator, an instance is called like a composable function, for example
     * SectionContent(clicked, chosen, section)().
     */
    @Composable
    operator fun invoke() {
        // Sections other than the chosen one fade to gray once a choice is made
        val color: Color by androidx.compose.animation.animateColorAsState(
            targetValue = if (!isSectionClicked.value) marine else {
                // Before any click every tile stays marine; afterwards only the tile whose section
                // equals the stored choice keeps it, compared with Section's own equality.
                if (userSection.value == section) marine else Color.LightGray
            },
            tween(50, 40, LinearOutSlowInEasing)
        )
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            val (text, img, box) = createRefs()
            // The card has empty content and no constraints, so it only paints the white rounded
            // background and animated border; siblings declared later draw on top of it.
            Card(
                modifier = Modifier.fillMaxSize(),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color.White,
                border = BorderStroke(2.dp, color),
                content = {}
            )
            // The 20.dp bar is pinned only to the bottom, and its top edge is the lower limit used
            // to center the logo and the text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .background(color)
                    .then(
                        Modifier.constrainAs(box) {
                            bottom.linkTo(parent.bottom)
                        }
                    )
            )
            // The section's logo is drawn at 20% alpha and tinted with the shared color, leaving a
            // faint watermark behind the label.
            Image(
                painter = (androidx.compose.ui.res.painterResource(section.Logo())),
                contentDescription = "",
                modifier = Modifier
                    .size(60.dp)
                    .then(
                        Modifier.constrainAs(img) {
                            top.linkTo(parent.top)
                            bottom.linkTo(box.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                    ),
                contentScale = ContentScale.Crop,
                alpha = 0.2f,
                colorFilter = ColorFilter.tint(color)
            )
            // The text has the same four links as the image, so both center on the same point.
            Text(
                section.ar,
                color = color,
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center,
                modifier = Modifier.then(
                    Modifier.constrainAs(text) {
                        top.linkTo(parent.top)
                        bottom.linkTo(box.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                )
            )
        }

    }
}
