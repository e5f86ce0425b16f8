/*
 * Draws the intro message as justified text in the tajawal font and the blackCoffee colour, at 18
 * sp with a 30 sp line height and 32 dp padding on each side. Because it extends
 * AnimatedVisibilityScope, it can only be called inside an AnimatedVisibility content block.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.tajawal

@ExperimentalAnimationApi
@Composable
internal fun AnimatedVisibilityScope.AslamaScreenMessageText(
    msg: AnnotatedString
) {
    Text(
        text = msg,
        modifier = Modifier.padding(start = 32.dp, end = 32.dp),
        color = blackCoffee,
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = tajawal,
        textAlign = TextAlign.Justify,
        lineHeight = 30.sp
    )
}
