/*
 * Places a row of two side-by-side answer cards below an anchor in the caller's ConstraintLayout;
 * dialogAnswersRow handles the row's placement and spacing, and answerCard gives each card its
 * equal width, fixed height, colour and click.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

// The two answer cards under a dialog's header (gender, session, sport dispense): each stores its
// answer on click and shows its content on its own colour.
@Composable
internal fun ConstraintLayoutScope.dialogAnswersRow(
    ref: ConstrainedLayoutReference,
    anchor: ConstrainedLayoutReference,
    interactionSource: MutableInteractionSource,
    firstClick: () -> Unit,
    firstColor: Color,
    firstContent: @Composable () -> Unit,
    secondClick: () -> Unit,
    secondColor: Color,
    secondContent: @Composable () -> Unit
) {
    // Padding comes before constrainAs, so the 24dp sits inside the constrained row: on a
    // 360dp-wide parent each card gets (360 - 48 - 16) / 2 = 148dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp)
            .constrainAs(ref) {
                top.linkTo(anchor.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The first card goes at the start edge, which is the right edge under a right-to-left
        // layout direction.
        answerCard(interactionSource, firstClick, firstColor, firstContent)
        answerCard(interactionSource, secondClick, secondColor, secondContent)
    }
}

/**
 * The RowScope receiver gives access to weight(1f), which splits the row's free width equally;
 * both cards click through one shared interaction source with no indication, so a press shows no
 * ripple.
 */
@Composable
private fun RowScope.answerCard(
    interactionSource: MutableInteractionSource,
    click: () -> Unit,
    color: Color,
    content: @Composable () -> Unit
) = Card(
    modifier = Modifier
        .weight(1f)
        .height(150.dp)
        .clickable(interactionSource = interactionSource, indication = null, onClick = click),
    shape = RoundedCornerShape(10.dp),
    backgroundColor = color,
    content = content
)
