/*
 * Specialities are an enum that ties each entry to domains, disciplines and code ids. The
 * extensions on Domain, Disp and Code answer the reverse question by filtering every entry in
 * declaration order. splitSpecialitesToParts spreads all entries over the requested number of
 * parts, each time filling the part with the smallest accumulated name length, which getMinIndex
 * picks.
 */
package tn.tnbac.bluePrint.fromBook

import tn.tnbac.bluePrint.fromBook.Disp.*
import tn.tnbac.bluePrint.fromBook.Domain.*

/**
 * Specialities, each with its domains, disciplines and code ids (numbers of Code constants, read
 * back with Code.valueOf("C_$it")). Spec_24 is the "nothing chosen" entry of the specialities
 * screen: it belongs to no domain, discipline or code.
 *
 * Spec_1..Spec_8 are sample entries made from the disciplines, not the guide's list: each is named
 * after a field that Disp names carry and lists exactly the disciplines whose names carry it, their
 * domains and their codes' ids.
 */
enum class Specialites(
    val id: Int,
    val ar: String,
    val fr: String,
    val domains: List<Domain>,
    val disps: List<Disp>,
    val codes: List<Int>
) {
    // Entries overlap, so a reverse lookup can return several of them. Disc_311 and its code ids
    // appear in both Spec_1 and Spec_4, and Disc_520, Disc_526 and code 10520 appear in both
    // Spec_1 and Spec_8.
    Spec_1(
        1,
        "الإعلامية",
        "Informatique",
        listOf(D_7, D_8),
        listOf(Disc_311, Disc_520, Disc_523, Disc_524, Disc_526, Disc_566),
        listOf(
            10311, 11311, 12311, 13311, 14311, 20311, 22311, 30311, 36311, 37311, 40311, 41311, 42311, 44311, 50311,
            60311, 70311, 80311, 10520, 10523, 11523, 12523, 13523, 20523, 21523, 30523, 31523, 32523, 34523, 35523,
            36523, 40523, 41523, 50523, 51523, 54523, 60523, 70523, 71523, 73523, 75523, 82523, 84523, 10524, 11524,
            12524, 20524, 21524, 30524, 31524, 36524, 40524, 50524, 51524, 60524, 70524, 71524, 72524, 73524, 82524,
            11526, 10566, 11566, 21566, 22566, 23566, 24566, 30566, 36566, 40566, 54566, 55566, 56566, 57566, 60566,
            63566, 70566, 73566, 75566, 80566, 82566, 84566, 86566
        )
    ),
    Spec_2(
        2,
        "القانون",
        "Droit",
        listOf(D_5),
        listOf(Disc_301, Disc_346),
        listOf(10301, 11301, 30301, 40301, 50301, 70301, 80301, 10346)
    ),
    Spec_3(
        3,
        "الطب",
        "Médecine",
        listOf(D_9),
        listOf(Disc_545, Disc_700, Disc_702, Disc_741, Disc_743),
        listOf(10545, 10700, 30700, 34700, 40700, 34702, 10741, 34741, 40741, 60741, 10743, 34743, 40743, 60743)
    ),
    Spec_4(
        4,
        "التصرف",
        "Gestion",
        listOf(D_2, D_6, D_7),
        listOf(Disc_311, Disc_318, Disc_360, Disc_362, Disc_377, Disc_391),
        listOf(
            10311, 11311, 12311, 13311, 14311, 20311, 22311, 30311, 36311, 37311, 40311, 41311, 42311, 44311, 50311,
            60311, 70311, 80311, 10318, 11318, 12318, 13318, 14318, 15318, 16318, 20318, 22318, 30318, 31318, 32318,
            33318, 34318, 36318, 40318, 41318, 42318, 43318, 50318, 60318, 70318, 80318, 10360, 10362, 10377, 10391,
            11391, 21391, 22391, 24391, 30391, 36391, 40391, 54391, 55391, 56391, 60391, 70391, 73391, 82391, 86391
        )
    ),
    Spec_5(
        5,
        "اللغات",
        "Langues",
        listOf(D_1),
        listOf(
            Disc_101, Disc_102, Disc_103, Disc_104, Disc_105, Disc_106, Disc_107, Disc_108, Disc_119, Disc_190,
            Disc_191, Disc_192
        ),
        listOf(
            10101, 11101, 12101, 13101, 22101, 30101, 40101, 50101, 54101, 60101, 70101, 10102, 11102, 12102, 13102,
            22102, 30102, 34102, 40102, 50102, 54102, 60102, 70102, 73102, 80102, 82102, 84102, 10103, 11103, 12103,
            13103, 22103, 30103, 34103, 40103, 50103, 54103, 60103, 63103, 70103, 80103, 82103, 10104, 11104, 12104,
            34104, 40104, 50104, 10105, 11105, 12105, 22105, 34105, 40105, 50105, 10106, 11106, 12106, 34106, 50106,
            54106, 10107, 10108, 10119, 10190, 11190, 10191, 11191, 10192, 11192
        )
    ),
    Spec_6(
        6,
        "الهندسة المعمارية و التعمير",
        "Architecture et urbanisme",
        listOf(D_8),
        listOf(Disc_203, Disc_244),
        listOf(10203, 10244)
    ),
    Spec_7(
        7,
        "الهندسة",
        "Génie",
        listOf(D_7, D_8, D_9),
        listOf(
            Disc_515, Disc_516, Disc_517, Disc_568, Disc_570, Disc_571, Disc_574, Disc_577, Disc_597, Disc_603,
            Disc_604, Disc_672, Disc_759
        ),
        listOf(
            82515, 10516, 10517, 10568, 11568, 22568, 30568, 40568, 50568, 55568, 60568, 63568, 86568, 10570, 21570,
            22570, 23570, 30570, 31570, 34570, 36570, 40570, 41570, 50570, 51570, 52570, 53570, 54570, 55570, 56570,
            57570, 60570, 61570, 62570, 63570, 70570, 72570, 73570, 74570, 75570, 80570, 82570, 84570, 86570, 10571,
            21571, 22571, 30571, 36571, 50571, 54571, 56571, 60571, 63571, 70571, 73571, 75571, 80571, 82571, 84571,
            86571, 34574, 35574, 40577, 21597, 23597, 24597, 34597, 40597, 50597, 75597, 10603, 20603, 30603, 50603,
            60603, 70603, 57604, 30672, 40672, 10759, 40759
        )
    ),
    Spec_8(
        8,
        "الرياضيات",
        "Mathématiques",
        listOf(D_7, D_8),
        listOf(Disc_322, Disc_505, Disc_507, Disc_520, Disc_525, Disc_526),
        listOf(
            36322, 10505, 11505, 34505, 35505, 40505, 60505, 70505, 10507, 20507, 30507, 34507, 40507, 50507, 60507,
            10520, 11525, 11526
        )
    ),

    Spec_24(24, "", "", listOf(), listOf(), listOf())
}

/**
 * Ids outside 1..10 give an empty list without scanning. Otherwise the result keeps enum order,
 * and Spec_24 never matches because its lists are empty.
 */
fun Domain.specialities(): List<Specialites> = when (this.id){
    in 1..10 -> Specialites.values().filter{
        it.domains.contains(this)
    }
    else -> listOf()
}

/**
 * Same pattern with the range 100..999; a discipline shared by two entries, such as Disc_311,
 * returns both.
 */
fun Disp.specialities(): List<Specialites> = when (this.id){
    in 100..999 -> Specialites.values().filter{
        it.disps.contains(this)
    }
    else -> listOf()
}

/**
 * Matches on the Int id rather than on the Code itself, because entries store ids. A code whose id
 * is 10520 yields Spec_1 and Spec_8, and ids outside 10000..99999 yield nothing.
 */
fun Code.specialities(): List<Specialites> = when(this.id){
    in 10000..99999 -> Specialites.values().filter{
        it.codes.contains(this.id)
    }
    else -> listOf()
}

/**
 * JvmName avoids the JVM signature clash with the extension above.
 */
@JvmName("specialitiesOf") fun specialities(code: Code) = code.specialities()

/* Splits all specialities into several parts, balancing the parts by the length of the names in the given language */

fun splitSpecialitesToParts(partsCount: Int, language : Language): Map<Int, Map<Int, Specialites>> {
    val specialities = tn.tnbac.bluePrint.fromBook.Specialites.values()
    val partsSizes = mutableMapOf<Int,Int>()
    val specialitesParts = mutableMapOf<Int, MutableMap<Int, tn.tnbac.bluePrint.fromBook.Specialites>>()

    // Each part's size starts at its own index rather than zero, so part 1 is strictly smallest
    // before the first pick. If partsCount is below 1 the maps stay empty, and getMinIndex then
    // throws.
    for(i in 1..partsCount) {
        partsSizes[i]=i
        specialitesParts[i]= mutableMapOf()
    }

    // Worked example with two parts and FR: the sizes start at {1:1, 2:2}. Spec_1 (12 letters)
    // goes to part 1, giving {13, 2}. Spec_2 (5) goes to part 2, giving {13, 7}. Spec_3 (8) goes
    // to part 2, giving {13, 15}.
    specialities.forEach { specialites ->
        specialitesParts[getMinIndex(partsSizes)]?.set(specialites.id, specialites)
        // For any language other than AR or FR, no size ever grows, so part 1 stays smallest and
        // receives every entry.
        when(language){
            Language.AR -> {
                // All three getMinIndex calls return the key that just received the entry, because
                // no size changes between the insertion and this update.
                partsSizes[getMinIndex(partsSizes)] = partsSizes[getMinIndex(partsSizes)]!!.plus(specialites.ar.length)
            }

            Language.FR -> {
                partsSizes[getMinIndex(partsSizes)] = partsSizes[getMinIndex(partsSizes)]!!.plus(specialites.fr.length)

            }
            else -> {

            }
        }
    }

    // Outer keys run from 1 to partsCount and inner keys are speciality ids. The maps keep
    // insertion order, so each part lists its entries in enum order.
    return specialitesParts
}

/* Returns the key whose value is the smallest */
fun getMinIndex(map: Map<Int, Int>): Int{
    // minBy returns the first entry with the smallest value in iteration order, so ties go to the
    // earliest key. component1 is that entry's key, and an empty map throws
    // NoSuchElementException.
    return map.minBy { (key, value) ->value }.component1()
}
