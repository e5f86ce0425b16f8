/*
 * Holds one parsed capacity report for a code and section, with per-key archive pairs, a count per
 * Section, totals and two years.
 */
package tn.tnbac.bluePrint.interObjs

import tn.tnbac.bluePrint.fromBook.Section

/**
 * archive maps keys 19 to 23 to (c, tot) pairs, and all holds one count for every Section
 * constant.
 */
data class ArchiveCapacities ( val code: Int,
                               val section: Section,
                              val archive: Map<Int,Pair<Int,Int>>,
                              val all: Map<Section,Int>,val total_all:Int,
                               val finalCap: Int,
                               val principalYear: Int,
                               val finalYear:Int
)
