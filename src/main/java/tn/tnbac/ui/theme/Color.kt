/*
 * Defines the app's colours as 32-bit ARGB constants, with the first hex byte as alpha, plus
 * SevenColors, an ordered list of seven palette entries.
 */
package tn.tnbac.ui.theme

import androidx.compose.ui.graphics.Color

// Primary Colors
val Purple200 = Color(0xFFBB86FC)
val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)

val Azure = Color(0xFF147DF5)
val Marine = Color(0xFF042F61)
val Turquoise = Color(0xFF005E82)
val Amber = Color(0xFFFFBE0B)
val AmberDark = Color(0xFFF69404)
val BlackCoffee = Color(0xFF2A1A1F)
val WhiteBG = Color(0xFFF2F2F2)
val ImperialRed = Color(0xFFFF1F35)

// Palette colors
val Pistachio = Color(0xFF16DB65)
val MarineLight = Color(0xFF91C2FA)
val Lime382 = Color(0xFFBAD20A)
val Rose = Color(0xFFF5147D)
val Blue = Color(0xFF1C14F5)
val Orange = Color(0xFFF58D14)

// Transparent Colors
val Transparent = Color(0x00000000)
/**
 * Marine's RGB with alpha 0xEE, about 93% opaque; the line below uses 0x66, about 40%.
 */
val MarineTransparent = Color(0xEE042F61)
val MarineTransparentLight = Color(0x66042F61)
/**
 * Alpha 0xBB is about 73% opaque.
 */
val AmberDarkTransparent = Color(0xBBF69404)
val AmberTransparent = Color(0xBBFFBE0B)
/**
 * BlackCoffee's RGB at alpha 0x88 (about 53%); BlackExtraTrans below uses 0x33 (20%).
 */
val BlackTransparent = Color(0x882A1A1F)
val BlackExtraTrans = Color(0x332A1A1F)

// Social Media Colors
val FacebookBlue = Color(0xFF1778F2)
/**
 * Lowercase 0xff is the same fully opaque alpha as 0xFF.
 */
val LinkedInBlue = Color(0xff0077B5)
val GoogleMapsGreen = Color(0xFF1EA362)
/**
 * This is an alias, so it always holds the same value as ImperialRed.
 */
val YoutubeRed = ImperialRed

// Color Palette Lists
val SevenColors = listOf(
    Azure,
    AmberDark,
    Pistachio,
    Rose,
    Blue,
    Orange,
    Lime382
)
