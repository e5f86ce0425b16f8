package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.tools.getCodes
import kotlin.collections.distinct
import kotlin.collections.sortedWith

/**
 * Picks the P7 item for code: no-P7, best choice, or a nearer governorat exists.
 */
internal class P7CalcBigItemLambda7(
    private val code: Code,
    private val dirty: Int,
    private val fiche: Fiche,
    private val navController: NavHostController,
    private val userCity: Governorat,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Skipped when the inputs are unchanged and the composer allows skipping
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1299622464,
                    changed,
                    -1,
                    "tn.tnbac.ui.screens.GuideDetails.p7CalcBigItem.<anonymous>.<anonymous> (ScoreCalcScreen.kt:1365)",
                )
            }
            // The Disp name comes from the last three digits of code.id, so id 12045 gives
            // "Disc_45". valueOf throws if no entry has that name.
            if (!Disp.valueOf("Disc_${code.id % 1000}").p7) {
                composer.startReplaceableGroup(-408986083)
                noP7Item(
                    code,
                    composer,
                    dirty and 14,
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-408986024)
                val governorats: MutableList<Governorat> = ArrayList()
                for (disciplineCode in getCodes(Disp.valueOf("Disc_${code.id % 1000}"))) {
                    governorats.add(disciplineCode.faculte.governorat)
                }
                // Governorats offering the discipline, nearest to the user first
                val nearestGovernorats: MutableList<Governorat> =
                    governorats
                        .sortedWith(P7CalcBigItemLambda7SortedBy<Governorat>(userCity))
                        .distinct()
                        .toMutableList()
                // Requires getCodes to return at least one code, since get(0) throws on an empty
                // list. Ties in distance keep getCodes order, because sortedWith is stable and
                // distinct keeps first occurrences.
                if (code.faculte.governorat == nearestGovernorats.get(0)) {
                    composer.startReplaceableGroup(-408985144)
                    yesP7Item(
                        code,
                        fiche,
                        navController,
                        composer,
                        dirty and 14 or 0b1000000000 or (Fiche.`$stable` shl 3) or (dirty and 112),
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-408985034)
                    notBestP7Item(
                        code,
                        userCity,
                        navController,
                        composer,
                        dirty and 14 or 0b1000000000,
                    )
                    composer.endReplaceableGroup()
                }
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
