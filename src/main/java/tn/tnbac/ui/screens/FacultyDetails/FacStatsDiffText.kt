/*
 * Draws the difference message as small, bold, centered text and positions it inside a
 * ConstraintLayout with FacStatsDiffConstraint: 1dp below the dispBoxRef box, between verE and the
 * parent's end. The caller passes in the layout scope and references because constrainAs is only
 * reachable inside ConstraintLayoutScope, which with(scope) brings into reach here.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.ui.theme.tajawal

@Composable
internal fun FacStatsDiffText(
    msgDiff: AnnotatedString,
    diffColor: Color,
    scope: ConstraintLayoutScope,
    diffRef: ConstrainedLayoutReference,
    dispBoxRef: ConstrainedLayoutReference,
    verE: VerticalAnchor
) {
    Text(
        text = msgDiff,
        modifier = with(scope) {
            Modifier
                .padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 2.dp)
                .constrainAs(diffRef, remember(dispBoxRef, verE) { FacStatsDiffConstraint(dispBoxRef, verE) })
        },
        color = diffColor,
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = tajawal,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp
    )
}
