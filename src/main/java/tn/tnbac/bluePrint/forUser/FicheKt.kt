/*
 * Rebuilds the user's record from Paper storage and uses a default for any key that was never
 * saved. ficheFromPaper reads the averages and profile fields first, then the marks for each
 * subject in the section's formula, with missing marks becoming 0.0. notesPrincipalFromDB and
 * notesControlFromDB repeat that mark loop for a single session. Each copies the mark stored under
 * the Opt_Option placeholder onto the user's chosen option subject.
 */
package tn.tnbac.bluePrint.forUser

import io.paperdb.Paper
import java.time.LocalDate

import tn.tnbac.bluePrint.fromBook.FormuleMoyen
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.tools.subjectKey

/**
 * Only CONTROLE gets the control-session label; every other Session value gets the main-session
 * label.
 */
fun Session.ar(): String = when (this) {
        Session.CONTROLE -> "دورة المراقبة"
        else -> "الدّورة الرئيسية"
    }

@JvmName("arOf") fun ar(session: Session) = session.ar()



fun ficheFromPaper(): Fiche {

    // When nothing is stored, both sessions default to an average of 0.0.
    val Moyen = Paper.book().read<Map<Session, Double>>(PaperKey.Moyen.key) ?: mapOf(Session.PRINCIPALE to 0.0,Session.CONTROLE to 0.0)
    val FG = Paper.book().read<Map<Session, Double>>(PaperKey.FG.key) ?: mapOf(Session.PRINCIPALE to 0.0,Session.CONTROLE to 0.0)
    val section=Paper.book().read<Section>(PaperKey.UserSection.key) ?: Section.L

    val session =Paper.book().read<Session>(PaperKey.UserSession.key) ?: Session.PRINCIPALE


    val governorat=Paper.book().read<Governorat>(PaperKey.UserCity.key) ?: Governorat.Tunis
    // With no stored birthday, the date falls back to today.
    val Birthday=Paper.book().read<LocalDate>(PaperKey.UserBirthday.key) ?: LocalDate.now()
    val Dispense=Paper.book().read<Boolean>(PaperKey.SportDispense.key) ?: false
    val genre=Paper.book().read<Genre>(PaperKey.UserGender.key) ?: Genre.Male
    val Option=Paper.book().read<Matiere>(PaperKey.UserOption.key) ?: Matiere.Opt_Option

    val NotesPrincipal = mutableMapOf<Matiere, Double>()
    val NotesControle = mutableMapOf<Matiere, Double>()
    // Only subjects listed by the section's formula are loaded, and the default section is L.
    for (s in section.FormuleMoyen().subjects) {
        NotesPrincipal[s] = Paper.book().read<Double>(PaperKey.SessionPrincipal.subjectKey(s)) ?: 0.0

        NotesControle[s] = Paper.book().read<Double>(PaperKey.SessionControl.subjectKey(s)) ?: 0.0

        }
    // The !! throws if the formula has no Opt_Option entry; when Option is still Opt_Option this
    // assigns the value to itself.
    NotesPrincipal[Option]= NotesPrincipal[Matiere.Opt_Option]!!
    NotesControle[Option]= NotesControle[Matiere.Opt_Option]!!


    return Fiche(Moyen,FG,section,session,governorat,Birthday,Dispense,genre,Option,NotesPrincipal,NotesControle)
    }


/**
 * Rereads the section and option from storage on each call instead of taking them as parameters.
 */
fun notesPrincipalFromDB(): MutableMap<Matiere, Double> {
    val notesDB = mutableMapOf<Matiere, Double>()
    val section=Paper.book().read<Section>(PaperKey.UserSection.key) ?: Section.L
    val matieres = section.FormuleMoyen().subjects
    val opt = Paper.book().read<Matiere>(PaperKey.UserOption.key) ?: Matiere.Opt_Option

    for (m in matieres) {
        val value =Paper.book().read<Double>(PaperKey.SessionPrincipal.subjectKey(m)) ?: 0.0
        notesDB[m]=value
    }
    // The placeholder entry stays in the map beside the copied option entry.
    notesDB[opt]= notesDB[Matiere.Opt_Option]!!

    return notesDB
}

fun notesControlFromDB(): MutableMap<Matiere, Double> {
    val notesDB = mutableMapOf<Matiere, Double>()
    val section=Paper.book().read<Section>(PaperKey.UserSection.key) ?: Section.L
    val matieres = section.FormuleMoyen().subjects
    val opt = Paper.book().read<Matiere>(PaperKey.UserOption.key) ?: Matiere.Opt_Option

    for (m in matieres) {
        val value = Paper.book().read<Double>(PaperKey.SessionControl.subjectKey(m)) ?: 0.0
        notesDB[m]=value
    }
    notesDB[opt]= notesDB[Matiere.Opt_Option]!!

    return notesDB
}
