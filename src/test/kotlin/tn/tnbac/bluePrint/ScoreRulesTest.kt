package tn.tnbac.bluePrint

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.bluePrint.forUser.Session.CONTROLE
import tn.tnbac.bluePrint.forUser.Session.PRINCIPALE
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Formule
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Matiere.*
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.calculer
import tn.tnbac.bluePrint.fromBook.lostSubjects
import tn.tnbac.bluePrint.tools.userScore

/**
 * The score rules, on one section L student (option EM), with values worked out by hand from the
 * formulas. Robolectric runs android.util.Log, which calculer calls.
 */
@RunWith(RobolectricTestRunner::class)
class ScoreRulesTest {
    // Moyenne L = (4 PH + 4 AR + 2 F + 2 ANG + 3 HG + PI + Inf + EP + max(Opt - 10, 0)) / 18
    //           = (48 + 40 + 28 + 16 + 30 + 16 + 12 + 18 + 3) / 18 = 211 / 18
    private val notes = mapOf(
        PH_Philo to 12.0, AR_Arabe to 10.0, F_Francais to 14.0, ANG_Anglais to 8.0, HG_HistGeo to 10.0,
        PI_PenseIslamique to 16.0, Inf_Info to 12.0, EP_EducationPhysique to 18.0, Opt_Option to 13.0
    )

    private fun moyL(pr: Map<Matiere, Double>, cn: Map<Matiere, Double> = emptyMap()) =
        Formule.Formule_Moy_L.calculer(pr, cn, false, PRINCIPALE, EM_EducationMusicale, Section.L)

    @Test
    fun moyenneAndFgOfSectionL() {
        assertEquals(211.0 / 18, moyL(notes), 1e-9)
        // FG L = 4 MG + 1.5 AR + 1.5 PH + HG + F + ANG = 844 / 18 + 15 + 18 + 10 + 14 + 8
        val fg = Formule.Formule_FG_L.calculer(notes, emptyMap(), false, PRINCIPALE, EM_EducationMusicale, Section.L)
        assertEquals(844.0 / 18 + 65, fg, 1e-9)
    }

    @Test
    fun controlSessionKeepsTheBetterMark() {
        // AR 14 beats 10 and counts; PH 9 is below 12, so 12 stays: (211 + 4 * 4) / 18
        val control = mapOf(AR_Arabe to 14.0, PH_Philo to 9.0)
        assertEquals(227.0 / 18, moyL(notes, control), 1e-9)
        // On CONTROLE, FG takes (2 × principal average + average with control) / 3 = 649 / 54 and
        // (2 × principal + control) / 3 for a subject with a control mark: AR 34 / 3, PH 11
        val fg = Formule.Formule_FG_L.calculer(notes, control, false, CONTROLE, EM_EducationMusicale, Section.L)
        assertEquals(4 * 649.0 / 54 + 1.5 * 34 / 3 + 1.5 * 11 + 10 + 14 + 8, fg, 1e-9)
    }

    @Test
    fun regionalBonusAddsSevenPercent() {
        val fiche = Fiche(
            mapOf(), mapOf(), Section.L, PRINCIPALE, Governorat.Tunis, LocalDate.of(2005, 1, 1),
            false, Genre.Male, EM_EducationMusicale, notes.toMutableMap(), mutableMapOf()
        )
        // Disc_101 (p7) gives L the Formule_1: FG + AR = 844 / 18 + 65 + 10
        val score = 844.0 / 18 + 75
        // C_10101 is in Tunis, the student's nearest: + 7 %; C_30101 is in Sousse: no bonus
        assertEquals(score * 1.07, Code.C_10101.userScore(fiche), 1e-9)
        assertEquals(score, Code.C_30101.userScore(fiche), 1e-9)
    }

    @Test
    fun missingMarksGiveZero() {
        val withoutPI = notes - PI_PenseIslamique
        assertEquals(listOf(PI_PenseIslamique), lostSubjects(Formule.Formule_Moy_L, withoutPI))
        assertEquals(0.0, moyL(withoutPI), 0.0)
        // A control mark for a subject of the average, with principal marks missing, counts for nothing.
        assertEquals(0.0, moyL(withoutPI, mapOf(AR_Arabe to 14.0)), 0.0)
        assertEquals(0.0, calculer(Formule.Formule_1, notes - AR_Arabe, emptyMap(), St = PRINCIPALE, S = Section.L, o = EM_EducationMusicale), 0.0)
    }
}
