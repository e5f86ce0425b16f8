/*
 * Expands composite conditions into single ones and then adjusts the expanded list for particular
 * programmes. explicitAllConditions flattens a Disp's conditions through explicit(). filter() then
 * uses the last three digits of a Code id and the user's section to drop, reorder or dedupe
 * entries, so it expects a list that is already expanded.
 */
@file:JvmName("ConditionKt")

package tn.tnbac.bluePrint.fromBook

import tn.tnbac.bluePrint.fromBook.Condition.*

fun Condition.explicit(): List<Condition> = when (id) {
    // Id 0 expands to nothing, and composites map to their parts; for example, Cnd_9 becomes
    // [Cnd_8, Cnd_5]. Every other id yields a one-item list of itself.
    0 -> emptyList()
    9  /*Cnd_9*/  -> listOf(Cnd_8, Cnd_5)
    11 /*Cnd_11*/ -> listOf(Cnd_5, Cnd_12)
    10 /*Cnd_10*/ -> listOf(Cnd_8, Cnd_5, Cnd_12)
    13 /*Cnd_13*/ -> listOf(Cnd_8, Cnd_5, Cnd_15)
    14 /*Cnd_14*/ -> listOf(Cnd_5, Cnd_15)
    16 /*Cnd_16*/ -> listOf(Cnd_8, Cnd_12)
    7  /*Cnd_7*/  -> listOf(Cnd_5, Cnd_17)
    else -> listOf(this)
}

fun explicitAllConditions(disp: Disp): List<Condition> {
    val list: MutableList<Condition> = mutableListOf()
    disp.conditions.forEach { list.addAll(it.explicit()) }
    return list
}

fun List<Condition>.filter(
    code: Code,
    userSection: Section
): List<Condition> {
    var c = toMutableList()
    when (Disp.valueOf("Disc_${(code.id)%1000}").id) {
        700, 701, 702, 742, 744, 745, 747, 748, 752, 754, 760 -> {
            if (userSection.abrev != Section.L.abrev)
                c.remove(Cnd_8)
        }

        846 -> {
            if (code.id/1000%2 == 0)
                c.removeAt(c.indexOf(Cnd_15))
            else
                c.removeAt(c.indexOf(Cnd_12))
            c = c.reversed().toMutableList()
        }

        // Example, with a section other than L: [Cnd_8, Cnd_5, Cnd_12] gains Cnd_12 to become
        // [8,5,12,12], loses Cnd_8, then loses its first Cnd_12, and is reversed to give [Cnd_12,
        // Cnd_5].
        799 -> {
            c.add(Cnd_12)
            if (userSection.abrev != Section.L.abrev)
                c.remove(Cnd_8)
            c.removeAt(c.indexOf(Cnd_12))
            c = c.reversed().toMutableList()
        }

        797 -> {
            // distinct() ensures one removal clears each condition, and both conditions must be
            // present because removeAt(-1) throws. For example, with an even thousands digit,
            // [8,5,15,12] becomes [Cnd_12, Cnd_8, Cnd_5].
            if (code.id/1000%2 == 0) {
                c = c.distinct().toMutableList()
                c.removeAt(c.indexOf(Cnd_15))
                c.removeAt(c.indexOf(Cnd_12))
                c.add(0, Cnd_12)
            } else {
                c = c.distinct().toMutableList()
                c.removeAt(c.indexOf(Cnd_12))
                c.removeAt(c.indexOf(Cnd_15))
                c.add(0, Cnd_15)
            }
        }

        147 -> {
            if (code.id != 84147)
                c.removeAt(c.indexOf(Cnd_3))
        }
    }
    return c.distinctBy { it.id }
}

/**
 * The extension compiles to the same JVM signature, so JvmName filterOf avoids the clash.
 */
@JvmName("filterOf") fun filter(conditions: List<Condition>, code: Code, userSection: Section) = conditions.filter(code, userSection)
