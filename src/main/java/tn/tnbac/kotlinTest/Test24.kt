/*
 * Exports every Code's specialities to specs_codes_Kotlin.json and stdout. Each code.id maps to
 * specialities numbered from 1, each holding AR and FR texts.
 */
package tn.tnbac.kotlinTest

import com.google.gson.Gson
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.specialities
import java.io.File

fun main(){
    val specMap = mutableMapOf<Int, MutableMap<Int, Map<String,String>>>()
    Code.values().forEach{code ->
        val specs = mutableMapOf<Int,Map<String,String>>()
        // Numbering counter, reset per code, incremented before use.
        var l = 0
        specialities(code).forEach {
            val spec = mutableMapOf("AR" to it.ar, "FR" to it.fr,)
            l++
            specs.put(l, spec )
        }
        specMap.put(code.id,specs)
    }
    val gson: Gson = Gson()
    val json = gson.toJson(specMap).toString()

    File("specs_codes_Kotlin.json").printWriter().use { pw ->
        pw.println(json)
    }
    println(specMap)
    println("Done !")
}
