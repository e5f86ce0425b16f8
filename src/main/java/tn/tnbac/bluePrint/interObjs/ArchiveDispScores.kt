/*
 * Holds one score entry for a code and section, with firstScore and lastScore as doubles plus a
 * year.
 */
package tn.tnbac.bluePrint.interObjs

import tn.tnbac.bluePrint.fromBook.Section

data class ArchiveDispScores(val code: Int
                             , val section:Section
                              , val firstScore:Double
                              , val lastScore: Double
                              , val year: Int
)
