/*
 * Parses the first object of a JSON array into an ArchiveScores and returns null when the array is
 * empty. Later objects in the array are ignored.
 */
@file:JvmName("ArchiveScoresKt")

package tn.tnbac.bluePrint.interObjs

import org.json.JSONArray
import org.json.JSONObject

import tn.tnbac.bluePrint.fromBook.Section

fun archiveScoresReport(raw: JSONArray): ArchiveScores? {
    var report: ArchiveScores?
    if (raw.length() == 0) return null
    val firstItem = raw.get(0) as JSONObject

    val code = firstItem.getString("code").toInt()
    val section = Section.valueOf(firstItem.getString("section"))

    val archive = mutableMapOf<Int, Double>()

    // The last year's score is optional; earlier years are required
    for (i in 17..23) {
        // When key "ls_23" is absent, year 23 is left out, so the map holds six or seven years.
        if (i == 23 && !firstItem.has("ls_"+i))
            continue
        else
            archive[i] = firstItem.getString("ls_"+i).toDouble()
    }

    val others = mutableMapOf<Section, Double>()
    for (i in Section.values())
        if (i != section)
            // Each key is the section's lowercased abrev plus "_23", so an abrev of "AB" reads
            // "ab_23".
            others[i] = firstItem.getString(i.abrev.lowercase()+"_23").toDouble()

    report = ArchiveScores(code, section, archive, others)
    return report
}
