package tn.tnbac.bluePrint.fromBook

/**
 * Specialities, each with its domains, disciplines and code ids (numbers of Code constants, read
 * back with Code.valueOf("C_$it")). Spec_24 is the "nothing chosen" entry of the specialities
 * screen: it belongs to no domain, discipline or code.
 */
enum class Specialites(
    val id: Int,
    val ar: String,
    val fr: String,
    val domains: List<Domain>,
    val disps: List<Disp>,
    val codes: List<Int>
) {
    Spec_24(24, "", "", listOf(), listOf(), listOf())
}

/**
 * Ids outside 1..10 yield an empty list without scanning the specialities.
 */
fun Domain.specialities(): List<Specialites> = when (this.id){
    in 1..10 -> Specialites.values().filter{
        it.domains.contains(this)
    }
    else -> listOf()
}

fun Disp.specialities(): List<Specialites> = when (this.id){
    in 100..999 -> Specialites.values().filter{
        it.disps.contains(this)
    }
    else -> listOf()
}

/**
 * Matches on the numeric id, unlike the two functions above, which look for the object itself.
 */
fun Code.specialities(): List<Specialites> = when(this.id){
    in 10000..99999 -> Specialites.values().filter{
        it.codes.contains(this.id)
    }
    else -> listOf()
}

@JvmName("specialitiesOf") fun specialities(code: Code) = code.specialities()

/* Splits all specialities into several parts, balancing the parts by the length of the names in the given language */

fun splitSpecialitesToParts(partsCount: Int, language : Language): Map<Int, Map<Int, Specialites>> {
    val specialities = tn.tnbac.bluePrint.fromBook.Specialites.values()
    val partsSizes = mutableMapOf<Int,Int>()
    val specialitesParts = mutableMapOf<Int, MutableMap<Int, tn.tnbac.bluePrint.fromBook.Specialites>>()

    // Starting sizes 1..partsCount are distinct, so the first speciality always lands in part 1.
    // With 2 parts, sizes start as {1:1, 2:2}.
    for(i in 1..partsCount) {
        partsSizes[i]=i
        specialitesParts[i]= mutableMapOf()
    }

    specialities.forEach { specialites ->
        specialitesParts[getMinIndex(partsSizes)]?.set(specialites.id, specialites)
        // Only AR and FR add name lengths. For any other language the sizes stay 1..partsCount,
        // and every speciality goes to part 1.
        when(language){
            Language.AR -> {
                partsSizes[getMinIndex(partsSizes)] = partsSizes[getMinIndex(partsSizes)]!!.plus(specialites.ar.length)
            }

            Language.FR -> {
                partsSizes[getMinIndex(partsSizes)] = partsSizes[getMinIndex(partsSizes)]!!.plus(specialites.fr.length)

            }
            else -> {

            }
        }
    }

    return specialitesParts
}

/* Returns the key whose value is the smallest */
fun getMinIndex(map: Map<Int, Int>): Int{
    // On ties the first entry in insertion order wins, which is the lowest part number. On an
    // empty map (partsCount below 1) this fails.
    return map.minBy { (key, value) ->value }.component1()
}
