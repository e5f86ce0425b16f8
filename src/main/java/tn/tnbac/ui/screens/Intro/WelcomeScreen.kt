/*
 * Builds a right-to-left onboarding screen: a header shows one question per page above a ten-page
 * horizontal pager that collects the user's profile, bac and notes answers and then shows a
 * summary. welcomeScreen owns two states, the page index and the swipe direction, and passes both
 * to the header and the tabs through welcomeScreenContent. _wTabs sets the direction while it
 * composes, from the pager's target and current pages. wTabsContent copies the pager's current
 * page into the page index. _wHeader reads both states to slide in the matching question from
 * introQuestions from the proper side. All per-page answers live as states in _wTabs and are
 * handed down to the page composables.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.ControlSubjectsAlternance
import tn.tnbac.ui.theme.tajawal
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import java.time.LocalDate
import java.util.LinkedHashMap
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.kotlinTest.newFiche_L
import tn.tnbac.ui.theme.marine

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun welcomeScreen(
    navController: NavHostController
) {
    // pageIndex is written only by wTabsContent and read only by the header; it starts at 0,
    // matching the pager's initial page.
    val pageIndex = remember { mutableStateOf(0) }
    // swipeDirection is true while the pager moves toward a higher page; _wTabs recomputes it on
    // every composition.
    val swipeDirection = remember { mutableStateOf(true) }

    // Forcing right-to-left makes start edges and the pager's page order follow Arabic reading
    // order.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {


        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {


            // Only this call receives navController; the tabs pass it on to the summary page.
            welcomeScreenContent(
                pageIndex = pageIndex,
                swipeDirection = swipeDirection,
                navController = navController
            )

        }
    }
}
@Composable
fun _wHeader(
    modifier: Modifier,
    pageIndex: MutableState<Int>,
    swipeDirection: MutableState<Boolean>,
) {
    val density = LocalDensity.current
    // A forward swipe (true) gives -1, so the next question starts 400dp to the left; otherwise it
    // starts 400dp to the right.
    val coef = if (swipeDirection.value) -1 else 1

    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

        // The 200dp minimum height keeps the coloured band visible even when the question text is
        // short.
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 200.dp)
                .graphicsLayer(wHeaderGraphicsBlock)
                .background(marine)
        ) {
            // density is passed along so the slide distance in dp can be turned into the pixel
            // offset that slideInHorizontally expects.
            wHeaderContent(
                pageIndex = pageIndex,
                density = density,
                coef = coef
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun _wTabs(
    modifier: Modifier,
    pageIndex: MutableState<Int>,
    swipeDirection: MutableState<Boolean>,
    navController: NavHostController
) {

    // The page count of 10 matches pages 0 to 9 in wTabsContent and the keys of introQuestions.
    val pagerState = rememberPagerState(initialPage = 0) { 10 }
    // The direction is true only while the target page is higher than the current one. For
    // example, currentPage 3 and targetPage 4 give true. At rest both are equal, so it is false.
    swipeDirection.value = pagerState.let { state ->

        (state.targetPage - state.currentPage) > 0
    }


    // These states use plain remember, so they last only while _wTabs stays in composition; only
    // the two notes maps below use rememberSaveable.
    val userSection = remember { mutableStateOf(Section.L) }
    val isSectionClicked = remember { mutableStateOf(false) }
    // The default birthday is the date at the first composition.
    val birthday = remember { mutableStateOf(LocalDate.now()) }
    val userGender = remember { mutableStateOf(Genre.Male) }
    val isGenderClicked = remember { mutableStateOf(false) }
    val userCity =
        remember { mutableStateOf(Governorat.Tunis) }
    val isCityClicked = remember { mutableStateOf(false) }
    val userSession =
        remember { mutableStateOf(Session.PRINCIPALE) }
    val isSessionClicked = remember { mutableStateOf(false) }
    val userOption =
        remember { mutableStateOf(Matiere.Opt_Option) }
    val isOptionClicked = remember { mutableStateOf(false) }
    val isAltClicked = remember { mutableStateOf(false) }
    val alternanceSubj =
        remember { mutableStateOf(Matiere.Opt_Option) }

    val sportDispense = remember { mutableStateOf(false) }

    // Each init call makes a fresh state holding an empty map of subject to note.
    val notesPrincipal = rememberSaveable(
        init = wTabsNotesPrincipal
    )
    val notesControl = rememberSaveable(init = wTabsNotesControl)

    // The same Fiche state goes to the notes page and the summary page.
    val userFiche = remember { mutableStateOf(newFiche_L()) }
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White)

        ) {
            // Several states feed more than one page. For example, userSection is used by pages 1,
            // 6, 7 and 8, and isOptionClicked by pages 6 and 7.
            wTabsContent(
                // Pager and Tabs
                pagerState = pagerState,
                pageIndex = pageIndex,

                // Profile tab element states
                userSection = userSection,
                isSectionClicked = isSectionClicked,
                birthday = birthday,
                userGender = userGender,
                isGenderClicked = isGenderClicked,
                userCity = userCity,
                isCityClicked = isCityClicked,

                // Bachot tab element states
                userSession = userSession,
                isSessionClicked = isSessionClicked,
                userOption = userOption,
                isOptionClicked = isOptionClicked,
                isAltClicked = isAltClicked,
                alternanceSubj = alternanceSubj,
                sportDispense = sportDispense,

                // Notes tab element states
                notesPrincipal = notesPrincipal,
                notesControl = notesControl,

                // Fiche tab element states
                userFiche = userFiche,

                //other
                navController = navController
            )


        }
    }


}

/**
 * Builds a new ordered map on every call, keyed by page index 0 to 9. The header calls it on each
 * recomposition of the animated text.
 */
fun introQuestions(): Map<Int, AnnotatedString> {
    val intro_questions: MutableMap<Int, AnnotatedString> = LinkedHashMap()
    intro_questions[0] = buildAnnotatedString {
        append("عسلامة \uD83D\uDC4B")
    }
    intro_questions[1] = buildAnnotatedString {
        append(" إنت باك \uD83C\uDF93 شنوة ؟")
    }
    intro_questions[2] = buildAnnotatedString {
        append(" قداش عمرك \uD83D\uDCC5 ؟")
    }
    intro_questions[3] = buildAnnotatedString {
        append("انت ذكر و الا أنثى ؟")
    }
    intro_questions[4] = buildAnnotatedString {
        append("في أي ولاية \uD83C\uDDF9\uD83C\uDDF3 عديت الباك ؟")
    }
    intro_questions[5] = buildAnnotatedString {
        append("نجحت في أي دورة باكالوريا ")
        append("\uD83C\uDF93")
        append(" ؟")
    }
    intro_questions[6] = buildAnnotatedString {
        // The explicit newline splits this question over two lines in the centred header.
        append("شنوة اخترت المادة \nالإختيارية")
        // This symbol is appended by its code point rather than written as a surrogate-pair escape
        // like the others.
        append(
            StringBuilder().appendCodePoint(0x1F914)
                .toString())
        append(" ؟")
    }
    intro_questions[7] = buildAnnotatedString {
        // This is the only question that also breaks its line with an explicit newline.
        append("شنوة عديت نهار \nالثلاثاء 2 جويلية 2024 ؟")
    }
    intro_questions[8] = buildAnnotatedString {
        append("قدّاش نوتاتك ")
        append("\uD83D\uDCAF")
        append(" ؟")
    }
    intro_questions[9] = buildAnnotatedString {
        append("الملخّص")
    }
    return intro_questions
}

/** The header on top, the tabs below it; the tabs keep the screen's full height and every page pads its bottom 200dp. */
@Composable
fun ConstraintLayoutScope.welcomeScreenContent(
    pageIndex: MutableState<Int>,
    swipeDirection: MutableState<Boolean>,
    navController: NavHostController
) {
    // The tabs are composed before the header, so the direction they set is already written when
    // the header reads it. The header is placed later, so it draws above the tabs.
    val (header, tabs) = createRefs()
    _wTabs(Modifier.constrainAs(tabs, HeaderBottomLink(header)), pageIndex, swipeDirection, navController)
    _wHeader(Modifier.constrainAs(header, ParentTopLink), pageIndex, swipeDirection)
}

/** The header band takes the semi-oval outline of the splash graphics. */
val wHeaderGraphicsBlock: GraphicsLayerScope.() -> Unit = { splashGraphics() }

/** The question of the current page, sliding in from the side the pager moves to. */
@Composable
fun ConstraintLayoutScope.wHeaderContent(pageIndex: MutableState<Int>, density: Density, coef: Int) {
    // The question is the header's only child, so it is the single reference created here.
    val question = createRef()
    // The transition is chosen each time pageIndex changes; the new text slides in by coef times
    // 400dp in pixels while the old one fades out. At a density of 2.5, a forward move starts the
    // new text at -1000px.
    AnimatedContent(
        targetState = pageIndex.value,
        transitionSpec = { slideInHorizontally { coef * with(density) { 400.dp.roundToPx() } } togetherWith fadeOut() },
        modifier = Modifier.constrainAs(question, Parent)
    ) { page ->
        Text(introQuestions()[page] ?: AnnotatedString(""), color = Color.White, fontSize = 22.sp, fontFamily = tajawal, textAlign = TextAlign.Center)
    }
}

/**
 * These init lambdas are top-level values; each call returns a new state, so every screen gets its
 * own empty map.
 */
val wTabsNotesPrincipal: () -> MutableState<Map<Matiere, Double>> = { mutableStateOf(emptyMap()) }
val wTabsNotesControl: () -> MutableState<Map<Matiere, Double>> = { mutableStateOf(emptyMap()) }

/** The pager over the intro pages 0 to 9; pageIndex follows the current page for the header. */
@OptIn(ExperimentalFoundationApi::class, ExperimentalAnimationApi::class)
@Composable
fun ConstraintLayoutScope.wTabsContent(
    pagerState: PagerState,
    pageIndex: MutableState<Int>,
    userSection: MutableState<Section>,
    isSectionClicked: MutableState<Boolean>,
    birthday: MutableState<LocalDate>,
    userGender: MutableState<Genre>,
    isGenderClicked: MutableState<Boolean>,
    userCity: MutableState<Governorat>,
    isCityClicked: MutableState<Boolean>,
    userSession: MutableState<Session>,
    isSessionClicked: MutableState<Boolean>,
    userOption: MutableState<Matiere>,
    isOptionClicked: MutableState<Boolean>,
    isAltClicked: MutableState<Boolean>,
    alternanceSubj: MutableState<Matiere>,
    sportDispense: MutableState<Boolean>,
    notesPrincipal: MutableState<Map<Matiere, Double>>,
    notesControl: MutableState<Map<Matiere, Double>>,
    userFiche: MutableState<Fiche>,
    navController: NavHostController
) {
    // The effect restarts whenever currentPage changes and copies it into pageIndex after
    // composition. For example, when a swipe from 2 to 3 passes the midpoint, currentPage becomes
    // 3 and the header animates to question 3.
    LaunchedEffect(pagerState.currentPage) { pageIndex.value = pagerState.currentPage }
    // The when covers pages 0 to 9, the same range as pageCount.
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        when (page) {
            0 -> aslamaScreen(pagerState)
            1 -> sectionScreen(pagerState, userSection, isSectionClicked)
            2 -> birthdayScreen(pagerState, birthday)
            3 -> genderScreen(pagerState, userGender, isGenderClicked)
            4 -> governoratScreen(pagerState, userCity, isCityClicked)
            5 -> sessionScreen(pagerState, userSession, isSessionClicked)
            6 -> optionScreen(pagerState, userSection, userOption, isOptionClicked, userSession)
            // Only sections with two alternating control subjects have this page (see selectOption).
            7 -> if (ControlSubjectsAlternance(userSection.value).isNotEmpty())
                // When the condition fails, page 7 stays in the pager but composes nothing.
                alternanceControlScreen(pagerState, isAltClicked, userSection, alternanceSubj, userSession, isOptionClicked)
            // The notes page receives the earlier answers along with both notes maps and the Fiche
            // state.
            8 -> notesScreen(pagerState, userSection, userOption, notesPrincipal, userSession, sportDispense, notesControl, alternanceSubj, birthday, userGender, userCity, userFiche)
            // The summary page gets the navController so it can leave the intro.
            9 -> conclusionScreen(pagerState, userFiche, navController)
        }
    }
}
