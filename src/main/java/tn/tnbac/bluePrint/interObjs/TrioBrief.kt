/*
 * Holds one entry's code and section, plus its last score, capacity, remaining places and first
 * score, each followed by its own year field.
 */
package tn.tnbac.bluePrint.interObjs

import tn.tnbac.bluePrint.fromBook.Section

data class TrioBrief(val code:Int,
                    val section:Section,
                    val lastScore:Double,
                    val year_lastScore:Int,
                     val capacity:Int,
                     val year_capacity:Int,
                     val remainingPlaces:Int,
                     val year_remainingPlaces:Int,
                     val firstScore:Double,
                    val year_firstScore:Int)
