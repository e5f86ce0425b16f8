/*
 * Exports exam codes and checks discipline data from the `Code` and `Disp` enums. `main` runs only
 * `codesInApp`, which writes two JSON arrays. `verif` prints codes whose applicable conditions
 * include a gender-specific one. `formuleVerif` writes each discipline's formulas to text files.
 */
package tn.tnbac.kotlinTest

import java.io.File
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Condition
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Id
import tn.tnbac.bluePrint.fromBook.filter

fun main() {


    codesInApp()
}

private fun verif() {
    val codes = Code.values()
    val fiche = sampleFiche_M()
    val genre = fiche.genre
    for (code in codes) {
        // The discipline is found by the last three digits of the code, so 5023 looks up
        // "Disc_23". An unknown name makes `valueOf` throw.
        val disp = Disp.valueOf("Disc_${(code.id % 1000)}")

        // on extrait les conditions de la discipline applicables au code et à la section
        if (disp.conditions.isNotEmpty()) {
            val conds: List<Condition> = disp.conditions.filter(code, fiche.section)
            // Male fiches test for Cnd_15, and all other fiches test for Cnd_12.
            if (conds.contains(if (genre == Genre.Male) Condition.Cnd_15 else Condition.Cnd_12))
                print("${code.id},")

        }


    }

}

private fun formuleVerif() {

    val file = File("disp.txt")

    var msg = ""
    var rslt="("
    for (disp in Disp.values()) {
        msg += "${disp.id}:\n"
        val map = disp.formules
        map.forEach { s, f ->
            msg += "    -${s.abrev}: Formule_${f.id} : ${f.expression}\n"

            // Section Id and first code id are joined as text, and `codes[0]` throws if the list
            // is empty.
            rslt+="${s.Id()}${disp.codes[0].id},"

        }
    }

    rslt+=")"
    file.printWriter().use { out ->
        out.println(msg)
    }

   File("Codes.txt").printWriter().use{out->
       out.println(rslt)
   }




}


private fun codesInApp() {
    // pour mettre les codes dans l'application
    val codeIds = ArrayList<Int>()
    val codesIdsWithoutSec = ArrayList<Int>()
    Code.values().forEach { code ->
        codesIdsWithoutSec.add(code.id)
        val disp = Disp.valueOf("Disc_${(code.id % 1000)}")
        disp.sections.forEach { sec ->
            codeIds.add(10_0000 * sec.Id() + code.id)
        }

    }

    var rsltRaw = """["""
    codeIds.forEach { rsltRaw += "$it, " }
    // This drops the trailing ", ", and an empty list leaves only " ]".
    rsltRaw = rsltRaw.dropLast(2) + " ]"
    File("CodesRawFromKotlin.json").printWriter().use { out ->
        out.println(rsltRaw)
    }


    var rslt = """["""
    codesIdsWithoutSec.forEach {
        rslt += "$it, "
    }
    rslt = rslt.dropLast(2) + " ]"
    File("CodesFromKotlin.json").printWriter().use {
        it.println(rslt)
    }
}
