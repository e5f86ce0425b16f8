/*
 * Builds the calculation formula and shows it as one line of white 12 sp text, joining fixed
 * operators with the ar() values of two Session constants.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.bluePrint.forUser.ar
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.ui.theme.tajawal

@Composable
@Suppress("unused")
internal fun ScoreCalcScreenLambda5() {
    // Pieces are appended in order without styles, so the text reads ( 2 x A + B ) / 3, where A is
    // PRINCIPALE's ar() value and B is CONTROLE's. For example, 10 and 16 would give (20 + 16) / 3
    // = 12.
    val annotatedString = AnnotatedString.Builder().apply {
        append("( ")
        append("2 x " + Session.PRINCIPALE.ar())
        append(" + ")
        append(Session.CONTROLE.ar().toString())
        append(" ) / 3")
    }.toAnnotatedString()
    Text(annotatedString,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = tajawal
    )
}
