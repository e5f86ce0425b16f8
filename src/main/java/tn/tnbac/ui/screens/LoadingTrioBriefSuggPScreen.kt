/*
 * Shows a looping loading animation in a right-to-left layout while the trio briefs for the user's
 * section are loaded, then moves on to the principal suggestions. If briefs are already stored in
 * Paper and no update is asked for, it navigates on at once. Otherwise the repository answer is
 * observed, stored under AllBriefs, and turned by sortAllBrief into a list ordered by diff under
 * SuggPrincipalSorted. The loader then flips the shared isDataLoaded and isFullScreen states,
 * which drive the animated height of the loading view.
 */
package tn.tnbac.ui.screens

import android.content.Context
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import io.paperdb.Paper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.calculer
import tn.tnbac.bluePrint.interObjs.CodeCardData
import tn.tnbac.bluePrint.interObjs.TrioBrief
import tn.tnbac.bluePrint.interObjs.getTrioBriefNull
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.tools.getPossibleCodes
import tn.tnbac.bluePrint.tools.isP7Available
import tn.tnbac.bluePrint.tools.NearstP7Governorat
import tn.tnbac.bluePrint.tools.urlAllBriefTrio
import tn.tnbac.bluePrint.tools.repository.AllTrioBriefRepository
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.theme.whiteBG

/**
 * makeUpdate is only read when briefs are already stored, where it chooses between refetching and
 * going straight on. The remembered allBriefs, isDataLoaded and isFullScreen states are handed to
 * the loader, which changes them from outside the composition.
 */
@Composable
fun loadingTrioBriefSuggPScreen(
    navController: NavController,
    makeUpdate: Boolean
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()


    // The composition and its progress are passed down as lambdas, so the constraint content reads
    // the endlessly looping progress itself.
    val loadingComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.loading)
    )

    val progressLoading by animateLottieCompositionAsState(
        loadingComposition,
        iterations = LottieConstants.IterateForever
    )

    // Get screen dimensions
    val configuration = LocalConfiguration.current
    // The screen height becomes the target height while the view is full screen.
    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp


    // The section picks both the briefs URL and the possible codes, and the governorat feeds the
    // P7 checks in sortAllBrief.
    val fiche = ficheFromPaper()


    // The three LaunchedEffect(Unit) blocks run once, so they act on tsdBook and makeUpdate as
    // read in the first composition.
    val tsdBook: Boolean = Paper.book().contains(PaperKey.AllBriefs.key)

    val jsonUrl = urlAllBriefTrio(fiche.section)


    val allBriefs = remember { mutableStateOf<MutableMap<Int, TrioBrief>>(mutableMapOf()) }

    val isFullScreen = remember { mutableStateOf(false) }

    val isDataLoaded = remember { mutableStateOf(false) }


    // heightState is only a target, and dynamicAnim animates towards it.
    val heightState = remember { mutableStateOf(0.dp) }

    val dynamicAnim by animateDpAsState(
        heightState.value
    )

    // Loaded takes priority over full screen. Trace: it starts at 200dp, grows to the screen
    // height after 400ms, then shrinks to 75dp once the loader sets isDataLoaded to true and
    // isFullScreen to false.
    if (isDataLoaded.value) {
        heightState.value = 75.dp
    } else {
        if (isFullScreen.value) {
            heightState.value = screenHeight
        } else {
            heightState.value = 200.dp
        }
    }

    // The short wait lets the 200dp view show before it grows.
    LaunchedEffect(Unit) {
        delay(400)
        isFullScreen.value = true
    }


    LaunchedEffect(Unit) {
        if (isDataLoaded.value) {
            delay(400)
        }
    }

    LaunchedEffect(Unit) {
        if (tsdBook) {
            if (makeUpdate) {
                // Both keys are removed before the fetch. If the answer then holds no briefs, the
                // screen pops back with nothing stored, so the old data is lost too.
                Paper.book().delete(PaperKey.AllBriefs.key)
                Paper.book().delete(PaperKey.SuggPrincipalSorted.key)
                // These loads run in the screen's remembered scope; their answer is dropped when
                // the screen leaves the back stack.
                coroutineScope.launch {
                    refreshTrioBriefs(
                        context = context,
                        remoteUrl = jsonUrl,
                        expirationInMs = 20000,
                        navController = navController,
                        allBriefs = allBriefs,
                        fiche = fiche,
                        isDataLoaded = isDataLoaded,
                        isFullScreen = isFullScreen
                    )
                }
            } else {
                // The stored briefs and suggestions are used as they are.
                goToSuggestions(navController)
            }
        } else {
            // Nothing is stored, so makeUpdate is not consulted and a fetch always happens.
            coroutineScope.launch {
                loadTrioBriefs(
                    context = context,
                    remoteUrl = jsonUrl,
                    expirationInMs = 20000,
                    navController = navController,
                    allBriefs = allBriefs,
                    fiche = fiche,
                    isDataLoaded = isDataLoaded,
                    isFullScreen = isFullScreen
                )
            }
        }
    }


    // Everything inside is laid out right to left.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(whiteBG),

            ) {

            loadingTrioBriefConstraints(
                isFullScreen = isFullScreen,
                dynamicAnim = dynamicAnim,
                progressLoading = { progressLoading },
                loadingComposition = { loadingComposition },
            )
        }
    }
}


/**
 * Fetches all trio briefs of the user's section, keeps them (Paper AllBriefs), builds the sorted
 * suggestions (sortAllBrief → Paper SuggPrincipalSorted), then goes on to the suggestions. With
 * no briefs (the server failed) it goes back.
 */
fun loadTrioBriefs(
    context: Context,
    remoteUrl: String,
    expirationInMs: Int,
    navController: NavController,
    allBriefs: MutableState<MutableMap<Int, TrioBrief>>,
    fiche: Fiche,
    isDataLoaded: MutableState<Boolean>,
    isFullScreen: MutableState<Boolean>
) {
    // Observed for the loader's back-stack entry: once the screen is gone, its answer is dropped.
    AllTrioBriefRepository().getAllTrioBriefResponse(context, remoteUrl).observe(navController.currentBackStackEntry!!) { response ->
        allBriefs.value = (response.data ?: emptyMap()).toMutableMap()
        // A null data field and an empty map are treated alike: nothing is written and the user
        // returns to the previous screen.
        if (allBriefs.value.isEmpty()) {
            navController.popBackStack()
            return@observe
        }
        // Briefs are written before sorting; sortAllBrief writes the sorted suggestions itself,
        // and its returned list is not used here.
        Paper.book().write(PaperKey.AllBriefs.key, allBriefs.value)
        sortAllBrief(allBriefs.value, fiche)
        // Setting isDataLoaded shrinks the animation target to 75dp just before navigating.
        isDataLoaded.value = true
        isFullScreen.value = false
        goToSuggestions(navController)
    }
}

/** Goes on to the suggestions; the loader leaves the back stack. */
private fun goToSuggestions(navController: NavController) =
    navController.navigate(NavScreen.SuggPrincipal.route) {
        // Removing the loader's route inclusively means Back from the suggestions skips this
        // screen.
        popUpTo(NavScreen.LoadingSuggP.route) { inclusive = true }
    }

/** The stored briefs were deleted first, so a refresh loads them again. */
fun refreshTrioBriefs(
    context: Context,
    remoteUrl: String,
    expirationInMs: Int,
    navController: NavController,
    allBriefs: MutableState<MutableMap<Int, TrioBrief>>,
    fiche: Fiche,
    isDataLoaded: MutableState<Boolean>,
    isFullScreen: MutableState<Boolean>
) = loadTrioBriefs(context, remoteUrl, expirationInMs, navController, allBriefs, fiche, isDataLoaded, isFullScreen)


/**
 * Builds one CodeCardData per possible code of the section that maps to a Disp constant, filling
 * missing briefs with getTrioBriefNull defaults. An empty map returns an empty list and writes
 * nothing.
 */
fun sortAllBrief(
    allBriefs: MutableMap<Int, TrioBrief>,
    fiche: Fiche
): MutableList<CodeCardData> {
    // It is declared as a var because the sorted copy replaces it.
    var sortedSuggPrincipal = mutableListOf<CodeCardData>()
    if (allBriefs.isNotEmpty()) {
        val possibleCodes = getPossibleCodes(fiche.section)
        for (code in possibleCodes) {
            val currentDisp = try {
                // The Disp constant is named by the last three digits of the code: 12345 →
                // "Disc_345". A code with no such constant makes enumValueOf throw, so it is
                // skipped.
                enumValueOf<Disp>("Disc_" + code.id % 1000)
            } catch (ex: Exception) {
                null
            }
            if (currentDisp != null) {
                // This value is also the base of diff below.
                val score_last_year = if (allBriefs[code.id] != null)
                    allBriefs[code.id]!!.lastScore
                else
                    getTrioBriefNull().lastScore
                // The 7% bonus needs both a selective discipline and P7 availability in the user's
                // governorat.
                val selective = currentDisp.p7
                val P7isAvailable = isP7Available(code, fiche.governorat)
                val P7ForSort = P7isAvailable && selective
                val nearstP7Gov = NearstP7Governorat(
                    fiche.governorat,
                    currentDisp
                )
                var score = 0.0
                var isPommier = false
                if (P7ForSort) {
                    isPommier = true
                }
                // A discipline with no formula for the section keeps a score of 0.0, so its diff
                // is just minus last year's score.
                val formule = currentDisp.formules[fiche.section]
                if (formule != null) {
                    score = calculer(formule, fiche)
                }
                if (isPommier) {
                    // Adds 7% of the score, for example 150.0 becomes 150.0 + 10.5 = 160.5.
                    score += ((7 * score) / 100)
                }
                // Each field comes from the stored brief, or from the null brief when the code has
                // none; the fifth argument is diff, for example 160.5 − 155.0 = 5.5.
                sortedSuggPrincipal.add(
                    CodeCardData(
                        code.id,
                        score,
                        if (allBriefs[code.id] != null)
                            allBriefs[code.id]!!.lastScore
                        else
                            getTrioBriefNull().lastScore,
                        if (allBriefs[code.id] != null)
                            allBriefs[code.id]!!.year_lastScore
                        else
                            getTrioBriefNull().year_lastScore,
                        score - score_last_year,
                        currentDisp.duree,
                        P7ForSort,
                        nearstP7Gov,
                        if (allBriefs[code.id] != null)
                            allBriefs[code.id]!!.capacity
                        else
                            getTrioBriefNull().capacity,
                        if (allBriefs[code.id] != null)
                            allBriefs[code.id]!!.remainingPlaces
                        else
                            getTrioBriefNull().remainingPlaces,
                        if (allBriefs[code.id] != null)
                            allBriefs[code.id]!!.year_capacity
                        else
                            getTrioBriefNull().year_capacity,
                        if (allBriefs[code.id] != null)
                            allBriefs[code.id]!!.year_remainingPlaces
                        else
                            getTrioBriefNull().year_remainingPlaces
                    )
                )
            }
        }
        // The list is sorted ascending by diff, so the most negative margin comes first, and it is
        // stored only when at least one card was built.
        if (sortedSuggPrincipal.isNotEmpty()) {
            sortedSuggPrincipal = sortedSuggPrincipal.sortedBy { it.diff }.toMutableList()
            Paper.book().write(PaperKey.SuggPrincipalSorted.key, sortedSuggPrincipal)
        }
    }


    // The caller gets the sorted list, or an empty one when no cards were built.
    return sortedSuggPrincipal
}
