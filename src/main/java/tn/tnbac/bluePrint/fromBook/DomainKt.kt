/*
 * Maps numeric ids to Domain constants and collects the Disp and Code entries that belong to a
 * domain.
 */
package tn.tnbac.bluePrint.fromBook

fun getDomain(id: Int): Domain? {
    return try {
        Domain.valueOf("D_$id")
    } catch (e: Exception) {
        null
    }
}

val Domain.disps
    get() = Disp.values().filter { it.domain.id == this.id }


val Domain.dispsFromCodes
    get() = Code.values().filter {
        try {
            // A code id of 12345 tries Disc_345; names with no such constant are skipped.
            Disp.valueOf("Disc_${it.id % 1000}").domain == this
        } catch (e: Exception) {
            false
        }
    }.distinctBy { it.disp }.toMutableList()
