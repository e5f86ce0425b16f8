/*
 * Creates a fresh ArchiveDispScores on each call, with code 99999, section L, both scores set to
 * -1.0 and year 99.
 */
@file:JvmName("ArchiveDispScoresRepositoryKt")

package tn.tnbac.bluePrint.tools.repository

import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.ArchiveDispScores

fun getArchiveDispScores_null() = ArchiveDispScores(
    code = 99999,
    section = Section.L,
    firstScore = -1.0,
    lastScore = -1.0,
    year = 99,
)
