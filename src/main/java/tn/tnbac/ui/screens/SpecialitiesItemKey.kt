/*
 * Adapts a per-speciality key function into the index-based key lambda that lazy lists use.
 */
package tn.tnbac.ui.screens

import tn.tnbac.bluePrint.fromBook.Specialites

internal class SpecialitiesItemKey(
    private val key: (Specialites) -> Any,
    private val items: List<Specialites>
) : ((Int) -> Any?) {
    override fun invoke(i: Int): Any {
        return key(items[i])
    }
}
