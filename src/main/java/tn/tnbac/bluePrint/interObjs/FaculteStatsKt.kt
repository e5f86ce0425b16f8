/*
 * Builds FaculteStats from JSON and provides a fallback value whose counts are zero except the two
 * year fields.
 */
@file:JvmName("FaculteStatsKt")

package tn.tnbac.bluePrint.interObjs

import org.json.JSONArray
import org.json.JSONObject
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.bluePrint.fromBook.Section

val emptyFaculteStats = FaculteStats(Faculte.ENIT, 0, Section.L, 0, 0, 99, 0, 0, 99)
/**
 * Only the first array element is read, so an empty array throws; numeric fields arrive as strings
 * and are parsed with toInt.
 */
fun facultyStats(rawArray: JSONArray): FaculteStats{
    val facultyObj = rawArray.get(0) as JSONObject
    val faculte = Faculte.valueOf(facultyObj.getString("institut"))
    val dispCount = facultyObj.getString("nb").toInt()
    val section = Section.valueOf(facultyObj.getString("section"))
    val cpTot = facultyObj.getString("cp_tot").toInt()
    val cpS = facultyObj.getString("cp_s").toInt()
    val cpY = facultyObj.getString("cp_y").toInt()
    val rpTot = facultyObj.getString("rp_tot").toInt()
    val rpS = facultyObj.getString("rp_s").toInt()
    val rpY = facultyObj.getString("rp_y").toInt()
    // In the argument order, the cp_* values fill the capacity fields and the rp_* values fill the
    // remaining-places fields.
    return FaculteStats(faculte, dispCount, section, cpTot, cpS, cpY, rpTot, rpS, rpY)
}
