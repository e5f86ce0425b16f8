/*
 * Holds a Code and a Fiche so a lazy list item can render mille5er_ScoreCalcItem by invoking this
 * object like a function.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Code

internal class ScoreCalcItemContent(
    val code: Code,
    val fiche: Fiche,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        mille5er_ScoreCalcItem(code, fiche)
    }
}
