/*
 * Shows the MilleScoreCalcItemConstraints content inside a ConstraintLayout that fills the
 * available width, sizes its height to the content and keeps 12 dp of padding on both sides. The
 * four constructor values are held until invoke runs and are then passed on unchanged.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlin.jvm.internal.Ref
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Governorat

internal class MilleScoreCalcItemLambda(
    private val code: Code,
    private val userCity: Governorat,
    private val scoreP7: Double,
    private val score: Ref.DoubleRef,
) {
    @Composable
    operator fun invoke() {
        ConstraintLayout(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 12.dp, end = 12.dp),
        ) {
            // score is a Ref.DoubleRef, so the callee gets this same mutable holder, and anything
            // it writes to the holder stays visible to whoever created this object.
            MilleScoreCalcItemConstraints(code = code, userCity = userCity, scoreP7 = scoreP7, score = score)
        }
    }
}
