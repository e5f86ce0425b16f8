/*
 * Composable wrapper that opens a ConstraintLayout filling the available height and sized to its
 * content's width. It then hands its scope, along with the speciality and the colour and width
 * State holders, to SpecialiteConstraintLayoutContent.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.fromBook.Specialites

internal class SpecialiteConstraintContent(
    private val specialite: Specialites,
    private val textColor: State<Color>,
    private val wdt: State<Dp>
) {
    @Composable
    operator fun invoke() {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxHeight()
                .wrapContentWidth()
        ) {
            // Passing this lets the callee create references and constraints inside this same
            // layout.
            SpecialiteConstraintLayoutContent(
                this,
                specialite,
                textColor,
                wdt
            )
        }

    }
}
