/*
 * Holds one faculty's stats for a section: a count, plus capacity and remaining places, each split
 * into total, section and year figures.
 */
package tn.tnbac.bluePrint.interObjs

import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.bluePrint.fromBook.Section

data class FaculteStats(
    val faculte: Faculte,
    val dispCount: Int,
    val section: Section,
    val capacity_total: Int,
    val capacity_section: Int,
    val capacity_year: Int,
    val remPlaces_total: Int,
    val remPlaces_section: Int,
    val remPlaces_year: Int
)
