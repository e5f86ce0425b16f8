/*
 * Picks the Arabic word for years: a separate form for Ans_2, the plural otherwise.
 */
package tn.tnbac.bluePrint.fromBook

fun Duration.yearAR() = when (this) {
    Duration.Ans_2 -> "سنتان"
    else -> "سنوات"
}
