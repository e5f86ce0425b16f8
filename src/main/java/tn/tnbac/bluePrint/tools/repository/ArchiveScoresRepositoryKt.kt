/*
 * Defines one shared ArchiveScores value with code 99999, section L, and empty archive and others
 * maps.
 */
@file:JvmName("ArchiveScoresRepositoryKt")

package tn.tnbac.bluePrint.tools.repository

import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.ArchiveScores

val archiveScores_null = ArchiveScores(
    code = 99999,
    section = Section.L,
    archive = emptyMap(),
    others = emptyMap(),
)
