/*
 * Holds a code's section, its scores keyed by year, and other sections' scores.
 */
package tn.tnbac.bluePrint.interObjs

import tn.tnbac.bluePrint.fromBook.Section

data class ArchiveScores(
    val code: Int,
    val section: Section,
    val archive: Map<Int, Double>,
    val others: Map<Section, Double>
) {

}
