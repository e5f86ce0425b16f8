/*
 * Shows archived score distributions for one code inside a lazy list item by passing every
 * argument, in the same order, to archiveDispScoresItem.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.interObjs.ArchiveDispScores

@Composable
fun LazyItemScope.lastScoresArchiveDispContent(code: Code, lsYear: Int?, archiveDispLoading: MutableState<Boolean>,
                                               archiveDisp: State<Map<Int, ArchiveDispScores>?>, score: Double,
                                               navController: NavHostController) {
    archiveDispScoresItem(code, lsYear, archiveDispLoading, archiveDisp, score, navController)
}
