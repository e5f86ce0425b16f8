/*
 * Shows the string returned by smsAbrev for a subject as one line of marine text in the
 * varelaRound font, at normal weight and 16sp.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.smsAbrev
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.varelaRound

@Composable
internal fun DispenseItemAbbrevText(subj: Matiere) {
    // Padding is given in start, top, end, bottom order, so the text gets 10dp on each side and
    // 2dp above and below.
    Text(
        text = subj.smsAbrev(), color = marine, fontFamily = varelaRound, fontWeight = FontWeight.Normal, fontSize = 16.sp,
        modifier = Modifier.padding(10.dp, 2.dp, 10.dp, 2.dp))
}
