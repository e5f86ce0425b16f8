/*
 * Parses capacity entries from JSON objects whose numbers arrive as strings, either one at a time
 * or as an array gathered into a map keyed by code.
 */
@file:JvmName("ArchiveDispCapsKt")

package tn.tnbac.bluePrint.interObjs

import org.json.JSONArray
import org.json.JSONObject

import tn.tnbac.bluePrint.fromBook.Section

fun archiveDispCapsReport(raw: JSONObject):ArchiveDispCaps{
    // The key here is lower-case "code", not the "Code" that archiveCapacitiesReport reads.
    val code =  raw.getString("code").toInt()
    val section =Section.valueOf(raw.getString("section"))
    val capacity = raw.getString("c_lst").toInt()
    val totalCap =raw. getString("tot_lst").toInt()
    val finalCap =raw. getString("pr_lst").toInt()
    val yearCap =raw. getString("c_y").toInt()
    val yearFinal =raw. getString("pr_y").toInt()
    return ArchiveDispCaps(code,section,capacity,totalCap,finalCap,yearCap,yearFinal)
}
fun archiveDispCapsReportList(raw: JSONArray):MutableMap<Int,ArchiveDispCaps>{
        val mutableMap = mutableMapOf<Int,ArchiveDispCaps>()
        for (i in 0 until raw.length()){
                // Each element must be a JSONObject, or the cast throws ClassCastException.
                val item = archiveDispCapsReport(raw[i] as JSONObject)
                if (item != null) {
                        // A later element with the same code replaces an earlier one, so the last
                        // one is kept.
                        mutableMap[item.code] = item
                }
        }
    return mutableMap

}
