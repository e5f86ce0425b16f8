/*
 * Draws msgDiff as centred 12 sp Tajawal text in the marine colour in the lower area of a parent
 * ConstraintLayout. The text sits below horizonLimit and after bottomHalfRef. It has to be invoked
 * inside that layout's content, because constrainAs needs the ConstraintLayoutScope held in scope
 * and refs that were created by that same layout.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

internal class DiffMessageText(
    private val scope: ConstraintLayoutScope,
    private val diffRef: ConstrainedLayoutReference,
    private val horizonLimit: ConstrainedLayoutReference,
    private val bottomHalfRef: ConstrainedLayoutReference,
    private val msgDiff: AnnotatedString,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            modifier = with(scope) {
                // The padding gives 2 dp at the sides and 4 dp above and below, inside the area
                // that the constraints assign.
                Modifier.padding(
                        start = 2.dp,
                        top = 4.dp,
                        end = 2.dp,
                        bottom = 4.dp,
                    )
                    .constrainAs(
                        ref = diffRef,
                        constrainBlock = ConstrainBottomHalfLabel(horizonLimit, bottomHalfRef),
                    )
            },
            text = msgDiff,
            color = marine,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = tajawal,
            textAlign = TextAlign.Center,
        )
    }
}
