/*
 * Starts both archive downloads through their view models, then checks only the archive capacities
 * result. If that result equals the shared null marker, it warns the user with a long toast and
 * navigates to the home route.
 */
package tn.tnbac.ui.screens.GuideDetails

import android.content.Context
import android.widget.Toast

import androidx.navigation.NavHostController

import tn.tnbac.bluePrint.tools.repository.archiveCapacities_null
import tn.tnbac.bluePrint.tools.viewModel.ArchiveCapacitiesViewModel
import tn.tnbac.bluePrint.tools.viewModel.ArchiveDispCapsViewModel
import tn.tnbac.ui.navigations.NavScreen

// Loads the archive and available capacities; goes back home when the archive data could not be fetched.
fun checkArchiveCapacities(
    model : ArchiveCapacitiesViewModel,
    context : Context,
    urlArchive : String,
    dispCapsModel : ArchiveDispCapsViewModel,
    urlDispCaps : String,
    navController: NavHostController
)
{

    val archiveCapacities = model.getArchiveCapacitiesData(context,urlArchive)
    // The return value is discarded, so a failure here never triggers the redirect to home.
    dispCapsModel.getArchiveDispCapsData(context,urlDispCaps)
    // The check is an equality test against the archiveCapacities_null constant, not a Kotlin null
    // check.
    if(archiveCapacities.data == archiveCapacities_null)
    {
        Toast.makeText(context,"فمّا مشكلة في الأنترنات !",Toast.LENGTH_LONG).show()
        navController.navigate(NavScreen.Home.route)
    }
}
