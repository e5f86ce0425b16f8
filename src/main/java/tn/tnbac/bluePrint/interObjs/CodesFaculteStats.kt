/*
 * Carries one code's statistics for a section: first and last scores, capacities with totals, cpP
 * and rpP with their index fields, and the matching years.
 */
package tn.tnbac.bluePrint.interObjs

import tn.tnbac.bluePrint.fromBook.Section

data class CodesFaculteStats(
    val codeId: Int, val section: Section,
    val firstScore: Double, val lastScore: Double, val capacity: Int, val capacityTotal: Int,
    val cpP: Double, val cpP_i: Int, val final: Int, val finalTotal: Int, val rpP: Double,
    val rpP_i: Int, val fstYear: Int, val lsYear: Int, val cpYear: Int, val rpYear: Int
) {
}
