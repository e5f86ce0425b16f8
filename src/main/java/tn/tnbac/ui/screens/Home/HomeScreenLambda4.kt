/*
 * Renders one fixed bold, centered amber label in the tajawal font, callable only with an
 * AnimatedVisibilityScope receiver.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.tajawal

@Composable
fun AnimatedVisibilityScope.HomeScreenLambda4()   {
     // With no modifier passed, the label's size follows its text and the enclosing layout.
     Text(
      text = "\u0627\u0644\u0645\u0639\u062f\u0644",
      color = amber,
      fontSize = 16.sp,
      fontWeight = FontWeight.Bold,
      fontFamily = tajawal,
      textAlign = TextAlign.Center
  )
}
