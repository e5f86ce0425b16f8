/*
 * Turns a student's principal and control marks into the value of one guide formula. Each Formule
 * entry lists the subjects its branch needs. The seven-argument calculer asks lostSubjects which
 * of them have no principal mark, then fills a working map: the option mark is copied under the
 * chosen option subject, EP_EducationPhysique is zeroed on dispense, and control marks are merged
 * by maximum. A when on the entry then picks the arithmetic. Most numbered entries add subject
 * terms to FormuleFG(section).calculer, FG_ entries add weighted marks to four times a Moy_ value,
 * and Moy_ entries divide a weighted sum by its weight total; a missing subject mark makes the
 * result 0.0 and is reported.
 */
package tn.tnbac.bluePrint.fromBook

import android.util.Log
import kotlin.math.max
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.Session.CONTROLE
import tn.tnbac.bluePrint.forUser.Session.PRINCIPALE
import tn.tnbac.bluePrint.fromBook.Formule.*
import tn.tnbac.bluePrint.fromBook.Matiere.*

private val TAG = "TNB_Calculer_Formule_"

/**
 * The formulas of the guide. id is the name after "Formule_", subjects are the marks the formula's
 * branch of calculer reads (the option formulas 4 to 6 read the Opt_Option mark, the Moy ones also
 * hold Opt_Option), and expression is the formula as text, FG being the section's FG and MG its
 * moyenne.
 */
enum class Formule(val id: String, val subjects: List<Matiere>, val expression: String) {
    /**
     * Single-subject entries like this one add one term to FG: with AR_Arabe 14, no control mark
     * and the PRINCIPALE session, calculer returns FG + 14.
     */
    Formule_1("1", listOf(AR_Arabe), "FG + AR"),
    Formule_2("2", listOf(ANG_Anglais), "FG + ANG"),
    Formule_3("3", listOf(F_Francais), "FG + F"),
    /**
     * The text names ESP but the subject list holds Opt_Option. calculer copies the Opt_Option
     * mark under the student's option subject, and this entry scores only when that option is
     * ESP_Espagnol; Formule_5 does the same with IT_Italien and Formule_6 with ALL_Allemand.
     */
    Formule_4("4", listOf(Opt_Option), "FG + ESP"),
    Formule_5("5", listOf(Opt_Option), "FG + IT"),
    Formule_6("6", listOf(Opt_Option), "FG + ALL"),
    /**
     * The branch reads marks by subject, not by list position, so the order here only matters to
     * lostSubjects' report. Equal weights: AR 12, ANG 15 and F 9 give FG + 12.
     */
    Formule_7("7", listOf(AR_Arabe, ANG_Anglais, F_Francais), "FG + (AR + ANG + F) / 3"),
    Formule_8("8", listOf(AR_Arabe, F_Francais), "FG + (AR + F) / 2"),
    /**
     * Arabic is weighted twice: AR 16, ANG 10 and F 12 give (32 + 10 + 12) / 4 = 13.5 added to FG.
     */
    Formule_9("9", listOf(AR_Arabe, ANG_Anglais, F_Francais), "FG + (2 * AR + ANG + F) / 4"),
    Formule_10("10", listOf(AR_Arabe, ANG_Anglais, F_Francais), "FG + (AR + ANG + 2 * F) / 4"),
    Formule_11("11", listOf(AR_Arabe, ANG_Anglais, F_Francais), "FG + (AR + 2 * ANG + F) / 4"),
    Formule_12("12", listOf(AR_Arabe, F_Francais, HG_HistGeo, PH_Philo), "FG + (AR + F + HG + PH) / 4"),
    Formule_13("13", listOf(AR_Arabe, ANG_Anglais, F_Francais, PH_Philo), "FG + (AR + ANG + F + PH) / 4"),
    Formule_14("14", listOf(HG_HistGeo, PH_Philo), "FG + (HG + PH) / 2"),
    Formule_15("15", listOf(PH_Philo), "FG + PH"),
    Formule_16("16", listOf(F_Francais, HG_HistGeo), "FG + (F + HG) / 2"),
    Formule_17("17", listOf(M_Math, Inf_Info), "FG + (M + Inf) / 2"),
    Formule_18("18", listOf(M_Math, Algo), "FG + (M + Algo) / 2"),
    Formule_19("19", listOf(F_Francais, ANG_Anglais, HG_HistGeo), "FG + (F + ANG + HG) / 3"),
    Formule_20("20", listOf(F_Francais, ANG_Anglais), "FG + (F + ANG) / 2"),
    Formule_21("21", listOf(Inf_Info), "FG + Inf"),
    Formule_22("22", listOf(STI), "FG + STI"),
    Formule_23("23", listOf(F_Francais, ANG_Anglais, PH_Philo), "FG + (F + ANG + PH) / 3"),
    Formule_24("24", listOf(F_Francais, ANG_Anglais, EP_EducationPhysique), "FG + (F + ANG + EP) / 3"),
    /**
     * The EP_EducationPhysique entries, this one and Formule_24, score only when the student is
     * not dispensed; with dispense their branches return 0.0 whatever the marks.
     */
    Formule_25("25", listOf(EP_EducationPhysique), "FG + EP"),
    Formule_26("26", listOf(SVT), "FG + SVT"),
    Formule_27("27", listOf(M_Math), "FG + M"),
    Formule_28("28", listOf(M_Math, ECO), "FG + (M + ECO) / 2"),
    Formule_29("29", listOf(M_Math, GEST), "FG + (M + GEST) / 2"),
    Formule_30("30", listOf(HG_HistGeo), "FG + HG"),
    /**
     * Only the excess above the two thresholds is added: ANG 17 and M 11 give max(2, 0) + max(-1,
     * 0) = 2, so the result is FG + 2.
     */
    Formule_31("31", listOf(ANG_Anglais, M_Math), "FG + max(ANG - 15, 0) + max(M - 12, 0)"),
    Formule_32("32", listOf(Algo), "FG + Algo"),
    Formule_33("33", listOf(M_Math, SP_Physiques), "FG + (M + SP) / 2"),
    Formule_34("34", listOf(SP_Physiques), "FG + SP"),
    Formule_35("35", listOf(M_Math, SP_Physiques, Inf_Info), "FG + (M + SP + Inf) / 3"),
    Formule_36("36", listOf(M_Math, SP_Physiques, TE_Tech_The), "FG + (M + SP + TE) / 3"),
    Formule_37("37", listOf(M_Math, SP_Physiques, Algo), "FG + (M + SP + Algo) / 3"),
    Formule_38("38", listOf(SP_Physiques, TE_Tech_The), "FG + (SP + TE) / 2"),
    Formule_39("39", listOf(M_Math, TE_Tech_The), "FG + (M + TE) / 2"),
    Formule_40("40", listOf(M_Math, SP_Physiques, SVT), "FG + (M + SP + SVT) / 3"),
    Formule_41("41", listOf(M_Math, Inf_Info, ANG_Anglais), "FG + (M + Inf + 2 * ANG) / 4"),
    Formule_42("42", listOf(M_Math, Algo, ANG_Anglais), "FG + (M + Algo + 2 * ANG) / 4"),
    Formule_43("43", listOf(SP_Physiques, SVT), "FG + (SP + SVT) / 2"),
    Formule_44("44", listOf(GEST), "FG + GEST"),
    Formule_45("45", listOf(TE_Tech_The), "FG + TE"),
    /**
     * With an empty subject list lostSubjects never reports anything, and the branch returns 0.0
     * without computing FG.
     */
    Formule_46("46", listOf(), "0"),
    /**
     * The weights on PH through EP add up to 18, the divisor, and the option term is a bonus
     * outside that count. All marks 12 with Opt 14 give (18 × 12 + 4) / 18 ≈ 12.22; with dispense
     * the branch sets EP to 0 and divides by 17.
     */
    Formule_Moy_L("Moy_L", listOf(PH_Philo, AR_Arabe, F_Francais, ANG_Anglais, HG_HistGeo, PI_PenseIslamique, Inf_Info, EP_EducationPhysique, Opt_Option),
        "(4 * PH + 4 * AR + 2 * F + 2 * ANG + 3 * HG + PI + Inf + EP + max(Opt - 10, 0)) / 18"),
    /**
     * Weights 4 + 4 and seven ones make 15. The branch lowers the divisor to 14 on dispense, when
     * EP counts as 0.
     */
    Formule_Moy_M("Moy_M", listOf(M_Math, SP_Physiques, SVT, PH_Philo, F_Francais, ANG_Anglais, AR_Arabe, Inf_Info, EP_EducationPhysique, Opt_Option),
        "(4 * M + 4 * SP + SVT + PH + F + ANG + AR + Inf + EP + max(Opt - 10, 0)) / 15"),
    /**
     * Weights 3 + 4 + 4 and six ones make the 17 of the text. The branch starts from 16 and adds
     * one only when the student is not dispensed, so it reaches the same 17.
     */
    Formule_Moy_SE("Moy_SE", listOf(M_Math, SP_Physiques, SVT, PH_Philo, F_Francais, ANG_Anglais, AR_Arabe, Inf_Info, EP_EducationPhysique, Opt_Option),
        "(3 * M + 4 * SP + 4 * SVT + PH + F + ANG + AR + Inf + EP + max(Opt - 10, 0)) / 17"),
    /**
     * Weights 3 + 3 + 2 + 2 and six ones make 16, and 15 on dispense.
     */
    Formule_Moy_E("Moy_E", listOf(ECO, GEST, M_Math, HG_HistGeo, PH_Philo, F_Francais, ANG_Anglais, AR_Arabe, Inf_Info, EP_EducationPhysique, Opt_Option),
        "(3 * ECO + 3 * GEST + 2 * M + 2 * HG + PH + F + ANG + AR + Inf + EP + max(Opt - 10, 0)) / 16"),
    /**
     * The two technology marks form one term. The branch computes TE = (3 * TE_The + TE_TP) / 4
     * and weights it by 4, which equals the 3 * TE + TE_TP of the text: TE_The 12 and TE_TP 16
     * give TE = 13 and a contribution of 52.
     */
    Formule_Moy_ST("Moy_ST", listOf(M_Math, SP_Physiques, TE_Tech_The, TE_Tech_TP, PH_Philo, F_Francais, ANG_Anglais, AR_Arabe, Inf_Info, EP_EducationPhysique, Opt_Option),
        "(3 * M + 3 * SP + (3 * TE + TE_TP) + PH + F + ANG + AR + Inf + EP + max(Opt - 10, 0)) / 16"),
    /**
     * Weights 3 + 2 + 3 + 1 + 1 + 1 + 1 + 3 + 1 add up to 16. STI sits where Inf_Info sits in
     * Moy_L to Moy_ST.
     */
    Formule_Moy_SI("Moy_SI", listOf(M_Math, SP_Physiques, Algo, PH_Philo, F_Francais, ANG_Anglais, AR_Arabe, STI, EP_EducationPhysique, Opt_Option),
        "(3 * M + 2 * SP + 3 * Algo + PH + F + ANG + AR + 3 * STI + EP + max(Opt - 10, 0)) / 16"),
    /**
     * Weights 3 + 3 + 1 + 1 + 1.5 + 1.5 + 1 + 1.5 + 1 add up to 14.5. Its branch keeps that
     * divisor and never reads dispense.
     */
    Formule_Moy_SP("Moy_SP", listOf(SpSport_SpecialiteSportive, SVT, SP_Physiques, M_Math, F_Francais, ANG_Anglais, AR_Arabe, PH_Philo, EP_EducationPhysique, Opt_Option),
        "(3 * Sp_Sport + 3 * SVT + SP + M + 1.5 * F + 1.5 * ANG + AR + 1.5 * PH + EP + max(Opt - 10, 0)) / 14.5"),
    /**
     * MG is the Formule_Moy_L value, blended with the control-merged one in the CONTROLE session.
     * Every FG_ entry puts 4 on MG and subject weights that total 6, so MG 11 with every subject
     * at 12 gives 44 + 72 = 116.
     */
    Formule_FG_L("FG_L", listOf(AR_Arabe, PH_Philo, HG_HistGeo, F_Francais, ANG_Anglais), "4 * MG + 1.5 * AR + 1.5 * PH + HG + F + ANG"),
    /**
     * Weights 2 + 1.5 + 0.5 + 1 + 1 on the subjects: math weighs most and SVT least.
     */
    Formule_FG_M("FG_M", listOf(M_Math, SP_Physiques, SVT, F_Francais, ANG_Anglais), "4 * MG + 2 * M + 1.5 * SP + 0.5 * SVT + F + ANG"),
    Formule_FG_SE("FG_SE", listOf(M_Math, SP_Physiques, SVT, F_Francais, ANG_Anglais), "4 * MG + M + 1.5 * SP + 1.5 * SVT + F + ANG"),
    Formule_FG_E("FG_E", listOf(ECO, GEST, M_Math, HG_HistGeo, F_Francais, ANG_Anglais), "4 * MG + 1.5 * ECO + 1.5 * GEST + 0.5 * M + 0.5 * HG + F + ANG"),
    /**
     * TE here is TE_Tech_The alone; TE_Tech_TP only reaches FG_ST through Moy_ST.
     */
    Formule_FG_ST("FG_ST", listOf(TE_Tech_The, M_Math, SP_Physiques, F_Francais, ANG_Anglais), "4 * MG + 1.5 * TE + 1.5 * M + SP + F + ANG"),
    Formule_FG_SI("FG_SI", listOf(M_Math, Algo, SP_Physiques, STI, F_Francais, ANG_Anglais), "4 * MG + 1.5 * M + 1.5 * Algo + 0.5 * SP + 0.5 * STI + F + ANG"),
    /**
     * This is the only FG_ entry that reads EP_EducationPhysique, so in the PRINCIPALE session a
     * dispense zeroes its 0.5-weighted term.
     */
    Formule_FG_SP("FG_SP", listOf(SVT, SpSport_SpecialiteSportive, EP_EducationPhysique, SP_Physiques, PH_Philo, F_Francais, ANG_Anglais),
        "4 * MG + 1.5 * SVT + Sp_Sport + 0.5 * EP + 0.5 * SP + 0.5 * PH + F + ANG")
}

/**
 * Reads the principal and control mark maps, the dispense flag, session, option subject and
 * section from the Fiche and hands them to the seven-argument calculer; it adds no logic of its
 * own.
 */
fun Formule.calculer(fiche: Fiche): Double {
    return calculer(
        fiche.notesPrincipal,
        fiche.notesControle,
        fiche.dispense,
        fiche.session,
        fiche.option,
        fiche.section
    )
}

@JvmName("calculerOf") fun calculer(formule: Formule, fiche: Fiche) = formule.calculer(fiche)

/**
 * The same for the seven-argument extension: G goes to dispense, St to session, o to option and S
 * to section, and G defaults to false. It shares the JVM name calculerOf with the overload above,
 * and the JVM tells them apart by their parameter lists.
 */
@JvmName("calculerOf") fun calculer(formule: Formule, notes: Map<Matiere, Double>, notesRatt: Map<Matiere, Double>, G: Boolean = false, St: Session, o: Matiere, S: Section) = formule.calculer(notes, notesRatt, G, St, o, S)

/**
 * notesPr must hold a principal mark for every subject, or the result is 0.0; notesCn may be
 * empty. option receives the Opt_Option mark. section picks the control subjects merged into the
 * working map and is passed on to FormuleFG. session decides whether the merged marks are used as
 * they are (PRINCIPALE) or each subject is blended from its principal and control marks. The Moy_
 * and FG_ branches call calculer again on other entries.
 */
fun Formule.calculer(
    notesPr: Map<Matiere, Double>,
    notesCn: Map<Matiere, Double>,
    dispense: Boolean,
    session: Session,
    option: Matiere,
    section: Section
): Double {
    // Subjects are checked by key only, so a principal mark of 0.0 still counts as present.
    val lost = lostSubjects(notesPr)
    // Every branch that reads marks checks el, or an equal local, before its !! reads. When el is
    // false, those reads are skipped and the branch takes its 0.0 path.
    val el = lost.isEmpty()
    // This working map feeds the PRINCIPALE path. The other sessions in the numbered and FG_
    // branches read notesPr and notesCn directly.
    val notes: MutableMap<Matiere, Double> = mutableMapOf<Matiere, Double>()
    if (el) {
        // The !! cannot throw here, because el guarantees that every subject key exists in
        // notesPr.
        subjects.forEach { matiere: Matiere -> notes.put(matiere, notesPr[matiere]!!) }
        // The Opt_Option mark is stored again under the student's option subject, so Formule_4 to
        // Formule_6 can read notes[ESP_Espagnol] and the like. Without an Opt_Option mark the
        // option subject gets 0.0.
        notes.put(option, notesPr[Matiere.Opt_Option] ?: 0.0)
        // A dispensed student gets EP_EducationPhysique 0.0, which overrides any principal EP mark
        // copied above.
        if (dispense) notes.put(Matiere.EP_EducationPhysique, 0.0)
    }
    // This runs even when el is false, so notes may then hold only control marks; those are not
    // read, because the branches check el first. A subject with a control mark keeps the higher of
    // the two values: principal 8 with control 11 leaves 11, and principal 13 with control 9
    // leaves 13.
    ControlSubjects(section).forEach { matiere: Matiere ->
        if (notesCn.containsKey(matiere)) {
            // A subject not yet in notes, such as one outside this formula's subjects, defaults to
            // 0.0 in max, so its control mark is stored as it is.
            notes.put(matiere, max(notesCn[matiere] ?: 0.0, notes[matiere] ?: 0.0))
            // This logs at error level under the tag "Formule" for every merged subject, showing
            // principal, control and resulting values. It fires on any call with control marks,
            // not only on failures.
            Log.e(
                "Formule", "Formule(${matiere.fr}): " +
                        "pr=${notesPr[matiere]}, " +
                        "cn=${notesCn[matiere]}, " +
                        "note=${notes[matiere]}"
            )
        }
    }
    // Outside the main session a subject with a control mark counts as (2 * principal + control) / 3
    return when (this) {
        // This is the pattern of the single-subject branches. PRINCIPALE adds the merged working
        // mark; any other session adds the principal mark when the control mark is absent or 0.0,
        // and the blend otherwise. Principal 9 with control 15 gives (18 + 15) / 3 = 11 outside
        // PRINCIPALE, but 15 in PRINCIPALE when AR_Arabe is a control subject of the section.
        Formule_1 -> {
            // FG is computed before the el check, so FormuleFG(section).calculer runs even when
            // this branch then returns 0.0.
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                // In Kotlin `?:` binds tighter than `==`, so the test reads (notesCn[AR_Arabe] ?:
                // 0.0) == 0.0. A missing control mark and a control mark of exactly 0.0 both fall
                // back to the principal mark.
                fg + (if (session == PRINCIPALE) notes[AR_Arabe]!!
                else (if (notesCn[AR_Arabe] ?: 0.0 == 0.0) notesPr[AR_Arabe]!!
                else (2 * notesPr[AR_Arabe]!! + notesCn[AR_Arabe]!!) / 3.0))
            } else {
                // Failure path of the numbered branches. It appends each missing subject to the
                // prefix, logs the text at error level under TAG plus id (TNB_Calculer_Formule_1
                // here), prints the same text to standard output and returns 0.0.
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Outside PRINCIPALE, ANG principal 11 with control 14 gives (22 + 14) / 3 = 12 added to
        // FG.
        Formule_2 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) notes[ANG_Anglais]!!
                else (if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // With F 10 and no control entry both session paths add 10: the working map holds the
        // principal mark, and the blended path falls back to it.
        Formule_3 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) notes[F_Francais]!!
                else (if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // This needs a full mark set and ESP_Espagnol as the chosen option. The value comes from
        // notes in every session, so no principal/control blending applies here.
        Formule_4 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el && option == ESP_Espagnol) {
                fg + notes[ESP_Espagnol]!!
            } else {
                // With el true and another option chosen, lost is empty and the message holds only
                // the option note in parentheses.
                var errMsg: String = "Matiere(s) introuvable(s): (option : $ESP_Espagnol)"
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Same rule for IT_Italien: with option ALL_Allemand and Opt_Option 16 this returns 0.0,
        // while Formule_6 returns FG + 16.
        Formule_5 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el && option == IT_Italien) {
                fg + notes[IT_Italien]!!
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): (option : $IT_Italien)"
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        Formule_6 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            // notes[ALL_Allemand] is the copy of the Opt_Option principal mark made before the
            // when. A control mark raises it only if the section's control subjects include
            // ALL_Allemand.
            if (el && option == ALL_Allemand) {
                fg + notes[ALL_Allemand]!!
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): (option : $ALL_Allemand)"
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // PRINCIPALE sums the three working marks and other sessions sum three per-subject blends.
        // The / 3.0 sits outside the session if, so both sums are divided: AR 12, ANG 15 and F 9
        // in PRINCIPALE give FG + 12.
        Formule_7 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE)
                    notes[AR_Arabe]!! + notes[ANG_Anglais]!! + notes[F_Francais]!!
                else
                    ((if (notesCn[AR_Arabe] ?: 0.0 == 0.0) notesPr[AR_Arabe]!!
                    else (2 * notesPr[AR_Arabe]!! + notesCn[AR_Arabe]!!) / 3.0) +
                            (if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                            else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0) +
                            (if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                            else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0))) / 3.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Here the session test is repeated per subject, which gives the same result as
        // Formule_7's single test. Outside PRINCIPALE, AR principal 10 with control 16 blends to
        // 12, F 14 without control stays 14, and FG + 13 is returned.
        Formule_8 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + ((if (session == PRINCIPALE) notes[AR_Arabe]!!
                else (if (notesCn[AR_Arabe] ?: 0.0 == 0.0) notesPr[AR_Arabe]!!
                else (2 * notesPr[AR_Arabe]!! + notesCn[AR_Arabe]!!) / 3.0)) +
                        (if (session == PRINCIPALE) notes[F_Francais]!!
                        else (if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                        else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0))) / 2.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Arabic counts twice: outside PRINCIPALE an AR blend of 12 with ANG 8 and F 16 gives (24
        // + 8 + 16) / 4 = 12 added to FG.
        Formule_9 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) 2 * notes[AR_Arabe]!! + notes[ANG_Anglais]!! + notes[F_Francais]!!
                else
                    (2 * (if (notesCn[AR_Arabe] ?: 0.0 == 0.0) notesPr[AR_Arabe]!!
                    else (2 * notesPr[AR_Arabe]!! + notesCn[AR_Arabe]!!) / 3.0) +
                            (if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                            else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0) +
                            (if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                            else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0))) / 4.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // French is the doubled term; the 2 * multiplies the whole F blend. AR 10, ANG 14 and F 12
        // give (10 + 14 + 24) / 4 = 12.
        Formule_10 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE)
                    notes[AR_Arabe]!! + notes[ANG_Anglais]!! + 2 * notes[F_Francais]!!
                else
                    ((if (notesCn[AR_Arabe] ?: 0.0 == 0.0) notesPr[AR_Arabe]!!
                    else (2 * notesPr[AR_Arabe]!! + notesCn[AR_Arabe]!!) / 3.0) +
                            (if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                            else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0) +
                            2 *
                            (if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                            else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0))) / 4.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // English is doubled: AR 12, ANG 16 and F 8 give (12 + 32 + 8) / 4 = 13.
        Formule_11 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE)
                    notes[AR_Arabe]!! + 2 * notes[ANG_Anglais]!! + notes[F_Francais]!!
                else
                    ((if (notesCn[AR_Arabe] ?: 0.0 == 0.0) notesPr[AR_Arabe]!!
                    else (2 * notesPr[AR_Arabe]!! + notesCn[AR_Arabe]!!) / 3.0) +
                            2 *
                            (if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                            else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0) +
                            (if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                            else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0))) / 4.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Four equal weights. PH follows the same control rule as the language marks, so a PH
        // control mark of 0.0 is ignored outside PRINCIPALE. AR 11, F 13, HG 10 and PH 14 give FG
        // + 12.
        Formule_12 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE)
                    notes[AR_Arabe]!! + notes[F_Francais]!! + notes[HG_HistGeo]!! + notes[PH_Philo]!!
                else
                    ((if (notesCn[AR_Arabe] ?: 0.0 == 0.0) notesPr[AR_Arabe]!!
                    else (2 * notesPr[AR_Arabe]!! + notesCn[AR_Arabe]!!) / 3.0) +
                            (if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                            else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0) +
                            (if (notesCn[HG_HistGeo] ?: 0.0 == 0.0) notesPr[HG_HistGeo]!!
                            else (2 * notesPr[HG_HistGeo]!! + notesCn[HG_HistGeo]!!) / 3.0) +
                            (if (notesCn[PH_Philo] ?: 0.0 == 0.0) notesPr[PH_Philo]!!
                            else (2 * notesPr[PH_Philo]!! + notesCn[PH_Philo]!!) / 3.0))) / 4.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Same shape as Formule_12 with ANG in place of HG. A missing principal mark for any of
        // the four makes el false and the result 0.0, even when a control mark exists.
        Formule_13 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE)
                    notes[AR_Arabe]!! + notes[ANG_Anglais]!! +
                            notes[F_Francais]!! + notes[PH_Philo]!!
                else
                    ((if (notesCn[AR_Arabe] ?: 0.0 == 0.0) notesPr[AR_Arabe]!!
                    else (2 * notesPr[AR_Arabe]!! + notesCn[AR_Arabe]!!) / 3.0) +
                            (if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                            else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0) +
                            (if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                            else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0) +
                            (if (notesCn[PH_Philo] ?: 0.0 == 0.0) notesPr[PH_Philo]!!
                            else (2 * notesPr[PH_Philo]!! + notesCn[PH_Philo]!!) / 3.0))) / 4.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Outside PRINCIPALE, HG 9 with control 15 blends to 11; with PH 13 the branch adds (11 +
        // 13) / 2 = 12.
        Formule_14 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + ((if (session == PRINCIPALE) notes[HG_HistGeo]!!
                else (if (notesCn[HG_HistGeo] ?: 0.0 == 0.0) notesPr[HG_HistGeo]!!
                else (2 * notesPr[HG_HistGeo]!! + notesCn[HG_HistGeo]!!) / 3.0)) +
                        (if (session == PRINCIPALE) notes[PH_Philo]!!
                        else (if (notesCn[PH_Philo] ?: 0.0 == 0.0) notesPr[PH_Philo]!!
                        else (2 * notesPr[PH_Philo]!! + notesCn[PH_Philo]!!) / 3.0))) / 2.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // In PRINCIPALE, if PH is a control subject of the section, a control mark below the
        // principal one leaves it unchanged, because notes holds the maximum of the two.
        Formule_15 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) notes[PH_Philo]!!
                else (if (notesCn[PH_Philo] ?: 0.0 == 0.0) notesPr[PH_Philo]!!
                else (2 * notesPr[PH_Philo]!! + notesCn[PH_Philo]!!) / 3.0))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // F and HG have equal weight: F 15 and HG 11 without control marks give FG + 13.
        Formule_16 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + ((if (session == PRINCIPALE) notes[F_Francais]!!
                else (if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0)) +
                        (if (session == PRINCIPALE) notes[HG_HistGeo]!!
                        else (if (notesCn[HG_HistGeo] ?: 0.0 == 0.0) notesPr[HG_HistGeo]!!
                        else (2 * notesPr[HG_HistGeo]!! + notesCn[HG_HistGeo]!!) / 3.0))) / 2.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Outside PRINCIPALE a control mark always enters with one third weight, even when it is
        // below the principal: M 14 with control 8 blends to (28 + 8) / 3 = 12. In PRINCIPALE the
        // merged maximum would keep 14.
        Formule_17 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + ((if (session == PRINCIPALE) notes[M_Math]!!
                else (if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0)) +
                        (if (session == PRINCIPALE) notes[Inf_Info]!!
                        else (if (notesCn[Inf_Info] ?: 0.0 == 0.0) notesPr[Inf_Info]!!
                        else (2 * notesPr[Inf_Info]!! + notesCn[Inf_Info]!!) / 3.0))) / 2.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Same as Formule_17 with Algo in place of Inf_Info. In PRINCIPALE a higher Algo control
        // mark replaces the principal one outright when Algo is among the section's control
        // subjects.
        Formule_18 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + ((if (session == PRINCIPALE) notes[M_Math]!!
                else (if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0)) +
                        (if (session == PRINCIPALE) notes[Algo]!!
                        else (if (notesCn[Algo] ?: 0.0 == 0.0) notesPr[Algo]!!
                        else (2 * notesPr[Algo]!! + notesCn[Algo]!!) / 3.0))) / 2.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Three equal weights: F 12, ANG 18 and HG 9 give FG + 13.
        Formule_19 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + ((if (session == PRINCIPALE) notes[F_Francais]!!
                else (if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0)) +
                        (if (session == PRINCIPALE) notes[ANG_Anglais]!!
                        else (if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                        else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0)) +
                        (if (session == PRINCIPALE) notes[HG_HistGeo]!!
                        else (if (notesCn[HG_HistGeo] ?: 0.0 == 0.0) notesPr[HG_HistGeo]!!
                        else (2 * notesPr[HG_HistGeo]!! + notesCn[HG_HistGeo]!!) / 3.0))) / 3.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // F 11 and ANG 17 give FG + 14.
        Formule_20 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + ((if (session == PRINCIPALE) notes[F_Francais]!!
                else (if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0)) +
                        (if (session == PRINCIPALE) notes[ANG_Anglais]!!
                        else (if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                        else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0))) / 2.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // When Inf_Info has no principal mark, the branch logs it and returns 0.0, not FG alone.
        Formule_21 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) notes[Inf_Info]!!
                else (if (notesCn[Inf_Info] ?: 0.0 == 0.0) notesPr[Inf_Info]!!
                else (2 * notesPr[Inf_Info]!! + notesCn[Inf_Info]!!) / 3.0))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // A single STI term, read with the same session rule as Formule_1.
        Formule_22 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) notes[STI]!!
                else (if (notesCn[STI] ?: 0.0 == 0.0) notesPr[STI]!!
                else (2 * notesPr[STI]!! + notesCn[STI]!!) / 3.0))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // F, ANG and PH with equal weights: 14, 10 and 12 give FG + 12.
        Formule_23 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + ((if (session == PRINCIPALE) notes[F_Francais]!!
                else (if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0)) +
                        (if (session == PRINCIPALE) notes[ANG_Anglais]!!
                        else (if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                        else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0)) +
                        (if (session == PRINCIPALE) notes[PH_Philo]!!
                        else (if (notesCn[PH_Philo] ?: 0.0 == 0.0) notesPr[PH_Philo]!!
                        else (2 * notesPr[PH_Philo]!! + notesCn[PH_Philo]!!) / 3.0))) / 3.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // This needs no dispense and a full mark set. A dispensed student gets 0.0 even with EP, F
        // and ANG present, and the message carries "(dispense)" followed by any missing subjects.
        Formule_24 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (dispense.not() && el) {
                fg + ((if (session == PRINCIPALE) notes[F_Francais]!!
                else (if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0)) +
                        (if (session == PRINCIPALE) notes[ANG_Anglais]!!
                        else (if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                        else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0)) +
                        (if (session == PRINCIPALE) notes[EP_EducationPhysique]!!
                        else (if (notesCn[EP_EducationPhysique] ?: 0.0 == 0.0) notesPr[EP_EducationPhysique]!!
                        else (2 * notesPr[EP_EducationPhysique]!! + notesCn[EP_EducationPhysique]!!) / 3.0))) / 3.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): (dispense)"
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // EP comes from the working map in every session, so no blending applies: EP 17 with no
        // control mark and no dispense gives FG + 17.
        Formule_25 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (dispense.not() && el) {
                fg + notes[EP_EducationPhysique]!!
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): (dispense)"
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // A single SVT term under the Formule_1 session rule.
        Formule_26 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) notes[SVT]!!
                else (if (notesCn[SVT] ?: 0.0 == 0.0) notesPr[SVT]!!
                else (2 * notesPr[SVT]!! + notesCn[SVT]!!) / 3.0))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Outside PRINCIPALE, M 12 with a control mark of 0.0 counts as 12, because a 0.0 control
        // mark is treated as absent.
        Formule_27 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) notes[M_Math]!!
                else (if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // M 10 and ECO 16 give FG + 13.
        Formule_28 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + ((if (session == PRINCIPALE) notes[M_Math]!!
                else (if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0)) +
                        (if (session == PRINCIPALE) notes[ECO]!!
                        else (if (notesCn[ECO] ?: 0.0 == 0.0) notesPr[ECO]!!
                        else (2 * notesPr[ECO]!! + notesCn[ECO]!!) / 3.0))) / 2.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // M and GEST weigh the same, as in Formule_28.
        Formule_29 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + ((if (session == PRINCIPALE) notes[M_Math]!!
                else (if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0)) +
                        (if (session == PRINCIPALE) notes[GEST]!!
                        else (if (notesCn[GEST] ?: 0.0 == 0.0) notesPr[GEST]!!
                        else (2 * notesPr[GEST]!! + notesCn[GEST]!!) / 3.0))) / 2.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // A single HG term under the Formule_1 session rule.
        Formule_30 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) notes[HG_HistGeo]!!
                else (if (notesCn[HG_HistGeo] ?: 0.0 == 0.0) notesPr[HG_HistGeo]!!
                else (2 * notesPr[HG_HistGeo]!! + notesCn[HG_HistGeo]!!) / 3.0))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Each max clamps a shortfall to 0, so a mark under its threshold never lowers FG. Outside
        // PRINCIPALE the thresholds apply to the blended marks: ANG principal 15 with control 18
        // blends to 16 and adds 1.
        Formule_31 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) max(notes[ANG_Anglais]!! - 15, 0.0) + max(
                    notes[M_Math]!! - 12,
                    0.0
                )
                else max(
                    (if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                    else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0) - 15,
                    0.0
                ) +
                        max(
                            (if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                            else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0) - 12,
                            0.0
                        ))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // A single Algo term under the Formule_1 session rule.
        Formule_32 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) notes[Algo]!!
                else (if (notesCn[Algo] ?: 0.0 == 0.0) notesPr[Algo]!!
                else (2 * notesPr[Algo]!! + notesCn[Algo]!!) / 3.0))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // M 13 and SP 9 give FG + 11.
        Formule_33 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + ((if (session == PRINCIPALE) notes[M_Math]!!
                else (if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0)) +
                        (if (session == PRINCIPALE) notes[SP_Physiques]!!
                        else (if (notesCn[SP_Physiques] ?: 0.0 == 0.0) notesPr[SP_Physiques]!!
                        else (2 * notesPr[SP_Physiques]!! + notesCn[SP_Physiques]!!) / 3.0))) / 2.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // A single SP term under the Formule_1 session rule.
        Formule_34 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) notes[SP_Physiques]!!
                else (if (notesCn[SP_Physiques] ?: 0.0 == 0.0) notesPr[SP_Physiques]!!
                else (2 * notesPr[SP_Physiques]!! + notesCn[SP_Physiques]!!) / 3.0))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // M 12, SP 10 and Inf 17 give FG + 13.
        Formule_35 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) notes[M_Math]!! + notes[SP_Physiques]!! + notes[Inf_Info]!!
                else
                    ((if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                    else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0) +

                            (if (notesCn[SP_Physiques] ?: 0.0 == 0.0) notesPr[SP_Physiques]!!
                            else (2 * notesPr[SP_Physiques]!! + notesCn[SP_Physiques]!!) / 3.0) +

                            (if (notesCn[Inf_Info] ?: 0.0 == 0.0) notesPr[Inf_Info]!!
                            else (2 * notesPr[Inf_Info]!! + notesCn[Inf_Info]!!) / 3.0))) / 3.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // M, SP and TE_Tech_The with equal weights; TE_Tech_TP takes no part here.
        Formule_36 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) notes[M_Math]!! + notes[SP_Physiques]!! + notes[TE_Tech_The]!!
                else
                    ((if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                    else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0) +

                            (if (notesCn[SP_Physiques] ?: 0.0 == 0.0) notesPr[SP_Physiques]!!
                            else (2 * notesPr[SP_Physiques]!! + notesCn[SP_Physiques]!!) / 3.0) +

                            (if (notesCn[TE_Tech_The] ?: 0.0 == 0.0) notesPr[TE_Tech_The]!!
                            else (2 * notesPr[TE_Tech_The]!! + notesCn[TE_Tech_The]!!) / 3.0))) / 3.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // M, SP and Algo with equal weights: 9, 12 and 15 give FG + 12.
        Formule_37 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) notes[M_Math]!! + notes[SP_Physiques]!! + notes[Algo]!!
                else
                    ((if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                    else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0) +

                            (if (notesCn[SP_Physiques] ?: 0.0 == 0.0) notesPr[SP_Physiques]!!
                            else (2 * notesPr[SP_Physiques]!! + notesCn[SP_Physiques]!!) / 3.0) +

                            (if (notesCn[Algo] ?: 0.0 == 0.0) notesPr[Algo]!!
                            else (2 * notesPr[Algo]!! + notesCn[Algo]!!) / 3.0))) / 3.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // SP and TE_Tech_The with equal weights: 11 and 15 give FG + 13.
        Formule_38 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + ((if (session == PRINCIPALE) notes[SP_Physiques]!!
                else (if (notesCn[SP_Physiques] ?: 0.0 == 0.0) notesPr[SP_Physiques]!!
                else (2 * notesPr[SP_Physiques]!! + notesCn[SP_Physiques]!!) / 3.0)) +
                        (if (session == PRINCIPALE) notes[TE_Tech_The]!!
                        else (if (notesCn[TE_Tech_The] ?: 0.0 == 0.0) notesPr[TE_Tech_The]!!
                        else (2 * notesPr[TE_Tech_The]!! + notesCn[TE_Tech_The]!!) / 3.0))) / 2.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // M and TE_Tech_The with equal weights.
        Formule_39 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + ((if (session == PRINCIPALE) notes[M_Math]!!
                else (if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0)) +
                        (if (session == PRINCIPALE) notes[TE_Tech_The]!!
                        else (if (notesCn[TE_Tech_The] ?: 0.0 == 0.0) notesPr[TE_Tech_The]!!
                        else (2 * notesPr[TE_Tech_The]!! + notesCn[TE_Tech_The]!!) / 3.0))) / 2.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // M 15, SP 12 and SVT 9 give FG + 12.
        Formule_40 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) notes[M_Math]!! + notes[SP_Physiques]!! + notes[SVT]!!
                else
                    ((if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                    else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0) +

                            (if (notesCn[SP_Physiques] ?: 0.0 == 0.0) notesPr[SP_Physiques]!!
                            else (2 * notesPr[SP_Physiques]!! + notesCn[SP_Physiques]!!) / 3.0) +

                            (if (notesCn[SVT] ?: 0.0 == 0.0) notesPr[SVT]!!
                            else (2 * notesPr[SVT]!! + notesCn[SVT]!!) / 3.0))) / 3.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // English is doubled beside M and Inf_Info: M 12, Inf 14 and ANG 11 give (12 + 14 + 22) /
        // 4 = 12.
        Formule_41 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) notes[M_Math]!! + notes[Inf_Info]!! + 2 * notes[ANG_Anglais]!!
                else
                    ((if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                    else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0) +

                            (if (notesCn[Inf_Info] ?: 0.0 == 0.0) notesPr[Inf_Info]!!
                            else (2 * notesPr[Inf_Info]!! + notesCn[Inf_Info]!!) / 3.0) +

                            2 *
                            (if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                            else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0))) / 4.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Same as Formule_41 with Algo in place of Inf_Info.
        Formule_42 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) notes[M_Math]!! + notes[Algo]!! + 2 * notes[ANG_Anglais]!!
                else
                    ((if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                    else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0) +

                            (if (notesCn[Algo] ?: 0.0 == 0.0) notesPr[Algo]!!
                            else (2 * notesPr[Algo]!! + notesCn[Algo]!!) / 3.0) +

                            2 *
                            (if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                            else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0))) / 4.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // SP and SVT with equal weights: 16 and 10 give FG + 13.
        Formule_43 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + ((if (session == PRINCIPALE) notes[SP_Physiques]!!
                else (if (notesCn[SP_Physiques] ?: 0.0 == 0.0) notesPr[SP_Physiques]!!
                else (2 * notesPr[SP_Physiques]!! + notesCn[SP_Physiques]!!) / 3.0)) +
                        (if (session == PRINCIPALE) notes[SVT]!!
                        else (if (notesCn[SVT] ?: 0.0 == 0.0) notesPr[SVT]!!
                        else (2 * notesPr[SVT]!! + notesCn[SVT]!!) / 3.0))) / 2.0
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // A single GEST term under the Formule_1 session rule.
        Formule_44 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) notes[GEST]!!
                else (if (notesCn[GEST] ?: 0.0 == 0.0) notesPr[GEST]!!
                else (2 * notesPr[GEST]!! + notesCn[GEST]!!) / 3.0))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // A single TE_Tech_The term; TE_Tech_TP is not read.
        Formule_45 -> {
            val fg = FormuleFG(section).calculer(notesPr, notesCn, dispense, session, option, section)
            if (el) {
                fg + (if (session == PRINCIPALE) notes[TE_Tech_The]!!
                else (if (notesCn[TE_Tech_The] ?: 0.0 == 0.0) notesPr[TE_Tech_The]!!
                else (2 * notesPr[TE_Tech_The]!! + notesCn[TE_Tech_The]!!) / 3.0))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.forEach { m: Matiere -> errMsg += "$m " }
                Log.e(TAG + id, errMsg)
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Returns 0.0 no matter what marks, session or FG are given.
        Formule_46 -> {
            0.0
        }
        // Builds its own map from notesPr instead of the shared notes, so neither the option copy
        // nor the ControlSubjects(section) merge above applies. The FG_L branch calls it once with
        // an empty control map and once with notesCn.
        Formule_Moy_L -> {
            // Same list as lost, since the receiver and notesPr are unchanged.
            val lostL = lostSubjects(notesPr)
            val el = lostL.isEmpty()
            val notesL: MutableMap<Matiere, Double> = mutableMapOf<Matiere, Double>()
            // 18 is the weight total below. Dispense lowers it to 17 because EP is then forced to
            // 0.
            var divide = 18.0
            if (dispense) divide--
            if (el) {
                subjects.forEach { m: Matiere -> notesL.put(m, notesPr[m]!!) }
                if (dispense) notesL.put(EP_EducationPhysique, 0.0)
            }
            // ControlSubjects(Section.L) is used whatever section is passed. A mark absent from
            // notesL counts as 0.0, so with missing principal marks the control mark is stored as
            // it is.
            ControlSubjects(Section.L).forEach { matiere: Matiere ->
                if (notesCn.containsKey(matiere)) {
                    // No session check here: in every session a control mark above the principal
                    // replaces it, and a lower one is ignored.
                    notesL[matiere] = max(notesCn[matiere] ?: 0.0, notesL[matiere] ?: 0.0)
                }
            }
            // Opt_Option enters only as a bonus above 10: Opt 13 adds 3 to the numerator, Opt 7
            // adds nothing, and it never adds to the divisor.
            if (el) {
                ((4 * notesL[PH_Philo]!!) +
                        (4 * notesL[AR_Arabe]!!) +
                        (2 * notesL[F_Francais]!!) +
                        (2 * notesL[ANG_Anglais]!!) +
                        (3 * notesL[HG_HistGeo]!!) +
                        notesL[PI_PenseIslamique]!! +
                        notesL[Inf_Info]!! +
                        notesL[EP_EducationPhysique]!! +
                        max(notesL[Opt_Option]!! - 10.0, 0.0)) / divide
            } else {
                // Unlike the numbered branches this failure path only prints; nothing goes to Log.
                var errMsg: String = "Matiere(s) introuvable(s): "
                lostL.distinct().forEach { m: Matiere -> errMsg += "$m " }
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Same structure as Formule_Moy_L with the M weights; control subjects come from
        // ControlSubjects(Section.M) whatever section is passed.
        Formule_Moy_M -> {
            val lostM = lostSubjects(notesPr)
            val el = lostM.isEmpty()
            val notesM: MutableMap<Matiere, Double> = mutableMapOf<Matiere, Double>()
            // 4 + 4 + 7 × 1 = 15, and 14 on dispense. All marks 10 with Opt 12 and no dispense
            // give (150 + 2) / 15 ≈ 10.13.
            var divide = 15.0
            if (dispense) divide--
            if (el) {
                subjects.forEach { m: Matiere -> notesM.put(m, notesPr[m]!!) }
                if (dispense) notesM.put(EP_EducationPhysique, 0.0)
            }
            // As in the L branch, a mark absent from notesM counts as 0.0 when a control mark is
            // merged.
            ControlSubjects(Section.M).forEach { matiere: Matiere ->
                if (notesCn.containsKey(matiere)) {
                    notesM[matiere] = max(notesCn[matiere] ?: 0.0, notesM[matiere] ?: 0.0)
                }
            }
            // Opt_Option is one of this entry's subjects, so a missing Opt_Option principal mark
            // alone makes el false and the result 0.0.
            if (el) {
                ((4 * notesM[M_Math]!!) +
                        (4 * notesM[SP_Physiques]!!) +
                        notesM[SVT]!! +
                        notesM[PH_Philo]!! +
                        notesM[F_Francais]!! +
                        notesM[ANG_Anglais]!! +
                        notesM[AR_Arabe]!! +
                        notesM[Inf_Info]!! +
                        notesM[EP_EducationPhysique]!! +
                        max(notesM[Opt_Option]!! - 10.0, 0.0)) / divide
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lostM.distinct().forEach { m: Matiere -> errMsg += "$m " }
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Same structure as Formule_Moy_L, merging the control subjects of Section.SE.
        Formule_Moy_SE -> {
            val lostSE = lostSubjects(notesPr)
            val el = lostSE.isEmpty()
            val notesSE: MutableMap<Matiere, Double> = mutableMapOf<Matiere, Double>()
            // It starts at 16 and adds 1 when not dispensed. 17 matches the weights 3 + 4 + 4 + 6
            // × 1, and 16 drops EP's weight when it is zeroed.
            var divide = 16.0
            if (dispense.not()) divide++
            if (el) {
                subjects.forEach { m: Matiere -> notesSE.put(m, notesPr[m]!!) }
                if (dispense) notesSE.put(EP_EducationPhysique, 0.0)
            }
            ControlSubjects(Section.SE).forEach { matiere: Matiere ->
                if (notesCn.containsKey(matiere)) {
                    notesSE[matiere] = max(notesCn[matiere] ?: 0.0, notesSE[matiere] ?: 0.0)
                }
            }
            if (el) {
                ((3 * notesSE[M_Math]!!) +
                        (4 * notesSE[SP_Physiques]!!) +
                        (4 * notesSE[SVT]!!) +
                        notesSE[PH_Philo]!! +
                        notesSE[F_Francais]!! +
                        notesSE[ANG_Anglais]!! +
                        notesSE[AR_Arabe]!! +
                        notesSE[Inf_Info]!! +
                        notesSE[EP_EducationPhysique]!! +
                        max(notesSE[Opt_Option]!! - 10.0, 0.0)) / divide
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lostSE.distinct().forEach { m: Matiere -> errMsg += "$m " }
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Same structure as Formule_Moy_L, merging the control subjects of Section.E.
        Formule_Moy_E -> {
            val lostE = lostSubjects(notesPr)
            val el = lostE.isEmpty()
            val notesE: MutableMap<Matiere, Double> = mutableMapOf<Matiere, Double>()
            // 16 is 3 + 3 + 2 + 2 + 6 × 1, and 15 on dispense. ECO 14, GEST 12, all others 10 and
            // Opt 10 give (42 + 36 + 40 + 60) / 16 = 11.125.
            var divide = 16.0
            if (dispense) divide--
            if (el) {
                subjects.forEach { m: Matiere -> notesE.put(m, notesPr[m]!!) }
                if (dispense) notesE.put(EP_EducationPhysique, 0.0)
            }
            ControlSubjects(Section.E).forEach { matiere: Matiere ->
                if (notesCn.containsKey(matiere)) {
                    notesE[matiere] = max(notesCn[matiere] ?: 0.0, notesE[matiere] ?: 0.0)
                }
            }
            if (el) {
                ((3 * notesE[ECO]!!) +
                        (3 * notesE[GEST]!!) +
                        (2 * notesE[M_Math]!!) +
                        (2 * notesE[HG_HistGeo]!!) +
                        notesE[PH_Philo]!! +
                        notesE[F_Francais]!! +
                        notesE[ANG_Anglais]!! +
                        notesE[AR_Arabe]!! +
                        notesE[Inf_Info]!! +
                        notesE[EP_EducationPhysique]!! +
                        max(notesE[Opt_Option]!! - 10.0, 0.0)) / divide
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lostE.distinct().forEach { m: Matiere -> errMsg += "$m " }
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Same structure as Formule_Moy_L, merging the control subjects of Section.ST.
        Formule_Moy_ST -> {
            val lostST = lostSubjects(notesPr)
            val el = lostST.isEmpty()
            val notesST: MutableMap<Matiere, Double> = mutableMapOf<Matiere, Double>()
            var divide = 16.0
            // 16 is 3 + 3 + 4 + 6 × 1, counting the combined TE term as 4; 15 on dispense.
            if (dispense) divide--
            if (el) {
                subjects.forEach { m: Matiere -> notesST.put(m, notesPr[m]!!) }
                if (dispense) notesST.put(EP_EducationPhysique, 0.0)
            }
            ControlSubjects(Section.ST).forEach { matiere: Matiere ->
                if (notesCn.containsKey(matiere)) {
                    // The `?: 0.0` defaults let a control mark be merged even when notesST lacks
                    // the subject, as in the other average branches.
                    notesST[matiere] = max(notesCn[matiere] ?: 0.0, notesST[matiere] ?: 0.0)
                }
            }
            // Computed before the el check so that it can default to 0.0. TE_Tech_The 10 and
            // TE_Tech_TP 14 give TE = (30 + 14) / 4 = 11, which then adds 44 to the sum.
            val TE = if (el) (3 * notesST[TE_Tech_The]!! + notesST[TE_Tech_TP]!!) / 4.0 else 0.0
            if (el) {
                ((3 * notesST[M_Math]!!) +
                        (3 * notesST[SP_Physiques]!!) +
                        (4 * TE) +
                        notesST[PH_Philo]!! +
                        notesST[F_Francais]!! +
                        notesST[ANG_Anglais]!! +
                        notesST[AR_Arabe]!! +
                        notesST[Inf_Info]!! +
                        notesST[EP_EducationPhysique]!! +
                        max(notesST[Opt_Option]!! - 10.0, 0.0)) / divide
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lostST.distinct().forEach { m: Matiere -> errMsg += "$m " }
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Same structure as Formule_Moy_L, merging the control subjects of Section.SI.
        Formule_Moy_SI -> {
            val lostSI = lostSubjects(notesPr)
            val el = lostSI.isEmpty()
            val notesSI: MutableMap<Matiere, Double> = mutableMapOf<Matiere, Double>()
            var divide = 16.0
            // 16 is 3 + 2 + 3 + 3 + 5 × 1, the last five being PH, F, ANG, AR and EP; 15 on
            // dispense.
            if (dispense) divide--
            if (el) {
                subjects.forEach { m: Matiere -> notesSI.put(m, notesPr[m]!!) }
                if (dispense) notesSI.put(EP_EducationPhysique, 0.0)
            }
            ControlSubjects(Section.SI).forEach { matiere: Matiere ->
                if (notesCn.containsKey(matiere)) {
                    notesSI[matiere] = max(notesCn[matiere] ?: 0.0, notesSI[matiere] ?: 0.0)
                }
            }
            if (el) {
                ((3 * notesSI[M_Math]!!) +
                        (2 * notesSI[SP_Physiques]!!) +
                        (3 * notesSI[Algo]!!) +
                        notesSI[PH_Philo]!! +
                        notesSI[F_Francais]!! +
                        notesSI[ANG_Anglais]!! +
                        notesSI[AR_Arabe]!! +
                        (3 * notesSI[STI]!!) +
                        notesSI[EP_EducationPhysique]!! +
                        max(notesSI[Opt_Option]!! - 10.0, 0.0)) / divide
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lostSI.distinct().forEach { m: Matiere -> errMsg += "$m " }
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Dispense is never read in this branch: EP keeps its principal mark and no subject is
        // zeroed.
        Formule_Moy_SP -> {
            val lostSP = lostSubjects(notesPr)
            val el = lostSP.isEmpty()
            val notesSP: MutableMap<Matiere, Double> = mutableMapOf<Matiere, Double>()
            // 14.5 is the total of the weights below, and nothing here changes it. All marks 12
            // with Opt 10 give 12 × 14.5 / 14.5 = 12.
            var divide = 14.5
            if (el) subjects.forEach { m: Matiere -> notesSP.put(m, notesPr[m]!!) }
            ControlSubjects(Section.SP).forEach { matiere: Matiere ->
                if (notesCn.containsKey(matiere)) {
                    notesSP[matiere] = max(notesCn[matiere] ?: 0.0, notesSP[matiere] ?: 0.0)
                }
            }
            // Three weights are 1.5, so the numerator can hold halves: F 13 alone adds 19.5.
            if (el) {
                ((3 * notesSP[SpSport_SpecialiteSportive]!!) +
                        (3 * notesSP[SVT]!!) +
                        notesSP[SP_Physiques]!! +
                        notesSP[M_Math]!! +
                        1.5 * notesSP[F_Francais]!! +
                        1.5 * notesSP[ANG_Anglais]!! +
                        notesSP[AR_Arabe]!! +
                        1.5 * notesSP[PH_Philo]!! +
                        notesSP[EP_EducationPhysique]!! +
                        max(notesSP[Opt_Option]!! - 10.0, 0.0)) / divide
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lostSP.distinct().forEach { m: Matiere -> errMsg += "$m " }
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // The section-L FG is built from Moy_L. moyL is the principal-only value; moyLT also takes
        // the higher of control and principal for each ControlSubjects(Section.L) subject.
        Formule_FG_L -> {

            // el only checks FG_L's own subjects. Moy_L checks its wider list and returns 0.0 by
            // itself if, say, PI_PenseIslamique is missing, so this term then adds nothing while
            // the branch still returns a value.
            val moyL = if (el) Formule_Moy_L.calculer(
                notesPr, emptyMap(),
                dispense, session, option, section
            )
            else 0.0

            // Without control marks this equals moyL, and the blend below then changes nothing.
            val moyLT = if (el) Formule_Moy_L.calculer(
                notesPr, notesCn, dispense, session, option, section
            ) else 0.0

            // Outside CONTROLE the principal-only value is used. In CONTROLE, moyL 10 and moyLT 13
            // give (20 + 13) / 3 = 11.
            val moyFinalFG = if (session == CONTROLE) (2 * moyL + moyLT) / 3 else moyL
            if (el) {
                // PRINCIPALE reads the working map; other sessions blend each subject with the
                // Formule_1 rule. moyFinalFG 11 with every subject 12 gives 44 + 6 × 12 = 116.
                if (session == PRINCIPALE) ((4 * moyFinalFG) +
                        (1.5 * notes[AR_Arabe]!!) +
                        (1.5 * notes[PH_Philo]!!) +
                        (1 * notes[HG_HistGeo]!!) +
                        (1 * notes[F_Francais]!!) +
                        (1 * notes[ANG_Anglais]!!))
                else ((4 * moyFinalFG) +
                        (1.5 * (if (notesCn[AR_Arabe] ?: 0.0 == 0.0) notesPr[AR_Arabe]!!
                else (2 * notesPr[AR_Arabe]!! + notesCn[AR_Arabe]!!) / 3.0)) +
                        (1.5 * (if (notesCn[PH_Philo] ?: 0.0 == 0.0) notesPr[PH_Philo]!!
                else (2 * notesPr[PH_Philo]!! + notesCn[PH_Philo]!!) / 3.0)) +
                        ((if (notesCn[HG_HistGeo] ?: 0.0 == 0.0) notesPr[HG_HistGeo]!!
                else (2 * notesPr[HG_HistGeo]!! + notesCn[HG_HistGeo]!!) / 3.0)) +
                        ((if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0)) +
                        ((if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0)))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                // This reports the outer lost list, that is FG_L's own subjects; subjects missing
                // only for Moy_L are printed by that call.
                lost.distinct().forEach { m: Matiere -> errMsg += "$m " }
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Same structure as Formule_FG_L, built on Formule_Moy_M.
        Formule_FG_M -> {

            val moyM = if (el) Formule_Moy_M.calculer(
                notesPr,
                emptyMap(),
                dispense,
                session,
                option,
                section
            ) else 0.0

            val moyMT = if (el) Formule_Moy_M.calculer(
                notesPr, notesCn, dispense, session, option, section
            ) else 0.0

            // In CONTROLE, moyM 12 and moyMT 15 give (24 + 15) / 3 = 13; otherwise moyM is used as
            // it is.
            val moyFinalFG = if (session == CONTROLE) (2 * moyM + moyMT) / 3 else moyM

            if (el) {
                // moyFinalFG 12 with M 14, SP 12, SVT 10, F 11 and ANG 13 gives 48 + 28 + 18 + 5 +
                // 11 + 13 = 123.
                if (session == PRINCIPALE) ((4 * moyFinalFG) +
                        (2 * notes[M_Math]!!) +
                        (1.5 * notes[SP_Physiques]!!) +
                        (0.5 * notes[SVT]!!) +
                        (1 * notes[F_Francais]!!) +
                        (1 * notes[ANG_Anglais]!!))
                else ((4 * moyFinalFG) +
                        (2 * (if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0)) +
                        (1.5 * (if (notesCn[SP_Physiques] ?: 0.0 == 0.0) notesPr[SP_Physiques]!!
                else (2 * notesPr[SP_Physiques]!! + notesCn[SP_Physiques]!!) / 3.0)) +
                        (0.5 * (if (notesCn[SVT] ?: 0.0 == 0.0) notesPr[SVT]!!
                else (2 * notesPr[SVT]!! + notesCn[SVT]!!) / 3.0)) +
                        ((if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0)) +
                        ((if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0)))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.distinct().forEach { m: Matiere -> errMsg += "$m " }
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Same structure as Formule_FG_L, built on Formule_Moy_SE.
        Formule_FG_SE -> {

            val moySE = if (el) Formule_Moy_SE.calculer(
                notesPr,
                emptyMap(),
                dispense,
                session,
                option,
                section
            ) else 0.0

            val moySET = if (el) Formule_Moy_SE.calculer(
                notesPr, notesCn, dispense, session, option, section
            ) else 0.0

            val moyFinalFG = if (session == CONTROLE) (2 * moySE + moySET) / 3 else moySE

            if (el) {
                // moyFinalFG 11 with M 10, SP 14, SVT 12, F 12 and ANG 10 gives 44 + 10 + 21 + 18
                // + 12 + 10 = 115.
                if (session == PRINCIPALE) ((4 * moyFinalFG) +
                        (1 * notes[M_Math]!!) +
                        (1.5 * notes[SP_Physiques]!!) +
                        (1.5 * notes[SVT]!!) +
                        (1 * notes[F_Francais]!!) +
                        (1 * notes[ANG_Anglais]!!)
                        )
                else ((4 * moyFinalFG) +
                        ((if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0)) +
                        (1.5 * (if (notesCn[SP_Physiques] ?: 0.0 == 0.0) notesPr[SP_Physiques]!!
                else (2 * notesPr[SP_Physiques]!! + notesCn[SP_Physiques]!!) / 3.0)) +
                        (1.5 * (if (notesCn[SVT] ?: 0.0 == 0.0) notesPr[SVT]!!
                else (2 * notesPr[SVT]!! + notesCn[SVT]!!) / 3.0)) +
                        ((if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0)) +
                        ((if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0)))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.distinct().forEach { m: Matiere -> errMsg += "$m " }
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Same structure as Formule_FG_L, built on Formule_Moy_E.
        Formule_FG_E -> {

            val moyE = if (el) Formule_Moy_E.calculer(
                notesPr, emptyMap(),
                dispense, session, option, section
            ) else 0.0

            val moyET = if (el) Formule_Moy_E.calculer(
                notesPr, notesCn, dispense, session, option, section
            ) else 0.0

            val moyFinalFG = if (session == CONTROLE) (2 * moyE + moyET) / 3 else moyE
            if (el) {
                // moyFinalFG 10 with ECO 12, GEST 14, M 8, HG 10, F 11 and ANG 9 gives 40 + 18 +
                // 21 + 4 + 5 + 11 + 9 = 108.
                if (session == PRINCIPALE) ((4 * moyFinalFG) +
                        (1.5 * notes[ECO]!!) +
                        (1.5 * notes[GEST]!!) +
                        (0.5 * notes[M_Math]!!) +
                        (0.5 * notes[HG_HistGeo]!!) +
                        (1 * notes[F_Francais]!!) +
                        (1 * notes[ANG_Anglais]!!))
                else ((4 * moyFinalFG) +
                        (1.5 * (if (notesCn[ECO] ?: 0.0 == 0.0) notesPr[ECO]!!
                else (2 * notesPr[ECO]!! + notesCn[ECO]!!) / 3.0)) +
                        (1.5 * (if (notesCn[GEST] ?: 0.0 == 0.0) notesPr[GEST]!!
                else (2 * notesPr[GEST]!! + notesCn[GEST]!!) / 3.0)) +
                        (0.5 * (if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0)) +
                        (0.5 * (if (notesCn[HG_HistGeo] ?: 0.0 == 0.0) notesPr[HG_HistGeo]!!
                else (2 * notesPr[HG_HistGeo]!! + notesCn[HG_HistGeo]!!) / 3.0)) +
                        ((if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0)) +
                        ((if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0)))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.distinct().forEach { m: Matiere -> errMsg += "$m " }
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Same structure as Formule_FG_L, built on Formule_Moy_ST; TE_Tech_TP reaches this value
        // only through moyST and moySTT.
        Formule_FG_ST -> {

            val moyST = if (el) Formule_Moy_ST.calculer(
                notesPr,
                emptyMap(),
                dispense,
                session,
                option,
                section
            ) else 0.0

            val moySTT = if (el) Formule_Moy_ST.calculer(
                notesPr, notesCn, dispense, session, option, section
            ) else 0.0

            val moyFinalFG = if (session == CONTROLE) (2 * moyST + moySTT) / 3 else moyST

            if (el) {
                // moyFinalFG 12 with TE 14, M 10, SP 12, F 13 and ANG 11 gives 48 + 21 + 15 + 12 +
                // 13 + 11 = 120.
                if (session == PRINCIPALE) ((4 * moyFinalFG) +
                        (1.5 * notes[TE_Tech_The]!!) +
                        (1.5 * notes[M_Math]!!) +
                        (1 * notes[SP_Physiques]!!) +
                        (1 * notes[F_Francais]!!) +
                        (1 * notes[ANG_Anglais]!!)
                        )
                else ((4 * moyFinalFG) +
                        (1.5 * (if (notesCn[TE_Tech_The] ?: 0.0 == 0.0) notesPr[TE_Tech_The]!!
                else (2 * notesPr[TE_Tech_The]!! + notesCn[TE_Tech_The]!!) / 3.0)) +
                        (1.5 * (if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0)) +
                        ((if (notesCn[SP_Physiques] ?: 0.0 == 0.0) notesPr[SP_Physiques]!!
                else (2 * notesPr[SP_Physiques]!! + notesCn[SP_Physiques]!!) / 3.0)) +
                        ((if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0)) +
                        ((if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0)))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.distinct().forEach { m: Matiere -> errMsg += "$m " }
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Same structure as Formule_FG_L, built on Formule_Moy_SI.
        Formule_FG_SI -> {

            val moySI = if (el) Formule_Moy_SI.calculer(
                notesPr,
                emptyMap(),
                dispense,
                session,
                option,
                section
            ) else 0.0

            val moySIT = if (el) Formule_Moy_SI.calculer(
                notesPr, notesCn, dispense, session, option, section
            ) else 0.0

            val moyFinalFG = if (session == CONTROLE) (2 * moySI + moySIT) / 3 else moySI

            if (el) {
                // moyFinalFG 13 with M 12, Algo 14, SP 10, STI 16, F 12 and ANG 10 gives 52 + 18 +
                // 21 + 5 + 8 + 12 + 10 = 126.
                if (session == PRINCIPALE) ((4 * moyFinalFG) +
                        (1.5 * notes[M_Math]!!) +
                        (1.5 * notes[Algo]!!) +
                        (0.5 * notes[SP_Physiques]!!) +
                        (0.5 * notes[STI]!!) +
                        (1 * notes[F_Francais]!!) +
                        (1 * notes[ANG_Anglais]!!)
                        )
                else ((4 * moyFinalFG) +
                        (1.5 * (if (notesCn[M_Math] ?: 0.0 == 0.0) notesPr[M_Math]!!
                else (2 * notesPr[M_Math]!! + notesCn[M_Math]!!) / 3.0)) +
                        (1.5 * (if (notesCn[Algo] ?: 0.0 == 0.0) notesPr[Algo]!!
                else (2 * notesPr[Algo]!! + notesCn[Algo]!!) / 3.0)) +
                        (0.5 * (if (notesCn[SP_Physiques] ?: 0.0 == 0.0) notesPr[SP_Physiques]!!
                else (2 * notesPr[SP_Physiques]!! + notesCn[SP_Physiques]!!) / 3.0)) +
                        (0.5 * (if (notesCn[STI] ?: 0.0 == 0.0) notesPr[STI]!!
                else (2 * notesPr[STI]!! + notesCn[STI]!!) / 3.0)) +
                        ((if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0)) +
                        ((if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0)))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.distinct().forEach { m: Matiere -> errMsg += "$m " }
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        // Same structure as Formule_FG_L, built on Formule_Moy_SP; Moy_SP ignores dispense, so
        // moySP and moySPT keep the principal EP mark.
        Formule_FG_SP -> {

            val moySP = if (el) Formule_Moy_SP.calculer(
                notesPr,
                emptyMap(),
                dispense,
                session,
                option,
                section
            ) else 0.0

            val moySPT = if (el) Formule_Moy_SP.calculer(
                notesPr, notesCn, dispense, session, option, section
            ) else 0.0

            val moyFinalFG = if (session == CONTROLE) (2 * moySP + moySPT) / 3 else moySP

            if (el) {
                // In PRINCIPALE the EP term comes from the working map, which holds 0.0 on
                // dispense. The other path reads notesPr, where the dispense zeroing was never
                // applied.
                if (session == PRINCIPALE) ((4 * moyFinalFG) +
                        (1.5 * notes[SVT]!!) +
                        (1.0 * notes[SpSport_SpecialiteSportive]!!) +
                        (0.5 * notes[EP_EducationPhysique]!!) +
                        (0.5 * notes[SP_Physiques]!!) +
                        (0.5 * notes[PH_Philo]!!) +
                        (1 * notes[F_Francais]!!) +
                        (1 * notes[ANG_Anglais]!!)
                        )
                else ((4 * moyFinalFG) +
                        (1.5 * ((if (notesCn[SVT] ?: 0.0 == 0.0) notesPr[SVT]!!
                else (2 * notesPr[SVT]!! + notesCn[SVT]!!) / 3.0))) +
                        (1.0 * ((if (notesCn[SpSport_SpecialiteSportive] ?: 0.0 == 0.0) notesPr[SpSport_SpecialiteSportive]!!
                else (2 * notesPr[SpSport_SpecialiteSportive]!! + notesCn[SpSport_SpecialiteSportive]!!) / 3.0))) +
                        (0.5 * (if (notesCn[EP_EducationPhysique] ?: 0.0 == 0.0) notesPr[EP_EducationPhysique]!!
                else (2 * notesPr[EP_EducationPhysique]!! + notesCn[EP_EducationPhysique]!!) / 3.0)) +
                        (0.5 * (if (notesCn[SP_Physiques] ?: 0.0 == 0.0) notesPr[SP_Physiques]!!
                else (2 * notesPr[SP_Physiques]!! + notesCn[SP_Physiques]!!) / 3.0)) +
                        (0.5 * (if (notesCn[PH_Philo] ?: 0.0 == 0.0) notesPr[PH_Philo]!!
                else (2 * notesPr[PH_Philo]!! + notesCn[PH_Philo]!!) / 3.0)) +
                        ((if (notesCn[F_Francais] ?: 0.0 == 0.0) notesPr[F_Francais]!!
                else (2 * notesPr[F_Francais]!! + notesCn[F_Francais]!!) / 3.0)) +
                        ((if (notesCn[ANG_Anglais] ?: 0.0 == 0.0) notesPr[ANG_Anglais]!!
                else (2 * notesPr[ANG_Anglais]!! + notesCn[ANG_Anglais]!!) / 3.0)))
            } else {
                var errMsg: String = "Matiere(s) introuvable(s): "
                lost.distinct().forEach { m: Matiere -> errMsg += "$m " }
                println(TAG + id + ": " + errMsg)
                0.0
            }
        }
        else -> {
            // An entry without its own branch prints this message and yields 0.0 instead of
            // throwing.
            println("No formula !!")
            0.0
        }
    }
}

/**
 * Lists, in subject-list order, the subjects of this formula that have no key in notes; values are
 * not checked. For Formule_8 with only AR_Arabe present it returns [F_Francais]; for Formule_46 it
 * always returns an empty list.
 */
fun Formule.lostSubjects(notes: Map<Matiere, Double>): List<Matiere> {
    val lostSuB: MutableList<Matiere> = mutableListOf<Matiere>()
    subjects.forEach { subject: Matiere ->
        if (!notes.containsKey(subject)) lostSuB.add(subject)
    }
    // distinct() keeps the first occurrence of each subject, so a repeated entry in a subject list
    // is reported once.
    return lostSuB.distinct()
}

@JvmName("lostSubjectsOf") fun lostSubjects(formule: Formule, notes: Map<Matiere, Double>) = formule.lostSubjects(notes)
