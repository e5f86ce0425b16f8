/*
 * Composable wrapper that shows the subject's smsAbrev() string as marine, 16.sp, normal-weight
 * varelaRound text with 10.dp side and 2.dp vertical padding.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.smsAbrev
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.varelaRound

private class SubjItemSmsAbrevText(private val subj: Matiere) {
    /**
     * The operator invoke lets a caller use an instance like a composable function. It must run
     * inside a composition, where it emits one Text.
     */
    @Composable
    operator fun invoke() = Text(
        text = subj.smsAbrev(),
        modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 2.dp, bottom = 2.dp),
        color = marine,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = varelaRound
    )
}
