/*
 * Builds the right-to-left last-scores tab for one code and one user fiche. It derives the
 * discipline from the code id, works out the user's formula score, adds the 7% bonus when allowed,
 * and finds subjects missing for the formula. Three view models load the brief, archive and
 * discipline archive from URLs built from the code and section. Their LiveData is observed as
 * state, so the screen recomposes as each result arrives. Brief values are copied into holders
 * before the column items read them.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.calculer
import tn.tnbac.bluePrint.fromBook.distanceTo
import tn.tnbac.bluePrint.fromBook.lostSubjects
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.tools.getCodes
import tn.tnbac.bluePrint.tools.urlCodeArchiveDispScores
import tn.tnbac.bluePrint.tools.urlCodeArchiveScores
import tn.tnbac.bluePrint.tools.urlCodeBriefTrio
import tn.tnbac.bluePrint.tools.repository.AllTrioBriefRepository
import tn.tnbac.bluePrint.tools.repository.ArchiveDispScoresRepository
import tn.tnbac.bluePrint.tools.repository.ArchiveScoresRepository
import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModel
import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModelFactory
import tn.tnbac.bluePrint.tools.viewModel.ArchiveDispScoresViewModel
import tn.tnbac.bluePrint.tools.viewModel.ArchiveDispScoresViewModelFactory
import tn.tnbac.bluePrint.tools.viewModel.ArchiveScoresViewModel
import tn.tnbac.bluePrint.tools.viewModel.ArchiveScoresViewModelFactory
import tn.tnbac.ui.theme.marine
import kotlin.jvm.internal.Ref

@Composable
fun lastScoresScreen(
    code: Code,
    fiche: Fiche,
    navController: NavHostController

    ) {

    val userSection = fiche.section
    val userCity = fiche.governorat
    // Remembered across recompositions and handed to the load effect along with the view models.
    val keepListening = remember { mutableStateOf(true) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // viewModel returns the instance already held by the current owner, so the factory and its
    // repository are only used when that instance is first created.
    val allTrioBriefViewModel: AllTrioBriefViewModel = viewModel(factory = AllTrioBriefViewModelFactory(
        AllTrioBriefRepository()
    )
    )
    val archiveScoresViewModel: ArchiveScoresViewModel = viewModel(factory = ArchiveScoresViewModelFactory(
        ArchiveScoresRepository()
    )

    )
    val archiveDispScoresViewModel: ArchiveDispScoresViewModel = viewModel(factory = ArchiveDispScoresViewModelFactory(
        ArchiveDispScoresRepository()
    )
    )


    val url_brief = urlCodeBriefTrio(code,fiche.section)
    val url_archive = urlCodeArchiveScores(code,fiche.section)
    // The discipline comes from the last three digits of the code id: id 12345 gives 345, looked
    // up as enum constant Disc_345, and valueOf throws if no such constant exists.
    val url_archive_disp = urlCodeArchiveDispScores(Disp.valueOf("Disc_" + (code.id % 1000)),fiche.section)

    // Each state holds null until its LiveData first emits.
    val allBriefs = allTrioBriefViewModel.getAllTrioBriefData.observeAsState()
    val archive = archiveScoresViewModel.getArchiveScoresData.observeAsState()
    val archive_disp = archiveDispScoresViewModel.getArchiveDispScoresData.observeAsState()



    // New holders are made on each recomposition, and their elements stay null until the brief for
    // this code is present.
    val lsScore: Ref.ObjectRef<Double> = Ref.ObjectRef()
    val fsScore: Ref.ObjectRef<Double> = Ref.ObjectRef()
    val lsYear: Ref.ObjectRef<Int> = Ref.ObjectRef()



    // Null when the discipline has no formula for the user's section, otherwise the result of
    // lostSubjects on that formula and the fiche's main notes.
    val subjs = Disp.valueOf("Disc_" + (code.id % 1000)).formules[userSection]?.let { lostSubjects(it, fiche.notesPrincipal) }

    // True for a missing formula as well as for a non-empty subject list, so the subjects card
    // shows in both cases.
    val isAnySubj404 = subjs?.isNotEmpty() ?: true

    // Falls back to 0.0 when the section has no formula.
    val fomuleScore = Disp.valueOf("Disc_" + (code.id % 1000)).formules[fiche.section]?.let { calculer(it, fiche) } ?: 0.0

    // Adds 7%: a formula score of 150 becomes 150 * 7 / 100 + 150 = 160.5.
    val fomuleScoreRegularisee = 7 * fomuleScore / 100 + fomuleScore

    val configuredGovernorates = mutableListOf<Governorat>()
    for (c in getCodes(Disp.valueOf("Disc_" + (code.id % 1000)))) {
        configuredGovernorates.add(c.faculte.governorat)
    }
    // Sorting before distinct keeps each governorate at its nearest position, so index 0 is the
    // closest governorate with a configured code; the list must not be empty for the index read
    // below.
    val sortedGovernorates = configuredGovernorates.sortedBy { distanceTo(it, userCity) }.distinct().toMutableList()

    val p7 = Disp.valueOf("Disc_" + (code.id % 1000)).p7
    val isNearestGovernorat = code.faculte.governorat == sortedGovernorates[0]

    // The 7% bonus applies only when the faculty lies in the governorate nearest to the user
    val score = if (p7 && isNearestGovernorat) fomuleScoreRegularisee else fomuleScore

    // Defaults to 0.0, and with a score of 160.5 and a last score of 155.0 it becomes 5.5.
    val diff: Ref.DoubleRef = Ref.DoubleRef()

    // The three loads start once, when the tab is first shown.
    LaunchedEffect(code) {
        // Keyed on code, so a different code cancels and restarts the loads.
        lastScoresLoadEffect(allTrioBriefViewModel, context, url_brief, keepListening, archiveScoresViewModel,
            url_archive, archiveDispScoresViewModel, url_archive_disp, navController)
    }
    // The code's last and first scores (and the last one's year) from its brief, once it is in.
    allBriefs.value?.get(code.id)?.let {
        lsScore.element = it.lastScore
        fsScore.element = it.firstScore
        lsYear.element = it.year_lastScore
        diff.element = score - it.lastScore
    }
    // isLoaded turns true when the briefs are in; the archive cards take the opposite flag, true while loading.
    val briefsLoaded = allTrioBriefViewModel.isLoaded
    // Rebuilt on each recomposition from the flag's current value.
    val archiveLoading = mutableStateOf(!archiveScoresViewModel.isDataLoaded.value)
    // Codes with no scores are dropped, so the discipline's list gets only codes that have some.
    val archiveDisp = remember { derivedStateOf { archive_disp.value?.mapNotNull { (id, dispScores) -> dispScores?.let { id to it } }?.toMap() } }
    val sectionAllowed = Disp.valueOf("Disc_" + (code.id % 1000)).sections.contains(userSection)

    // Forces right-to-left layout for every card in the column.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = 250.dp)
                .background(marine)
        ) {
            // When the user's section is not among the discipline's sections, only the sorry card
            // is shown.
            if (!sectionAllowed) {
                item { lastScoresSorryContent(userSection) }
            } else {
                if (isAnySubj404) item { lastScoresSubjectsContent(subjs) }
                // Before the brief loads, these receive null scores and year, and briefsLoaded
                // tells the card which case applies.
                item { lastScoresFirstItemContent(userSection, fsScore.element, lsScore.element, lsYear.element, briefsLoaded) }
                item { lastScoresDiffScoresContent(score, lsScore.element, briefsLoaded) }
                item { lastScoresArchiveContent(archive, archiveLoading) }
                item { lastScoresOtherBacContent(userSection, archive, archiveLoading) }
                // Unlike the archive cards, this card gets the discipline view model's load flag
                // directly, not inverted.
                item { lastScoresArchiveDispContent(code, lsYear.element, archiveDispScoresViewModel.isDataLoaded, archiveDisp, score, navController) }
            }
        }
    }
}
