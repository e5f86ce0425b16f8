/*
 * Renders a clickable governorate card and supplies Arabic wording for a choice count. The card
 * forces right-to-left layout for everything inside it and wraps GovernoratCardContent. On tap it
 * navigates to the GovernoratsDF route with the governorate's abrev appended as one path segment.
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
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.theme.marine

@Composable
fun governoratCard(
    governorat: Governorat,
    modifier: Modifier,
    navController: NavController,
    userGovernorat: Governorat
) {
    // Under Rtl, start means right, so the 12 dp start padding and any start-anchored content
    // inside begin from the right edge.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl,
    ) {
        Card(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                .clickable {
                    // The abrev becomes the last path segment; for example, abrev "TUN" gives
                    // GovernoratsDF.route followed by "/TUN".
                    navController.navigate(
                        NavScreen.GovernoratsDF.route +
                                "/${governorat.abrev}"
                    )
                },
            shape = RoundedCornerShape(15.dp),
            backgroundColor = marine, elevation = 4.dp
        ) {
            GovernoratCardContent(
                governorat = governorat,
                userGovernorat = userGovernorat
            )
        }
    }
}

fun Int.ArChoicesCountTitle(): String {
    // The count picks the form: 1 gets its own phrase, and 2 through 10 get the plural. Zero,
    // negatives and anything from 11 up take the singular, though 0's string carries a trailing
    // space.
    return when {
        this == 0 -> "إختيار "
        this == 1 -> "إختيار واحد"
        2 <= this && this < 11 -> "إختيارات"
        else -> "إختيار"
    }
}
/**
 * Without JvmName, this function and the extension would both compile to a static
 * ArChoicesCountTitle(int) and clash on the JVM.
 */
@JvmName("arChoicesCountTitleOf") fun ArChoicesCountTitle(count: Int) = count.ArChoicesCountTitle()
