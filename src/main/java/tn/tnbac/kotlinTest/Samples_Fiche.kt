/*
 * Builds ready-made Fiche records: one sample per Section (L, M, SE, E, ST, SI, SP), a blank L
 * template and a map with every Matiere graded 0.00. Each builder follows the same order. It fixes
 * section, session, region, birth date, gender and option subject, then fills the
 * principal-session grades. It then calls calculer with the section's Formule pair (average and
 * FG) once with empty control grades and once with the control map, storing the results under
 * Session keys. Finally it hands everything to Fiche. Control grades are empty in every builder,
 * so both Session entries get identical inputs.
 */
package tn.tnbac.kotlinTest

import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Formule
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.calculer
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// ----------------------------------------- Samples ---------------------------
fun sampleFiche_L(): Fiche {
    // Local extension parsing day-month-year text; a malformed or impossible date throws
    // DateTimeParseException when called. Every builder redeclares this same helper, so a pattern
    // change must be repeated in each copy.
    fun String.toDate(pattern: String = "dd-MM-yyyy"): LocalDate = LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern))

    val S = Section.L
    val St = Session.PRINCIPALE
    val reg = Governorat.Bizerte
    // With the default pattern "15-08-2003" parses as day 15, month 8, year 2003.
    val bd = "15-08-2003".toDate()
    val civil = Genre.Male
    // The option subject is passed to calculer as o and to Fiche as option, and it is also graded
    // in notes under its own key alongside Opt_Option.
    val optLangue = Matiere.EM_EducationMusicale
    // Principal-session grades keyed by the subjects of the L section. Both formulas read this
    // map, so it must be filled before the calculer calls below.
    val notes = mutableMapOf<Matiere, Double>().apply {
        put(Matiere.PH_Philo, 17.00)
        put(Matiere.AR_Arabe, 18.75)
        put(Matiere.HG_HistGeo, 16.50)
        put(Matiere.ANG_Anglais, 19.75)
        put(Matiere.F_Francais, 18.00)
        put(Matiere.PI_PenseIslamique, 14.50)
        put(Matiere.Inf_Info, 19.37)
        put(Matiere.Opt_Option, 19.50)
        put(Matiere.EM_EducationMusicale, 19.50)
        put(Matiere.EP_EducationPhysique, 19.41)

    }
    // Control-session grades, left empty. This builder passes it to Fiche as-is because it is
    // already a mutable map, while the other samples convert an empty read-only map.
    val notesRatt = mutableMapOf<Matiere, Double>()
    // Dispense flag; since it is false, calculer is called without G and uses its default for that
    // parameter.
    val m_aug = false
    // The PRINCIPALE entry passes emptyMap() for control grades and the CONTROLE entry passes
    // notesRatt. Both calls pass St = PRINCIPALE, the fiche's current session, not the key being
    // filled. With notesRatt empty, the two entries come from identical arguments.
    val Mgenerale =  mutableMapOf<Session,Double>().apply {
        put(Session.PRINCIPALE, calculer(Formule.Formule_Moy_L,notes, emptyMap(),St = St, S = S, o = optLangue) )
        put(Session.CONTROLE, calculer(Formule.Formule_Moy_L,notes, notesRatt, St = St,S = S, o = optLangue))
    }
    // FG values per session, built the same way as the averages but with Formule_FG_L.
    val FG = mutableMapOf<Session,Double>().apply {
        put(Session.PRINCIPALE, calculer(Formule.Formule_FG_L,notes, emptyMap(),St = St, S = S, o = optLangue))
        put(Session.CONTROLE, calculer(Formule.Formule_FG_L,notes,  notesRatt, St = St,S = S, o = optLangue))
    }
    // Assembles the record; birthday, dispense and both grade maps are handed over as built above.
    return Fiche(moyen = Mgenerale, FG = FG, section = S, session = St, governorat = reg,
        birthday = bd, dispense = m_aug, genre = civil, option = optLangue, notesPrincipal = notes, notesControle = notesRatt)
}


/**
 * Math-section sample: same steps as the L builder, with Formule_Moy_M and Formule_FG_M and the
 * Math-section subject set.
 */
fun sampleFiche_M(): Fiche {
    fun String.toDate(pattern: String = "dd-MM-yyyy"): LocalDate = LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern))

    val S = Section.M
    val St = Session.PRINCIPALE
    val reg = Governorat.Tunis
    val bd = "10-12-2003".toDate()
    val civil = Genre.Male
    // ALL_Allemand is both the option passed as o and a graded key in notes.
    val optLangue = Matiere.ALL_Allemand
    val notes = mutableMapOf<Matiere, Double>().apply {
        put(Matiere.M_Math, 19.75)
        put(Matiere.SP_Physiques, 19.75)
        put(Matiere.SVT, 19.25)
        put(Matiere.ANG_Anglais, 18.75)
        put(Matiere.F_Francais, 20.00)
        put(Matiere.AR_Arabe, 19.00)
        put(Matiere.PH_Philo, 16.00)
        put(Matiere.Inf_Info, 19.12)
        put(Matiere.Opt_Option, 20.00)
        put(Matiere.ALL_Allemand, 20.00)
        put(Matiere.EP_EducationPhysique, 19.37)
    }
    // Read-only and empty; it is converted with toMutableMap() when passed to Fiche as
    // notesControle.
    val notesRatt = emptyMap<Matiere, Double>()
    val m_aug = false
    val Mgenerale =  mutableMapOf<Session,Double>().apply {
        put(Session.PRINCIPALE, calculer(Formule.Formule_Moy_M,notes, emptyMap(),St = St, S = S, o = optLangue) )
        put(Session.CONTROLE, calculer(Formule.Formule_Moy_M,notes, notesRatt, St = St,S = S, o = optLangue))
    }
    val FG = mutableMapOf<Session,Double>().apply {
        put(Session.PRINCIPALE, calculer(Formule.Formule_FG_M,notes, emptyMap(),St = St, S = S, o = optLangue))
        put(Session.CONTROLE, calculer(Formule.Formule_FG_M,notes, notesRatt, St = St,S = S, o = optLangue))
    }
    return Fiche(moyen = Mgenerale, FG = FG, section = S, session = St, governorat = reg,
        birthday = bd, dispense = m_aug, genre = civil, option = optLangue, notesPrincipal = notes, notesControle = notesRatt.toMutableMap())
}

/**
 * SE-section sample; same steps, with Formule_Moy_SE and Formule_FG_SE.
 */
fun sampleFiche_SE(): Fiche {
    fun String.toDate(pattern: String = "dd-MM-yyyy"): LocalDate = LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern))

    val S = Section.SE
    val St = Session.PRINCIPALE
    val reg = Governorat.Tunis
    val bd = "30-04-2003".toDate()
    // Gender has no role in the calculer calls; it is only stored on the Fiche.
    val civil = Genre.Female
    val optLangue = Matiere.ALL_Allemand
    val notes = mutableMapOf<Matiere, Double>().apply {
        put(Matiere.M_Math, 19.75)
        put(Matiere.SP_Physiques, 18.75)
        put(Matiere.SVT, 19.50)
        put(Matiere.ANG_Anglais, 18.75)
        put(Matiere.F_Francais, 19.00)
        put(Matiere.AR_Arabe, 14.25)
        put(Matiere.PH_Philo, 16.25)
        put(Matiere.Inf_Info, 19.37)
        put(Matiere.Opt_Option, 20.00)
        put(Matiere.ALL_Allemand, 20.00)
        put(Matiere.EP_EducationPhysique, 19.83)
    }
    val notesRatt = emptyMap<Matiere, Double>()
    val m_aug = false
    val Mgenerale =  mutableMapOf<Session,Double>().apply {
        put(Session.PRINCIPALE, calculer(Formule.Formule_Moy_SE,notes, emptyMap(),St = St, S = S, o = optLangue) )
        put(Session.CONTROLE, calculer(Formule.Formule_Moy_SE,notes, notesRatt, St = St,S = S, o = optLangue))
    }
    val FG = mutableMapOf<Session,Double>().apply {
        put(Session.PRINCIPALE, calculer(Formule.Formule_FG_SE,notes, emptyMap(),St = St, S = S, o = optLangue))
        put(Session.CONTROLE, calculer(Formule.Formule_FG_SE,notes, notesRatt, St = St,S = S, o = optLangue))
    }
    return Fiche(moyen = Mgenerale, FG = FG, section = S, session = St, governorat = reg,
        birthday = bd, dispense = m_aug, genre = civil, option = optLangue, notesPrincipal = notes, notesControle = notesRatt.toMutableMap())
}

/**
 * E-section sample; its notes hold twelve subjects, including ECO and GEST, and it uses
 * Formule_Moy_E and Formule_FG_E.
 */
fun sampleFiche_E(): Fiche {
    fun String.toDate(pattern: String = "dd-MM-yyyy"): LocalDate = LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern))

    val S = Section.E
    val St = Session.PRINCIPALE
    val reg = Governorat.Gabes
    val bd = "21-01-2004".toDate()
    val civil = Genre.Male
    // IT_Italien is graded in notes as well as passed as the option.
    val optLangue = Matiere.IT_Italien
    val notes = mutableMapOf<Matiere, Double>().apply {
        put(Matiere.ECO, 19.12)
        put(Matiere.GEST, 19.00)
        put(Matiere.M_Math, 17.25)
        put(Matiere.HG_HistGeo, 17.62)
        put(Matiere.ANG_Anglais, 16.75)
        put(Matiere.F_Francais, 15.75)
        put(Matiere.AR_Arabe, 14.62)
        put(Matiere.PH_Philo, 14.00)
        put(Matiere.Inf_Info, 17.12)
        put(Matiere.Opt_Option, 19.50)
        put(Matiere.IT_Italien, 19.50)
        put(Matiere.EP_EducationPhysique, 19.44)
    }
    val notesRatt = emptyMap<Matiere, Double>()
    val m_aug = false
    val Mgenerale =  mutableMapOf<Session,Double>().apply {
        put(Session.PRINCIPALE, calculer(Formule.Formule_Moy_E,notes, emptyMap(),St = St, S = S, o = optLangue) )
        put(Session.CONTROLE, calculer(Formule.Formule_Moy_E,notes, notesRatt, St = St,S = S, o = optLangue))
    }
    val FG = mutableMapOf<Session,Double>().apply {
        put(Session.PRINCIPALE, calculer(Formule.Formule_FG_E,notes, emptyMap(),St = St, S = S, o = optLangue))
        put(Session.CONTROLE, calculer(Formule.Formule_FG_E,notes, notesRatt, St = St,S = S, o = optLangue))
    }
    return Fiche(moyen = Mgenerale, FG = FG, section = S, session = St, governorat = reg,
        birthday = bd, dispense = m_aug, genre = civil, option = optLangue, notesPrincipal = notes, notesControle = notesRatt.toMutableMap())
}

/**
 * ST-section sample; it grades TE_Tech_The and TE_Tech_TP as two separate keys and uses
 * Formule_Moy_ST and Formule_FG_ST.
 */
fun sampleFiche_ST(): Fiche {
    fun String.toDate(pattern: String = "dd-MM-yyyy"): LocalDate = LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern))

    val S = Section.ST
    val St = Session.PRINCIPALE
    val reg = Governorat.Tunis
    val bd = "20-10-2003".toDate()
    val civil = Genre.Male
    val optLangue = Matiere.ESP_Espagnol
    val notes = mutableMapOf<Matiere, Double>().apply {
        put(Matiere.M_Math, 19.75)
        put(Matiere.SP_Physiques, 18.00)
        put(Matiere.TE_Tech_The, 19.75)
        put(Matiere.TE_Tech_TP, 19.90)
        put(Matiere.ANG_Anglais, 19.75)
        put(Matiere.F_Francais, 20.00)
        put(Matiere.AR_Arabe, 15.75)
        put(Matiere.PH_Philo, 15.50)
        put(Matiere.Inf_Info, 19.37)
        put(Matiere.Opt_Option, 20.00)
        put(Matiere.ESP_Espagnol, 20.00)
        put(Matiere.EP_EducationPhysique, 20.00)
    }
    val notesRatt = emptyMap<Matiere, Double>()
    val m_aug = false
    val Mgenerale =  mutableMapOf<Session,Double>().apply {
        put(Session.PRINCIPALE, calculer(Formule.Formule_Moy_ST,notes, emptyMap(),St = St, S = S, o = optLangue) )
        put(Session.CONTROLE, calculer(Formule.Formule_Moy_ST,notes, notesRatt, St = St,S = S, o = optLangue))
    }
    val FG = mutableMapOf<Session,Double>().apply {
        put(Session.PRINCIPALE, calculer(Formule.Formule_FG_ST,notes, emptyMap(),St = St, S = S, o = optLangue))
        put(Session.CONTROLE, calculer(Formule.Formule_FG_ST,notes, notesRatt, St = St,S = S, o = optLangue))
    }
    return Fiche(moyen = Mgenerale, FG = FG, section = S, session = St, governorat = reg,
        birthday = bd, dispense = m_aug, genre = civil, option = optLangue, notesPrincipal = notes, notesControle = notesRatt.toMutableMap())
}

/**
 * SI-section sample. It is the only builder with the dispense flag set, and the only one passing
 * it to calculer as G.
 */
fun sampleFiche_SI(): Fiche {
    fun String.toDate(pattern: String = "dd-MM-yyyy"): LocalDate = LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern))

    val S = Section.SI
    val St = Session.PRINCIPALE
    val reg = Governorat.Tunis
    val bd = "10-01-2004".toDate()
    val civil = Genre.Female
    val optLangue = Matiere.IT_Italien
    val notes = mutableMapOf<Matiere, Double>().apply {
        put(Matiere.M_Math, 19.75)
        put(Matiere.SP_Physiques, 18.50)
        put(Matiere.Algo, 19.92)
        put(Matiere.ANG_Anglais, 16.50)
        put(Matiere.F_Francais, 17.00)
        put(Matiere.AR_Arabe, 13.00)
        put(Matiere.PH_Philo, 13.75)
        put(Matiere.STI, 19.20)
        put(Matiere.Opt_Option, 19.50)
        put(Matiere.IT_Italien, 19.50)
        // Physical education is recorded as 0.00 while the dispense flag below is true.
        put(Matiere.EP_EducationPhysique, 0.00)
    }
    val notesRatt = emptyMap<Matiere, Double>()
    // Passed as G to all four calculer calls and as dispense to Fiche, so the computed values and
    // the stored record use the same flag.
    val m_aug = true
    val Mgenerale =  mutableMapOf<Session,Double>().apply {
        // Same two-call pattern as the other builders, with G added to each call.
        put(Session.PRINCIPALE, calculer(Formule.Formule_Moy_SI,notes, emptyMap(), G = m_aug,St = St, S = S, o = optLangue) )
        put(Session.CONTROLE, calculer(Formule.Formule_Moy_SI,notes, notesRatt, G = m_aug, St = St,S = S, o = optLangue))
    }
    val FG = mutableMapOf<Session,Double>().apply {
        put(Session.PRINCIPALE, calculer(Formule.Formule_FG_SI,notes, emptyMap(),G = m_aug, St = St, S = S, o = optLangue))
        put(Session.CONTROLE, calculer(Formule.Formule_FG_SI,notes, notesRatt,G = m_aug, St = St,S = S, o = optLangue))
    }
    return Fiche(moyen = Mgenerale, FG = FG, section = S, session = St, governorat = reg,
        birthday = bd, dispense = m_aug, genre = civil, option = optLangue, notesPrincipal = notes, notesControle = notesRatt.toMutableMap())
}

/**
 * SP-section sample; it grades SpSport_SpecialiteSportive and uses Formule_Moy_SP and
 * Formule_FG_SP.
 */
fun sampleFiche_SP(): Fiche {
    fun String.toDate(pattern: String = "dd-MM-yyyy"): LocalDate = LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern))

    val S = Section.SP
    val St = Session.PRINCIPALE
    val reg = Governorat.Sfax
    val bd = "29-12-2003".toDate()
    val civil = Genre.Female
    // Inf_Info serves as the option here; both Opt_Option and Inf_Info carry 19.12 in notes.
    val optLangue = Matiere.Inf_Info
    val notes = mutableMapOf<Matiere, Double>().apply {
        put(Matiere.SpSport_SpecialiteSportive, 19.66)
        put(Matiere.SVT, 15.25)
        put(Matiere.SP_Physiques, 15.00)
        put(Matiere.M_Math, 20.00)
        put(Matiere.ANG_Anglais, 18.00)
        put(Matiere.F_Francais, 18.50)
        put(Matiere.AR_Arabe, 16.00)
        put(Matiere.PH_Philo, 14.50)
        put(Matiere.Opt_Option, 19.12)
        put(Matiere.Inf_Info, 19.12)
        put(Matiere.EP_EducationPhysique, 20.00)
    }
    val notesRatt = emptyMap<Matiere, Double>()
    val m_aug = false
    val Mgenerale =  mutableMapOf<Session,Double>().apply {
        put(Session.PRINCIPALE, calculer(Formule.Formule_Moy_SP,notes, emptyMap(),St = St, S = S, o = optLangue) )
        put(Session.CONTROLE, calculer(Formule.Formule_Moy_SP,notes, notesRatt, St = St,S = S, o = optLangue))
    }
    val FG = mutableMapOf<Session,Double>().apply {
        put(Session.PRINCIPALE, calculer(Formule.Formule_FG_SP,notes, emptyMap(),St = St, S = S, o = optLangue))
        put(Session.CONTROLE, calculer(Formule.Formule_FG_SP,notes, notesRatt, St = St,S = S, o = optLangue))
    }
    return Fiche(moyen = Mgenerale, FG = FG, section = S, session = St, governorat = reg,
        birthday = bd, dispense = m_aug, genre = civil, option = optLangue, notesPrincipal = notes, notesControle = notesRatt.toMutableMap())
}

/**
 * Returns one entry per Matiere constant, each 0.00. The map is built mutable but exposed as a
 * read-only Map.
 */
fun newNotes(): Map<Matiere, Double> {
    return mutableMapOf<Matiere, Double>().apply { Matiere.values().forEach{ put(it,0.00)}
    }
}

/**
 * Blank L-section template: the same steps as sampleFiche_L, with every grade at 0.00, so both
 * averages and both FG values come from all-zero input.
 */
fun newFiche_L(): Fiche {
    fun String.toDate(pattern: String = "dd-MM-yyyy"): LocalDate = LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern))

    val S = Section.L
    val St = Session.PRINCIPALE
    val reg = Governorat.Tunis
    // "23-06-2023" parses as day 23, month 6, year 2023 under the default pattern.
    val bd = "23-06-2023".toDate()
    val civil = Genre.Male
    // Unlike the L sample, the option is Opt_Option itself rather than a specific subject.
    val optLangue = Matiere.Opt_Option
    val notes = mutableMapOf<Matiere, Double>().apply {
        put(Matiere.PH_Philo, 0.00)
        put(Matiere.AR_Arabe, 0.00)
        put(Matiere.HG_HistGeo, 0.00)
        put(Matiere.ANG_Anglais, 0.00)
        put(Matiere.F_Francais, 0.00)
        put(Matiere.PI_PenseIslamique, 0.00)
        put(Matiere.Inf_Info, 0.00)
        put(Matiere.Opt_Option, 0.00)
        put(Matiere.EM_EducationMusicale, 0.00)
        put(Matiere.EP_EducationPhysique, 0.00)
    }
    val notesRatt = mutableMapOf<Matiere, Double>()
    val m_aug = false
    // Averages are computed from the zeroed notes, so any later grade edits to this fiche are not
    // reflected in these stored values unless they are recomputed.
    val Mgenerale =  mutableMapOf<Session,Double>().apply {
        put(Session.PRINCIPALE, calculer(Formule.Formule_Moy_L,notes, emptyMap(),St = St, S = S, o = optLangue) )
        put(Session.CONTROLE, calculer(Formule.Formule_Moy_L,notes, notesRatt, St = St,S = S, o = optLangue))
    }
    val FG = mutableMapOf<Session,Double>().apply {
        put(Session.PRINCIPALE, calculer(Formule.Formule_FG_L,notes, emptyMap(),St = St, S = S, o = optLangue))
        put(Session.CONTROLE, calculer(Formule.Formule_FG_L,notes, notesRatt, St = St,S = S, o = optLangue))
    }
    return Fiche(moyen = Mgenerale, FG = FG, section = S, session = St, governorat = reg,
        birthday = bd, dispense = m_aug, genre = civil, option = optLangue, notesPrincipal = notes, notesControle = notesRatt)
}
