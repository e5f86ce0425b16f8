/*
 * Parses score entries from JSON objects whose numbers arrive as strings, either one at a time or
 * as an array turned into a map keyed by code.
 */
@file:JvmName("ArchiveDispScoresKt")

package tn.tnbac.bluePrint.interObjs

import org.json.JSONArray
import org.json.JSONObject

import tn.tnbac.bluePrint.fromBook.Section

fun archiveDispScoresReport(raw: JSONObject):ArchiveDispScores{
    val code = raw.getString("code").toInt()
    val section = Section.valueOf(raw.getString("section"))
    val firstScore = raw.getString("fst").toDouble()
    val lastScore = raw.getString("ls").toDouble()
    val year = raw.getString("Y").toInt()
    return ArchiveDispScores(code, section, firstScore, lastScore, year)

}
fun archiveDispScoresReportList(raw: JSONArray):MutableMap<Int,ArchiveDispScores>{
    val scores = mutableMapOf<Int,ArchiveDispScores>()
    for (i in 0 until raw.length()) {

        // Each element must be a JSONObject, or the cast throws.
        val scoreReport = archiveDispScoresReport(raw[i] as JSONObject)
        if (scoreReport != null) {
          // Duplicate codes overwrite, so the last element in array order wins.
          scores[scoreReport.code] = scoreReport
        }
    }
    return scores
}
