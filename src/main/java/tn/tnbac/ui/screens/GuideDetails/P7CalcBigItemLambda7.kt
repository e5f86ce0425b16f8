/*
 * Picks which item to show for a code based on the discipline's p7 flag and on whether the code's
 * governorat is the nearest one that offers the discipline.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.tools.getCodes
import kotlin.collections.distinct
import kotlin.collections.sortedWith

@Composable
internal fun bigItemDetails(code: Code, fiche: Fiche, navController: NavHostController, governorat: Governorat) {
    // The discipline comes from the last three digits of the id: for example, id 12345 gives
    // "Disc_345". valueOf throws IllegalArgumentException if there is no constant with that name.
    if (!Disp.valueOf("Disc_${code.id % 1000}").p7) {
        noP7Item(code)
    } else {
        val governorats: MutableList<Governorat> = ArrayList()
        for (disciplineCode in getCodes(Disp.valueOf("Disc_${code.id % 1000}"))) {
            governorats.add(disciplineCode.faculte.governorat)
        }
        // Governorats offering the discipline, nearest to the user first
        val nearestGovernorats: MutableList<Governorat> =
            governorats
                .sortedWith(P7CalcBigItemLambda7SortedBy<Governorat>(governorat))
                .distinct()
                .toMutableList()
        // get(0) throws if getCodes returned no codes. Because sortedWith is stable and distinct
        // keeps the first copy of each governorat, governorats tied on distance stay in getCodes
        // order, and only the first of them counts as nearest.
        if (code.faculte.governorat == nearestGovernorats.get(0)) {
            yesP7Item(code, fiche, navController)
        } else {
            notBestP7Item(code, governorat, navController)
        }
    }
}
