/*
 * Builds the capacities tab of a lazy list. capacitiesScreenItems drops null entries from the
 * discipline capacities map, wraps the starting year in a shared Ref, and runs the lambda that
 * CapacitiesScreenLazyContent returns on the receiving LazyListScope. That lambda launches
 * CapacitiesScreenLoad in the given scope, then adds items from whatever the archive and dispCaps
 * states hold at that moment, with missing counts set to 0 and missing years to 99. The
 * section-specific items appear only when the code's discipline lists the user's section, while
 * the foot item is always added. Each item builder only captures its arguments and calls its
 * *ItemContent when composed.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import android.content.Context
import android.util.Log
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.ArchiveCapacities
import tn.tnbac.bluePrint.interObjs.ArchiveDispCaps
import tn.tnbac.bluePrint.tools.viewModel.ArchiveCapacitiesViewModel
import tn.tnbac.bluePrint.tools.viewModel.ArchiveDispCapsViewModel

/**
 * Returns a lambda instead of adding items itself. Each run of that lambda launches another
 * checkArchiveCapacities call in scope and builds the items from the values archive and dispCaps
 * hold right then. The loading flag is a new state, read once from isDataLoaded on each run, so
 * the items see a finished load only when the lambda runs again. The discipline comes from
 * Disp.valueOf on Disc_ plus the last three digits of code.id: id 12345 gives Disc_345, and
 * valueOf throws IllegalArgumentException if no such constant exists.
 */
private fun CapacitiesScreenLazyContent(
    scope: CoroutineScope,
    archiveCapacitiesViewModel: ArchiveCapacitiesViewModel,
    archive: State<ArchiveCapacities?>,
    archiveDispCapsViewModel: ArchiveDispCapsViewModel,
    urlArchive: String,
    urlDispCaps: String,
    dispCaps: State<Map<Int, ArchiveDispCaps>?>,
    code: Code,
    userSection: Section,
    cpYear: Ref.ObjectRef<Int?>,
    context: Context,
    navController: NavHostController,
    dirty: Int
): (LazyListScope) -> Unit = { lazyColumn ->

    //#region اظهار الارشيف الشامل
    scope.launch(
        block = CapacitiesScreenLoad(
            archiveCapacitiesViewModel,
            context,
            urlArchive,
            archiveDispCapsViewModel,
            urlDispCaps,
            navController
        )
    )
    // The items take a loading flag: true until the archive is in.
    val archiveCapacitiesLoaded = mutableStateOf(!archiveCapacitiesViewModel.isDataLoaded.value)
    val all = archive.value?.all
    archiveDispCapsViewModel.isDataLoaded.value

    Log.e("url_archive", "url_archive: $urlArchive")
    Log.e("url_dispCaps", "url_dispCaps: $urlDispCaps")
    archive.value?.let { Log.e("url_archive_content", it.toString()) }
    dispCaps.value?.let { Log.e("url_dispCaps_content", it.toString()) }


    //#region القدرة اﻷاسية
    if (Disp.valueOf("Disc_${code.id % 1000}").sections.contains(userSection)) {

        // القدرة اﻷاسية
        lazyColumn.item(content =
            CapacitiesScreenSummaryItem(
                archive.value?.all?.let { it[userSection] } ?: 0,
                archive.value?.finalCap ?: 0,
                archiveCapacitiesLoaded
            )
        )

        // Stored in the shared Ref so the section, foot and disp-caps items read the same year. It
        // is 99 when the archive or its principal year is absent, and CapacityFinalYearText prints
        // 99 as "?". When the discipline doesn't list the user's section this line is skipped, and
        // the foot item keeps the year passed to capacitiesScreenItems.
        cpYear.element = archive.value?.principalYear ?: 99

        // Gets the archive's whole all map, of which the summary item above read only the user's
        // section, using 0 if it was missing.
        lazyColumn.item(content =
            CapacitiesScreenSectionItem(
                userSection,
                cpYear,
                all,
                archiveCapacitiesLoaded
            )
        )

    }
    //#endregion

    lazyColumn.item(content = CapacitiesScreenFootItem(userSection, cpYear, all, archiveCapacitiesLoaded))

    if (Disp.valueOf("Disc_${code.id % 1000}").sections.contains(userSection)) {

        //#region تفصيل بيانات الاكتساح
        // تفصيل بيانات الاكتساح
        lazyColumn.item(content =
            CapacitiesScreenFinalSummaryItem(userSection, (archive.value?.finalYear ?: 99), (archive.value?.finalCap ?: 0), archiveCapacitiesLoaded)
        )

        // Item : اظهار التدرج للقدرة اﻷاسية
        lazyColumn.item(content = CapacitiesScreenFinalArchiveItem(userSection, archive.value?.archive, archiveCapacitiesLoaded))

        // بيانات لوحة البوابات
        if((dispCaps.value?.size ?: 0) > 1) {
            // Added only when two or more codes remain after null entries were dropped, so a map
            // holding one code shows no such item.
            lazyColumn.item(content = CapacitiesScreenDispCapsItem(code, userSection, archiveCapacitiesLoaded, cpYear, dispCaps, navController, dirty))
        }
        //#endregion

    }

    //#endregion
    ////////////////////////////
}

// The capacities tab's items, from the archive of the code and of its discipline.
fun LazyListScope.capacitiesScreenItems(
    scope: CoroutineScope, archiveCapacitiesViewModel: ArchiveCapacitiesViewModel, archive: State<ArchiveCapacities?>,
    archiveDispCapsViewModel: ArchiveDispCapsViewModel, urlArchive: String, urlDispCaps: String,
    dispCaps: State<Map<Int, ArchiveDispCaps?>?>, code: Code, userSection: Section, cpYear: Int?, context: Context,
    navController: NavHostController
) = CapacitiesScreenLazyContent(
    scope, archiveCapacitiesViewModel, archive, archiveDispCapsViewModel, urlArchive, urlDispCaps,
    // Codes with no capacities are dropped.
    derivedStateOf { dispCaps.value?.mapNotNull { (id, caps) -> caps?.let { id to it } }?.toMap() },
    code, userSection, Ref.ObjectRef<Int?>().apply { element = cpYear }, context, navController, 0
)(this)

// Loads both archives (CapacitiesScreenLazyContent launches it).
private fun CapacitiesScreenLoad(
    model: ArchiveCapacitiesViewModel, context: Context, urlArchive: String, dispCapsModel: ArchiveDispCapsViewModel,
    urlDispCaps: String, navController: NavHostController
): suspend CoroutineScope.() -> Unit = { checkArchiveCapacities(model, context, urlArchive, dispCapsModel, urlDispCaps, navController) }

// The item contents; each one's body is the *ItemContent class beside it.
private fun CapacitiesScreenSummaryItem(principal: Int, final: Int, loading: MutableState<Boolean>): @Composable LazyItemScope.() -> Unit =
    { mille5er_RemPlacesItem(principal, final, loading) }
/**
 * The all map is copied with toMutableMap, so the content gets its own mutable map and the
 * archive's map stays unchanged; a null map stays null.
 */
private fun CapacitiesScreenSectionItem(userSection: Section, cpYear: Ref.ObjectRef<Int?>, all: Map<Section, Int>?, loading: MutableState<Boolean>): @Composable LazyItemScope.() -> Unit =
    { PrincipalItemContent(userSection, cpYear, all?.toMutableMap(), loading)(this) }
/**
 * Copies the map the same way as the section item, and is built for every section whether or not
 * the discipline lists it.
 */
private fun CapacitiesScreenFootItem(userSection: Section, cpYear: Ref.ObjectRef<Int?>, all: Map<Section, Int>?, loading: MutableState<Boolean>): @Composable LazyItemScope.() -> Unit =
    { CompositionItemContent(userSection, cpYear, all?.toMutableMap(), loading)(this) }
/**
 * Receives finalYear and finalCap, which the caller has already defaulted to 99 and 0.
 */
private fun CapacitiesScreenFinalSummaryItem(userSection: Section, year: Int, remaining: Int, loading: MutableState<Boolean>): @Composable LazyItemScope.() -> Unit =
    { FinalItemContent(userSection, year, remaining, loading)(this) }
/**
 * Passes the archive's per-year map of Int pairs through unchanged, null included.
 */
private fun CapacitiesScreenFinalArchiveItem(userSection: Section, archive: Map<Int, Pair<Int, Int>>?, loading: MutableState<Boolean>): @Composable LazyItemScope.() -> Unit =
    { ArchiveRemItemContent(userSection, archive, loading)(this) }
/**
 * Receives the filtered dispCaps state, so the content meets no null capacity values.
 */
private fun CapacitiesScreenDispCapsItem(code: Code, userSection: Section, loading: MutableState<Boolean>, cpYear: Ref.ObjectRef<Int?>,
    dispCaps: State<Map<Int, ArchiveDispCaps>?>, navController: NavHostController, dirty: Int): @Composable LazyItemScope.() -> Unit =
    { DispCapacityItemContent(code, userSection, loading, cpYear, dispCaps, navController)(this) }
