package tn.tnbac.ui.theme

import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import tn.tnbac.R

// The names under which the screens import the theme's colours and fonts, in a file of their own so
// that their getters do not clash with those of Color.kt and Type.kt (getMarine() for Marine and marine).
// The screens name the colours in lower camel case
val azure = Azure
val marine = Marine
val turquoise = Turquoise
val amber = Amber
val amberDark = AmberDark
val blackCoffee = BlackCoffee
val whiteBG = WhiteBG
val imperialRed = ImperialRed
val pistachio = Pistachio
val marineLight = MarineLight
val blue = Blue
val transparent = Transparent
val facebookBlue = FacebookBlue
val linkedInBlue = LinkedInBlue
val googleMapsGreen = GoogleMapsGreen
val youtubeRed = YoutubeRed
val sevenColors = SevenColors

// Some screens name the families in upper camel case
val Tajawal = tajawal
val VarelaRound = varelaRound

// Names some screens use with no counterpart under their own name: each is joined to the nearest
// theme colour or font, or given what its callers show it is
val yellow = Amber
val yellowDark = AmberDark
val amberShadow = AmberTransparent
val pink = Rose
val blue2 = Blue
val bestBlue = Azure
val leaderTitle = Marine
val sideTitle = Turquoise
val popTheEat = Amber
val RedSultry = ImperialRed
val Trans3 = BlackExtraTrans
val Cloud = WhiteBG
val Cardinal = Color(0xFFC41E3A)
val green500 = Color(0xFF4CAF50)
@JvmName("marineOf") fun getMarine() = Marine
@JvmName("amberOf") fun getAmber() = Amber

val Lato = varelaRound
val MyFonts = varelaRound
val Arial = FontFamily.SansSerif
object Fonts { val raleway = varelaRound }
object AppFonts {
    val switzerlandFont = varelaRound
    val odibeeFont = FontFamily(Font(R.font.neo_global_light))
}

val Typography.smallTitle get() = subtitle2.copy(fontFamily = tajawal, fontWeight = FontWeight.Bold)

object TextStyles {
    @Composable
    fun MediumButtonText(text: String, modifier: Modifier) =
        Text(text = text, modifier = modifier, fontFamily = tajawal, fontWeight = FontWeight.Medium, color = Marine)
}
val IntelFamily = tajawal
val InriaFamily = varelaRound
