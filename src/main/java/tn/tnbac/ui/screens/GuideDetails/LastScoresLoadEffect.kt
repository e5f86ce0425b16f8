/*
 * Starts the three loads the last-scores screen needs, then sends the user home when the archive
 * load returns its placeholder result. The brief, archive and distribution requests go out in that
 * order through their view models, and only the archive request's result is inspected. This is a
 * plain function, not a composable.
 */
package tn.tnbac.ui.screens.GuideDetails

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.tools.repository.archiveScores_null
import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModel
import tn.tnbac.bluePrint.tools.viewModel.ArchiveDispScoresViewModel
import tn.tnbac.bluePrint.tools.viewModel.ArchiveScoresViewModel
import tn.tnbac.ui.navigations.NavScreen

fun lastScoresLoadEffect(allTrioBriefViewModel: AllTrioBriefViewModel, context: Context, urlBrief: String,
                         keepListening: MutableState<Boolean>, archiveScoresViewModel: ArchiveScoresViewModel,
                         urlArchive: String, archiveDispScoresViewModel: ArchiveDispScoresViewModel,
                         urlArchiveDisp: String, navController: NavHostController) {
    // keepListening goes only to the brief load; this function itself never reads or changes it.
    allTrioBriefViewModel.getAllTrioBriefData(context, urlBrief, keepListening)
    val archiveScoresData = archiveScoresViewModel.getArchiveScoresData(context, urlArchive)
    // This call's result is ignored. It runs before the check below, so the distribution request
    // is still sent when the function then navigates home.
    archiveDispScoresViewModel.getArchiveDispScoresData(context, urlArchiveDisp)
    // The placeholder value means the archive request failed: warn and go back home
    if (archiveScoresData.data == archiveScores_null) {
        Toast.makeText(context, "فمّا مشكلة في الأنترنات !", Toast.LENGTH_LONG).show()
        navController.navigate(NavScreen.Home.route)
    }
}
