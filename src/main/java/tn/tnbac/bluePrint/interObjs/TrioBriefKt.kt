/*
 * Builds TrioBrief values from JSON objects with short keys and maps a whole array of them by
 * code.
 */
@file:JvmName("TrioBriefKt")

package tn.tnbac.bluePrint.interObjs

import org.json.JSONArray
import org.json.JSONObject

import tn.tnbac.bluePrint.fromBook.Section

var trioBriefNull=TrioBrief(99999, Section.L,0.0,99,0,99,0,99,0.0,99)
@JvmName("trioBriefNullOf") fun getTrioBriefNull() = trioBriefNull
fun trioBriefReport(raw: JSONObject):TrioBrief {
    // Every value is read as a string and then converted. A missing key raises JSONException, and
    // non-numeric text raises NumberFormatException.
    val code=raw.getString("code").toInt()
    val section=Section.valueOf(raw.getString("section"))
    val lastScore=raw.getString("ds").toDouble()
    val year_lastScore=raw.getString("dsY").toInt()
    val capacity=raw.getString("cp").toInt()
    val year_capacity=raw.getString("cpY").toInt()
    val remainingPlaces=raw.getString("rp").toInt()
    val year_remainingPlaces=raw.getString("rpY").toInt()
    val firstScore=raw.getString("fs").toDouble()
    val year_firstScore=raw.getString("fsY").toInt()
    return TrioBrief(code,section,lastScore,year_lastScore,capacity,year_capacity,remainingPlaces,year_remainingPlaces,firstScore,year_firstScore)
}

fun allTrioBriefReport(raw: JSONArray):MutableMap<Int,TrioBrief> {
    val trios= mutableMapOf<Int,TrioBrief>()
    for(i in 0 until raw.length()){
        val trio=trioBriefReport(raw[i] as JSONObject)
        // A later element with a repeated code replaces the earlier one, so codes 5 and 5 give a
        // one-entry map holding the second.
        trios[trio.code]=trio
    }
    return trios
}
