/*
 * Holds twelve shared composable values for the last-scores screen: ten come from
 * lastScoresScreenLambda factory calls and two are written inline. Each is a top-level val, so
 * each factory runs once when the file's properties are first initialized, and every reader then
 * gets that same stored value.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

@Suppress("unused")
internal val `lambda-1`: @Composable () -> Unit = lastScoresScreenLambda1()

internal val `lambda-2`: @Composable () -> Unit = lastScoresScreenLambda2()

internal val `lambda-3`: @Composable () -> Unit = lastScoresScreenLambda3()

internal val `lambda-4`: @Composable () -> Unit = lastScoresScreenLambda4()

internal val `lambda-5`: @Composable (() -> Unit) = @Composable {
    // Draws a bold 14 sp heading in the marine colour and tajawal font, padded 16 dp at each side
    // but only 2 dp above and below.
    Text(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 2.dp,
            end = 16.dp,
            bottom = 2.dp
        ),
        text = "الأرشيف :",
        color = marine,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = tajawal
    )
}

internal val `lambda-6`: @Composable (() -> Unit) = @Composable {}

internal val `lambda-7`: @Composable () -> Unit = lastScoresScreenLambda7()

internal val `lambda-8`: @Composable () -> Unit = lastScoresScreenLambda8()

internal val `lambda-9`: @Composable () -> Unit = lastScoresScreenLambda9()

internal val `lambda-10`: @Composable () -> Unit = lastScoresScreenLambda10()

internal val `lambda-11`: @Composable (() -> Unit) = lastScoresScreenLambda11()

@Suppress("unused")
internal val `lambda-12`: @Composable () -> Unit = lastScoresScreenLambda12()
