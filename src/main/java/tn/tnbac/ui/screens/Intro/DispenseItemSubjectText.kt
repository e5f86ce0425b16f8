/*
 * Shows a subject's ar field as bold 20sp white text in the tajawal font, padded 24dp on each side
 * and 2dp above and below.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.ui.theme.tajawal

@Composable
internal fun DispenseItemSubjectText(subj: Matiere) {
    Text(text = subj.ar, color = Color.White, fontFamily = tajawal, fontWeight = FontWeight.Bold, fontSize = 20.sp, modifier = Modifier.padding(24.dp, 2.dp, 24.dp, 2.dp))
}
