/*
 * Composable wrapper that shows the subject's ar field as a title in white, 20.sp, bold tajawal
 * text with 24.dp side and 2.dp vertical padding.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.padding
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.ui.theme.tajawal

private class SubjItemTitleText(val subj: Matiere) {
    @Composable
    operator fun invoke() = Text(
        text = subj.ar,
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, top = 2.dp, bottom = 2.dp),
        color = Color.White,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = tajawal
    )
}
