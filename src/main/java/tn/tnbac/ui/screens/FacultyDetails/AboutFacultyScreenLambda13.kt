/*
 * Draws one bold Arabic label in Marine and Tajawal at 14 sp, inset 16 dp on both sides, 4 dp
 * above and 2 dp below, with no input or state.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal

internal object AboutFacultyScreenLambda13 {
  @Composable
  operator fun invoke() {
      Text(text = "التواصل الإجتماعي :", modifier = Modifier.padding(start = 16.dp, top = 4.dp,
          end = 16.dp, bottom = 2.dp), color = Marine, fontSize = 14.sp, fontWeight =
          FontWeight.Bold, fontFamily = Tajawal)
  }
}
