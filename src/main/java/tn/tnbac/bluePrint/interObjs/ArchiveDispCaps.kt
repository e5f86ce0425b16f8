/*
 * Flat record of one capacity entry for a code and section, with totals and two years.
 */
package tn.tnbac.bluePrint.interObjs

import tn.tnbac.bluePrint.fromBook.Section

data class ArchiveDispCaps(
    val code: Int,
    val section: Section,
    val capacity: Int,
    val totalCap: Int,
    val finalCap: Int,
    val year_cap: Int,
    val year_final: Int
)
