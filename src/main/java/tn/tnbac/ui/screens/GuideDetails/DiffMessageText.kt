/*
 * Draws the difference message as small bold text in a ConstraintLayout, bound to the supplied
 * reference. Invoking the instance emits the Text, and like the heading variant it only works when
 * called from the scope's content.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.ui.theme.varelaRound

class DiffMessageText(
    private val scope: ConstraintLayoutScope,
    private val rsltValRef: ConstrainedLayoutReference,
    private val delimiterRef: ConstrainedLayoutReference,
    private val verticalSL: ConstraintLayoutBaseScope.VerticalAnchor,
    private val msgDiff: AnnotatedString
) {

    @Composable
    operator fun invoke() {

        scope.run {
            Text(
                text = msgDiff,
                modifier = Modifier
                    .constrainAs(rsltValRef) {
                        // The text sits directly under the delimiter with its start on verticalSL.
                        // It has no end or bottom link, so it keeps its own wrapped size.
                        top.linkTo(delimiterRef.bottom)
                        start.linkTo(verticalSL)
                    },
                fontWeight = FontWeight.Bold,
                fontFamily = varelaRound,
                fontSize = 12.sp
            )
        }
    }
}
