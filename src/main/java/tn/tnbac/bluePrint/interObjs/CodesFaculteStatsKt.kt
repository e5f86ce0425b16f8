/*
 * Turns JSON objects whose numbers arrive as strings into CodesFaculteStats values, computing
 * rounded-down and exact percentages along the way; codesFaculteStatsList runs that parse over an
 * array and indexes the results by code id.
 */
@file:JvmName("CodesFaculteStatsKt")

package tn.tnbac.bluePrint.interObjs

import org.json.JSONArray
import org.json.JSONObject
import tn.tnbac.bluePrint.fromBook.Section

fun codesFaculteStats(raw: JSONObject): CodesFaculteStats {
    val code = raw.getString("code").toInt()
    val section = Section.valueOf(raw.getString("section"))
    val fst = raw.getString("fst").toDouble()
    val ls = raw.getString("ls").toDouble()
    val cp = raw.getString("cp").toInt()
    val cpTot = raw.getString("cp_tot").toInt()
    // This is cp as a percentage of cp_tot, or 0.0 when the total is zero; for example, cp 30 of
    // 120 gives 25.0.
    val cp_p = if(cpTot != 0) cp.toDouble()/cpTot.toDouble()*100 else 0.0
    val rp = raw.getString("rp").toInt()
    val rpTot = raw.getString("rp_tot").toInt()
    // toInt truncates, so 33.3 becomes 33.
    val cp_pi = cp_p.toInt()
    val rp_p = if(rpTot != 0) rp.toDouble()/rpTot.toDouble()*100 else 0.0
    val rp_pi = rp_p.toInt()
    val fst_y = raw.getString("fst_y").toInt()
    val ls_y = raw.getString("ls_y").toInt()
    val cp_y = raw.getString("cp_y").toInt()
    val rp_y = raw.getString("rp_y").toInt()

    return CodesFaculteStats(code, section, fst, ls, cp, cpTot, cp_p, cp_pi, rp, rpTot, rp_p, rp_pi, fst_y, ls_y, cp_y, rp_y)
}
fun codesFaculteStatsList(raw: JSONArray): Map<Int, CodesFaculteStats>{
    val result: MutableMap<Int, CodesFaculteStats> = mutableMapOf()
    for(i in 0 until raw.length()){
        val rawObj = raw.get(i) as JSONObject
        val codeFaculteStats = codesFaculteStats(rawObj)
        // A repeated code id overwrites the earlier entry.
        result[codeFaculteStats.codeId] = codeFaculteStats
    }
    return result
}
