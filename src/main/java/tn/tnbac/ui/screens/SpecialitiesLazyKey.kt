/*
 * Turns a list position into key(items[position]); out-of-range positions throw.
 */
package tn.tnbac.ui.screens

import tn.tnbac.bluePrint.fromBook.Code

internal class SpecialitiesLazyKey(val key: (Any) -> Any, val items: List<Code>) :
    (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
