/*
 * Fills a lazy list with a faculty's contact item and social-media item, and starts a background
 * fetch of that faculty's infos from faculteInfosUrl. An instance is itself the list-content
 * function, so handing it to a lazy list runs invoke. The items and the fetch are not linked in
 * this code: the items only receive the faculty, the facultyInfo state and the isInfosLoaded flag,
 * and this class never writes those itself.
 */
package tn.tnbac.ui.screens.FacultyDetails

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.bluePrint.interObjs.FaculteInfos
import tn.tnbac.bluePrint.interObjs.facultyInfosEmpty
import tn.tnbac.bluePrint.tools.viewModel.FaculteInfosViewModel
import tn.tnbac.ui.navigations.NavScreen

internal class AboutFacultyLazyListContent(
    private val scope: CoroutineScope,
    private val faculteInfosViewModel: FaculteInfosViewModel,
    private val context: Context,
    private val faculteInfosUrl: String,
    private val navController: NavHostController,
    private val faculty: Faculte,
    private val facultyInfo: State<FaculteInfos>,
    private val isInfosLoaded: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // An empty result means the fetch failed: warn and go back home.
        scope.launch {
            // launch returns at once, so both items are added during this same invoke before the
            // fetch ends; any toast and navigation happen later, from the coroutine, and each
            // invoke call starts another fetch.
            val fetchedInfos =
                faculteInfosViewModel.getFaculteInfosData(context, faculteInfosUrl)
            if (fetchedInfos.data == facultyInfosEmpty) {
                Toast.makeText(context, "فمّا مشكلة في الأنترنات !", Toast.LENGTH_LONG).show()
                navController.navigate(NavScreen.Home.route)
            }
        }
        listScope.item {
            contactItem(
                faculty,
                facultyInfo,
                isInfosLoaded
            )
        }
        listScope.item {
            socialMediaItem(
                faculty,
                facultyInfo,
                isInfosLoaded
            )
        }
    }
}
