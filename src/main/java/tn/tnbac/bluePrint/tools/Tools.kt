/*
 * Helpers over the fromBook catalogue: finding which codes, faculties and governorates belong to a
 * discipline or section, scoring a user for a code with an optional 7% bonus, filtering and
 * ordering codes, and formatting numbers, phone numbers, dates and logos. Several functions read a
 * discipline's codes two ways, one as a fallback when the other throws. A code's discipline is
 * looked up by name from its id modulo 1000, so Disp.valueOf throws if no matching constant
 * exists.
 */
package tn.tnbac.bluePrint.tools

import android.util.Log
import androidx.annotation.DrawableRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import java.math.RoundingMode
import java.text.DecimalFormat
import java.time.LocalDate
import kotlin.Pair
import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.bluePrint.fromBook.Formule
import tn.tnbac.bluePrint.fromBook.calculer
import tn.tnbac.bluePrint.fromBook.distanceTo
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Matiere.*
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.TrioBrief
import tn.tnbac.bluePrint.interObjs.trioBriefNull
import tn.tnbac.ui.screens.Intro.monthesList

/**
 * Returns Tunis when the discipline has no p7 flag or no faculty lies within distance 1000; on
 * equal distances the later code wins because of <=.
 */
fun Governorat.NearstP7Governorat(disp: Disp): Governorat {
    var dist = 1000
    var region = Governorat.Tunis

    if (disp.p7) {
        try {
            for (cde in disp.codes) {
                val newDist = this.distanceTo(cde.faculte.governorat)
                if (newDist <= dist) {
                    dist = newDist
                    region = cde.faculte.governorat
                }
            }
        } catch (e: Exception) {
            // Fallback path rebuilds the code list by scanning every Code whose discipline id
            // matches.
            val itemList = mutableListOf<Code>()
            for (item in Code.values()) {
                if (item.disp.id == disp.id) {
                    itemList.add(item)
                }
            }
            for (cde in itemList) {
                val newDist = this.distanceTo(cde.faculte.governorat)
                if (newDist <= dist) {
                    dist = newDist
                    region = cde.faculte.governorat
                }
            }
        }
    }

    return region
}

@JvmName("nearstP7GovernoratOf") fun NearstP7Governorat(governorat: Governorat, disp: Disp) = governorat.NearstP7Governorat(disp)

fun Code.isP7Available(userCity: Governorat) =
    userCity.NearstP7Governorat(Disp.valueOf("Disc_${id % 1000}")) == faculte.governorat

@JvmName("isP7AvailableOf") fun isP7Available(code: Code, userCity: Governorat) = code.isP7Available(userCity)

fun Section.getPossibleCodes(): List<Code> {
    val codesList = mutableListOf<Code>()
    for (disp in Disp.values()) {
        try {
            // If reading sections throws, the section is instead matched against the keys of the
            // discipline's formula map; distinct() drops codes shared by several disciplines.
            if (disp.sections.contains(this)) {
                codesList.addAll(disp.codes)
            }
        } catch (e: Exception) {
            if (disp.formules.containsKey(this)) {
                codesList.addAll(disp.codes)
            }
        }
    }
    return codesList.distinct()
}

@JvmName("getPossibleCodesOf") fun getPossibleCodes(section: Section) = section.getPossibleCodes()

fun Disp.existInInstitutes(): List<Faculte> {
    val list = mutableListOf<Faculte>()

    var codes = mutableListOf<Code>()
    // Scans Code.values() first and falls back to the discipline's own codes only if that throws;
    // the log line records which path ran.
    try {
        for (item in Code.values()) {
            if (item.disp.id == id) {
                codes.add(item)
            }
        }
        Log.e("existInInstitutes", "existInInstitutes: from Main Task")
    } catch (e: Exception) {
        codes = this.codes.toMutableList()
        Log.e("existInInstitutes", "existInInstitutes: from Exception Task")
    }
    for (c in codes) {
        list.add(c.faculte)
    }
    return list.distinct()
}

fun Disp.getCodes(): List<Code> {
    // Same lookup as existInInstitutes but keeps duplicates and the Code.values() order.
    var codes = mutableListOf<Code>()
    try {
        for (item in Code.values()) {
            if (item.disp.id == id) {
                codes.add(item)
            }
        }
    } catch (e: Exception) {
        codes = this.codes.toMutableList()
    }
    return codes
}

@JvmName("getCodesOf") fun getCodes(discipline: Disp) = discipline.getCodes()

fun String.phoneNumberStyler(): String {
    // Expects at least 8 characters and drops any beyond the eighth; e.g. "12345678" becomes "12
    // 345 678".
    return "${this[0]}${this[1]} ${this[2]}${this[3]}${this[4]} ${this[5]}${this[6]}${this[7]}"
}

@JvmName("phoneNumberStylerOf") fun phoneNumberStyler(number: String) = number.phoneNumberStyler()

fun Double.format() =
    DecimalFormat("#.##").run {
        // Truncates rather than rounds, e.g. 15.678 gives "15.67"; symbols follow the default
        // locale, so the separator may be a comma.
        this.roundingMode = RoundingMode.DOWN
        this.format(this@format)
    }

@JvmName("formatOf") fun format(x: Double) = x.format()
/**
 * Going through toString avoids widening noise, e.g. 0.1f prints as "0.1" instead of
 * "0.1000000015".
 */
@JvmName("formatFloat") fun Float.format() = toString().toDouble().format()

fun Code.userScore(fiche: Fiche): Double {
    val speciality = Disp.valueOf("Disc_${this.id % 1000}")
    // Sections missing from the formula map are scored with Formule_46.
    val formul = speciality.formules[fiche.section] ?: Formule.Formule_46
    // speciality.p7 is also checked because NearstP7Governorat returns Tunis for non-p7
    // disciplines, which would otherwise match Tunis faculties.
    val p7 = if (this.isP7Available(fiche.governorat) && speciality.p7) true else false

    val s = calculer(formul, fiche.notesPrincipal, fiche.notesControle,
        fiche.dispense, fiche.session, fiche.option, fiche.section)

    // Adds 7%: a score of 150 becomes 150 + 1.5 * 7 = 160.5.
    return if (p7) s + (s / 100 * 7) else s
}

@JvmName("userScoreOf") fun userScore(code: Code, fiche: Fiche) = code.userScore(fiche)

/**
 * Returns an empty list unless isLoaded is true. Throws if a disp lacks a formula for the
 * section.
 */
fun List<Code>.filtred(
    trio: State<Map<Int, TrioBrief>?>,
    fiche: Fiche,
    isLoaded: MutableState<Boolean>,
    minMax: MutableState<Pair<Double, Double>>
): List<Code> {
    var codes = mutableListOf<Code>()

    if (isLoaded.value) {
        for (cde in this) {
            val formula: Formule = Disp.valueOf("Disc_${cde.id % 1000}")
                .formules[fiche.section]!!
            // Codes scoring exactly 0.0 for this fiche are dropped.
            if (calculer(formula, fiche) == 0.0) {
                continue
            }
            codes.add(cde)
        }

        // Booleans sort false first, so codes whose score lies inside minMax go after those
        // outside it.
        codes = codes.sortedWith(compareBy {
            val formula: Formule = Disp.valueOf("Disc_${it.id % 1000}")
                .formules[fiche.section]!!
            val s = calculer(formula, fiche)

            s <= minMax.value.second && minMax.value.first <= s
        }).toMutableList()

        // The sort is stable, so this key decides the order and the in-range key only breaks ties;
        // codes with no brief use trioBriefNull, and the smallest score minus lastScore comes
        // first.
        codes = codes.sortedWith(compareBy {
            val scr = trio.value?.get(it.id) ?: trioBriefNull

            val formula: Formule = Disp.valueOf("Disc_${it.id % 1000}")
                .formules[fiche.section]!!
            val s = calculer(formula, fiche)

            s - scr.lastScore
        }).toMutableList()

        return codes
    }
    return codes
}

@DrawableRes
fun getOptionLogo(subj: Matiere) = when(subj) {
    IT_Italien -> R.drawable.logo_italy
    ESP_Espagnol -> R.drawable.logo_spain
    ALL_Allemand -> R.drawable.logo_germany
    RU_Russe -> R.drawable.logo_russia
    CN_Chinois -> R.drawable.logo_china
    TR_Turque -> R.drawable.logo_turkiye

    EM_EducationMusicale -> R.drawable.logo_music
    EA_EducationArtistique -> R.drawable.logo_art

    M_Math -> R.drawable.logo_m
    SVT -> R.drawable.logo_se
    Inf_Info -> R.drawable.logo_si
    HI_Histoire -> R.drawable.logo_history
    GEO_Geographie -> R.drawable.logo_geo

    else -> R.drawable.logo_app
}

@get:JvmName("optionLogoOf") val Matiere.optionLogo get() = getOptionLogo(this)

/**
 * monthValue is 1-based, so March reads monthesList[2].
 */
fun arabize(date: LocalDate) = "${date.dayOfMonth} ${monthesList[date.monthValue - 1]} ${date.year}"
