@file:JvmName("ArchiveDispCapsRepositoryKt")

package tn.tnbac.bluePrint.tools.repository

import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.ArchiveDispCaps

/**
 * Placeholder ArchiveDispCaps with capacity, occupancy and length all 0.
 */
val archiveDispCaps_null = ArchiveDispCaps(
    codeEtabArChemin = 99999,
    series = Section.L,
    faculteCap = 0,
    faculteOccup = 0,
    codeUniFaculteLen = 0,
    codeRegion = 99,
    faculteMatch = 99,
)
