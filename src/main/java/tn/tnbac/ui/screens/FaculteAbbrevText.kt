/*
 * Builds a composable lambda that shows a faculty's abrev as bold white 18sp text in the
 * varelaRound font, padded 12dp on each side and 1dp above and below.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.ui.theme.varelaRound

/**
 * Returns content instead of drawing it, so the caller chooses where it runs; abrev is read each
 * time the lambda runs.
 */
internal fun faculteAbbrevText(
    faculte: Faculte,
): @Composable () -> Unit = {
    Text(
        text = faculte.abrev,
        modifier = Modifier.padding(
            start = 12.dp,
            top = 1.dp,
            end = 12.dp,
            bottom = 1.dp
        ),
        color = Color.White,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = varelaRound
    )
}
