/*
 * Draws a rounded, elevated card for one university that opens that university's faculties screen
 * when tapped. The card's body comes from universiteCardContent. The two lookup functions map
 * every Universite case to a background drawable and a logo drawable. A plain-function form of the
 * logo lookup is also provided.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Universite
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.theme.Marine

@Composable
fun UniversiteCard(
    universite: Universite,
    modifier: Modifier,
    navController: NavController
) {
    val context = LocalContext.current

    // Forces right-to-left layout for the whole card, so start/end padding and content order are
    // mirrored whatever the device locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Card(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                .clickable {
                    // The route is the Faculties base route, a slash, then the abbreviation; for
                    // example, base R and abrev A give "R/A".
                    navController.navigate(NavScreen.Faculties.route + "/" + universite.abrev)
                },
            shape = RoundedCornerShape(15.dp),
            backgroundColor = Marine,
            elevation = 4.dp //change this for 3D effect
        ) {
            // universiteCardContent returns a function, which the trailing () calls here inside
            // the Card's content scope.
            universiteCardContent(universite, context)()
        }
    }
}

/**
 * This when is used as the return value and has no else branch, so adding a Universite case
 * without a branch here fails to compile.
 */
fun Universite.getBackground() = when (this) {
    Universite.UNIVK -> R.drawable.bg_kairouan
    Universite.DGET -> R.drawable.bg_dget
    Universite.UTM -> R.drawable.bg_tunis_manar
    Universite.UC -> R.drawable.bg_sousse
    Universite.UCAR -> R.drawable.bg_carthage
    Universite.UGAF -> R.drawable.bg_gafsa
    Universite.UJ -> R.drawable.bg_jendouba
    Universite.UM -> R.drawable.bg_monastir
    Universite.UNIVGB -> R.drawable.bg_gabes
    Universite.USS -> R.drawable.bg_sfax
    Universite.UMA -> R.drawable.bg_manouba
    Universite.UTUNIS -> R.drawable.bg_tunis
    Universite.UZ -> R.drawable.bg_zitouna
}

/**
 * Same one-branch-per-case shape as getBackground, returning the logo drawable resource id
 * instead.
 */
fun Universite.getLogo() = when (this) {
    Universite.UNIVK -> R.drawable.logo_univk
    Universite.DGET -> R.drawable.logo_dget
    Universite.UTM -> R.drawable.logo_utm
    Universite.UC -> R.drawable.logo_uc
    Universite.UCAR -> R.drawable.logo_ucar
    Universite.UGAF -> R.drawable.logo_ugaf
    Universite.UJ -> R.drawable.logo_uj
    Universite.UM -> R.drawable.logo_um
    Universite.UNIVGB -> R.drawable.logo_univgb
    Universite.USS -> R.drawable.logo_uss
    Universite.UMA -> R.drawable.logo_uma
    Universite.UTUNIS -> R.drawable.logo_utunis
    Universite.UZ -> R.drawable.logo_uz
}
/**
 * Renamed to logoOf on the JVM because the extension getLogo compiles to the same static signature
 * getLogo(Universite) and would otherwise clash.
 */
@JvmName("logoOf") fun getLogo(universite: Universite) = universite.getLogo()
