/*
 * Draws a tappable rounded card for a Disp in right-to-left layout that navigates to the faculties
 * screen for its id, and supplies count-dependent Arabic labels. The card body comes from the
 * dispCard overload that takes only the Disp.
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
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.theme.marine

@Composable
fun dispCard(disp:Disp,modifier: Modifier,navController: NavController)
{
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // The clickable modifier comes after the padding, so the 12 dp and 8 dp margins around the
        // card do not respond to taps.
        Card(modifier=modifier.wrapContentHeight()
            .fillMaxWidth().padding(start=12.dp,top=8.dp,end=12.dp,bottom = 8.dp).clickable {
                // With an id of 7, the destination is the FacultiesForDisc route followed by /7.
                navController.navigate(NavScreen.FacultiesForDisc.route+"/"+disp.id)
            },
            shape= RoundedCornerShape(15.dp),
            backgroundColor= marine,
            elevation=4.dp) {
            dispCard(disp = disp)
        }
    }
}

// Arabic wording for "institutions" that agrees with the given count
fun Int.ArInstitutsCountTitle(): String = when (this) {
    // Zero and the counts 2 to 10 share one string, while negative counts and counts above 10 fall
    // to the else form.
    0 -> "\u0645\u0624\u0633\u0633\u0627\u062a"
    1 -> "\u0645\u0624\u0633\u0633\u0629 \u0648\u0627\u062d\u062f\u0629"
    in 2..10 -> "\u0645\u0624\u0633\u0633\u0627\u062a"
    else -> "\u0645\u0624\u0633\u0633\u0629"
}
/**
 * JvmName separates this wrapper from the extension, whose JVM signature taking one Int would
 * otherwise be identical.
 */
@JvmName("arInstitutsCountTitleOf") fun ArInstitutsCountTitle(count: Int) = count.ArInstitutsCountTitle()
