@file:JvmName("ArchiveDispScoresRepositoryKt")

package tn.tnbac.bluePrint.tools.repository

import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.ArchiveDispScores

/**
 * Placeholder ArchiveDispScores; score and length are -1.0 rather than 0.
 */
val archiveDispScores_null = ArchiveDispScores(
    codeEtabArChemin = 99999,
    series = Section.L,
    faculteScore = -1.0,
    faculteLen = -1.0,
    codeRegion = 99,
)
