package tn.tnbac.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.interObjs.CodeCardData
import tn.tnbac.ui.views.codeCardLocal

/**
 * Renders one suggestion as a code card showing its index and no extra modifier.
 */
@Composable
internal fun LazyItemScope.SuggestionCodeCardItem(
    index: Int,
    cardData: CodeCardData,
    fiche: Fiche,
    navController: NavController
) {
    // The shown number starts at 1 while the list index starts at 0.
    codeCardLocal(
        codeCardData = cardData,
        fiche = fiche,
        showIndex = true,
        index = index + 1,
        modifier = Modifier,
        navController = navController
    )
}
