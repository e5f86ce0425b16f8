/*
 * Bundles a Code, a Fiche and a NavHostController so a lazy list item can call p7CalcBigItem by
 * invoking this object like a function.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Code

internal class P7CalcBigItemContent(
    val code: Code,
    val fiche: Fiche,
    val navController: NavHostController,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        p7CalcBigItem(code, fiche, navController)
    }
}
