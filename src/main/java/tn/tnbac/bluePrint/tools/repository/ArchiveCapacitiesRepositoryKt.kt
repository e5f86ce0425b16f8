/*
 * Defines one shared ArchiveCapacities value with code 99999, section L, empty maps, zero
 * capacities and 99 in both year fields.
 */
@file:JvmName("ArchiveCapacitiesRepositoryKt")

package tn.tnbac.bluePrint.tools.repository

import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.ArchiveCapacities

val archiveCapacities_null = ArchiveCapacities(
    code = 99999,
    section = Section.L,
    archive = emptyMap(),
    all = emptyMap(),
    total_all = 0,
    finalCap = 0,
    principalYear = 99,
    finalYear = 99,
)
