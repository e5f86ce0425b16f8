/*
 * Builds a new ArchiveDispCaps on each call, with code 99999, section L, zero capacities and 99 in
 * both year fields.
 */
@file:JvmName("ArchiveDispCapsRepositoryKt")

package tn.tnbac.bluePrint.tools.repository

import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.ArchiveDispCaps

fun getArchiveDispCaps_null() = ArchiveDispCaps(
    code = 99999,
    section = Section.L,
    capacity = 0,
    totalCap = 0,
    finalCap = 0,
    year_cap = 99,
    year_final = 99,
)
