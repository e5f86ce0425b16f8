/*
 * Carries one code's card values: the user score, the last score and their difference, duration,
 * the p7 flag and city, and two capacities with their years.
 */
package tn.tnbac.bluePrint.interObjs

import tn.tnbac.bluePrint.fromBook.Duration
import tn.tnbac.bluePrint.fromBook.Governorat

data class CodeCardData(
    val codeId: Int,
    val userScore: Double,
    val lastScore: Double,
    val lastScoreYear: Int,
    val diff: Double,
    val duration: Duration,
    val p7: Boolean,
    val p7City: Governorat,
    val capPrincipal: Int,
    val capFinal: Int,
    val capPrincipalYear: Int,
    val capFinalYear: Int
)
