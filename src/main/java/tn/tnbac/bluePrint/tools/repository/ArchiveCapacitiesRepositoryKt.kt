@file:JvmName("ArchiveCapacitiesRepositoryKt")

package tn.tnbac.bluePrint.tools.repository

import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.ArchiveCapacities

/**
 * Placeholder ArchiveCapacities: both score maps are empty and both lengths are 0, so iterating it
 * yields no entries.
 */
val archiveCapacities_null = ArchiveCapacities(
    codeEtabArChemin = 99999,
    series = Section.L,
    codeFaculteScores = emptyMap(),
    codeUniFaculteScores = emptyMap(),
    codeFaculteLen = 0,
    codeUniFaculteLen = 0,
    codeRegion = 99,
    faculteMatch = 99,
)
