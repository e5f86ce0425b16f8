/*
 * Turns a JSON array whose first object holds numbers as strings into an ArchiveCapacities, or
 * null when the array is empty. Every field is read with getString and then toInt, so a missing
 * key or text that is not a number throws instead of giving a default.
 */
@file:JvmName("ArchiveCapacitiesKt")

package tn.tnbac.bluePrint.interObjs

import org.json.JSONArray
import org.json.JSONObject

import tn.tnbac.bluePrint.fromBook.Section

fun archiveCapacitiesReport(raw: JSONArray):ArchiveCapacities?{

    // An empty array is the only input that yields null.
    if(raw.length()==0) return null
    // Only the first element is read, and any later elements are ignored.
    val obj = raw[0] as JSONObject
    val code = obj.getString("Code").toInt()
    // valueOf throws IllegalArgumentException unless the text matches a constant name exactly.
    val section = Section.valueOf(obj.getString("section"))
    val archive = mutableMapOf<Int,Pair<Int,Int>>()
    // Keys 19 to 22 are required, and 23 is added only when c_23 is present, so archive ends with
    // four or five entries.
    for(num in 19..23){
        // the entry for 23 is optional
        if(num == 23){
            // Only c_23 is checked, so when it exists tot_23 must exist too or getString throws.
            if(obj.has("c_23")){
                val c = obj.getString("c_${num}").toInt()
                val tot = obj.getString("tot_${num}").toInt()
                archive[num] = Pair(c, tot)
            }
            continue
        }
        val c = obj.getString("c_${num}").toInt()
        val tot = obj.getString("tot_${num}").toInt()
        archive[num] = Pair(c, tot)
    }
    val all = mutableMapOf<Section,Int>()
    // Keys come from each abrev in lower case, e.g. abrev "ABC" reads "abc_lst".
    for(sec in Section.values()){
        val s = sec.abrev.lowercase()
        all[sec] = obj.getString("${s}_lst").toInt()
    }
    val totalAll = obj.getString("tot_lst").toInt()
    val finalCap =obj.getString("pr_lst").toInt()
    val principalYear = obj.getString("c_y").toInt()
    val finalYear = obj.getString("pr_y").toInt()
    return ArchiveCapacities(code,section,archive,all,totalAll,finalCap,principalYear, finalYear)
}
