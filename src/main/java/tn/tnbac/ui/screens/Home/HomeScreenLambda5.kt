/*
 * Renders a second fixed label with the same style as HomeScreenLambda4: bold, centered, amber, 16
 * sp, tajawal font.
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
fun AnimatedVisibilityScope.HomeScreenLambda5(){
           
           // Only the text differs from the other label, so a style change must be made in both
           // functions to keep them matching.
           Text(
               text = "\u0627\u0644\u0635\u064a\u063a\u0629 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a\u0629",
               color = amber,
               fontSize = 16.sp,
               fontWeight = FontWeight.Bold,
               fontFamily = tajawal,
               textAlign = TextAlign.Center
           )
           
       
}
