/*
 * Yields 50 as a nullable Int, whatever argument is passed.
 */
package tn.tnbac.ui.screens.GuideDetails

private fun CapacityFinalLimitFirst(it: Int) = 50 as Int?
