/*
 * Holds the text styles and font families used across the UI.
 */
package tn.tnbac.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import tn.tnbac.R

// Set of Material typography styles to start with
val Typography = Typography(
    body1 = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
    )
)
/**
 * Each family wraps a single font resource, so it offers just that one face.
 */
val tajawal = FontFamily(Font(R.font.tajawal_medium))
val varelaRound = FontFamily(Font(R.font.varela_round))
val kalam = FontFamily(Font(R.font.kalam))
