package tn.tnbac.ui.screens

import tn.tnbac.bluePrint.fromBook.Specialites

/**
 * Every item reports the same null content type.
 */
internal class SpecialitiesContentType(private val items: List<Specialites>):((Int)-> Any?) {
    override fun invoke(i: Int): Any? {
        // Index is still read so out-of-range positions fail; no content type is used
        items[i]
        return null
    }
}
