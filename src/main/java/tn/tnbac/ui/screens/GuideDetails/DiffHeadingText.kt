/*
 * Renders an annotated difference message as a large bold, centered heading inside an existing
 * ConstraintLayout. The caller supplies the scope, the reference to bind, two anchors, the text
 * and its color. Invoking the instance like a function emits the Text, so it must be called from
 * that ConstraintLayout's content.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.ui.theme.tajawal

class DiffHeadingText(
    private val scope: ConstraintLayoutScope,
    private val bigRef: ConstrainedLayoutReference,
    private val horizon: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val verticalHalf: ConstraintLayoutBaseScope.VerticalAnchor,
    private val msgDiff: AnnotatedString,
    private val diffColor: Color
) {

    @Composable
    operator fun invoke() {

        // scope.run is needed because constrainAs is a member of ConstraintLayoutScope and cannot
        // be reached outside it.
        scope.run {
            Text(
                text = msgDiff,
                modifier = Modifier
                    .padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 2.dp)
                    .fillMaxWidth()
                    .constrainAs(bigRef) {
                        // Linking both top and bottom to the same horizon anchor centers the text
                        // vertically on that line instead of placing it above or below.
                        top.linkTo(horizon)
                        bottom.linkTo(horizon, 0.dp)
                        end.linkTo(parent.end)
                        // Start on verticalHalf and end on the parent's end confine the heading to
                        // the space between that anchor and the parent's end edge.
                        start.linkTo(verticalHalf)
                    },
                color = diffColor,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center
            )
        }
    }
}
