package tn.tnbac.ui.theme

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
