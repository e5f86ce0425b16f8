/*
 * Shows, right to left, the specialities one faculty offers and how the user's score compares with
 * each one's statistics. The screen runs only when at least one code belongs to the faculty. It
 * then reads faculty-wide and per-code statistics from two view models, using URLs built from the
 * faculty and the user's section. A sort choice held in one MutableState is shared by the chooser
 * item and the list ordering. The list draws one card per code in the user's section, each card
 * scoring the user from the code's formula against the code's last score.
 */
package tn.tnbac.ui.screens.FacultyDetails

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import kotlin.comparisons.compareValues
import kotlin.math.abs

import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.calculer
import tn.tnbac.bluePrint.fromBook.distanceTo
import tn.tnbac.bluePrint.interObjs.CodesFaculteStats
import tn.tnbac.bluePrint.interObjs.FaculteStats
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.bluePrint.tools.getCodes
import tn.tnbac.bluePrint.tools.urlCodesFacultyStats
import tn.tnbac.bluePrint.tools.urlGetFacultyStats
import tn.tnbac.bluePrint.tools.repository.CodesFaculteStatsRepository
import tn.tnbac.bluePrint.tools.repository.FaculteStatsRepository
import tn.tnbac.bluePrint.tools.viewModel.CodesFaculteStatsViewModel
import tn.tnbac.bluePrint.tools.viewModel.CodesFaculteStatsViewModelFactory
import tn.tnbac.bluePrint.tools.viewModel.FaculteStatsViewModel
import tn.tnbac.bluePrint.tools.viewModel.FaculteStatsViewModelFactory
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.googleMapsGreen
import tn.tnbac.ui.theme.imperialRed
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

/**
 * Entry composable for the screen. The faculty picks the codes and the URLs, the fiche supplies
 * the section and score inputs, and the nav controller is handed down so each code card can open
 * its detail route.
 */
@Composable
fun facultySpecsScreen(faculty: Faculte, fiche: Fiche, navController: NavHostController){
    val section = fiche.section
    val context = LocalContext.current

    val coroutineScope = rememberCoroutineScope()

    // The map is keyed by the last three digits of a code id and is refilled in place on every
    // composition. Changing its contents does not trigger recomposition. Only its size is read
    // afterwards, to decide whether anything is drawn.
    val dispsMap = remember {
        mutableStateOf<MutableMap<Int, Disp>>(mutableMapOf())
    }

    // Every Code constant is visited. A code is kept only when its faculty equals the one shown,
    // so a faculty with no codes leaves the map empty.
    for (code in Code.values()){
        // The Disp lookup runs for every code, not only the faculty's. Disp.valueOf throws
        // IllegalArgumentException if no constant named Disc_ plus the id modulo 1000 exists.
        val disp = Disp.valueOf("Disc_${code.id%1000}")
        if(code.faculte == faculty)
            dispsMap.value[code.id%1000] = disp

    }

    // A new factory and repository are built on each composition. viewModel() returns the instance
    // already stored for this owner and only uses the factory when none exists yet.
    val faculteStatsViewModelFactory=  FaculteStatsViewModelFactory(
        FaculteStatsRepository()
    )
    val faculteStatsViewModel = viewModel<FaculteStatsViewModel>(factory = faculteStatsViewModelFactory)

    val codesFaculteStatsViewModelFactory=  CodesFaculteStatsViewModelFactory(
        CodesFaculteStatsRepository()
    )
    val codesFaculteStatsViewModel = viewModel<CodesFaculteStatsViewModel>(factory = codesFaculteStatsViewModelFactory)

    // Both URLs depend only on the faculty and the section. They are logged at error level so they
    // show under the "url" tag.
    val url1 = urlGetFacultyStats(faculty, section)
    val url2 = urlCodesFacultyStats(faculty, section)
    Log.e("url",  "facultySpecsScreen: $url1")
    Log.e("url",  "codesFaculteStatsUrl: $url2")

    // Each State stays null until its LiveData emits. The list body further down keys its loading
    // branch on the per-code stats being null.
    val facultyStats = faculteStatsViewModel.getFaculteStatsData.observeAsState()
    val codesStats = codesFaculteStatsViewModel.getCodesFaculteStatsData.observeAsState()

    val isStatsLoaded = faculteStatsViewModel.isLoaded
    val isCodesLoaded = codesFaculteStatsViewModel.isLoaded

    // Remembered across recompositions and defaulting to section capacity. The chooser writes it,
    // and the list ordering reads it, so a pick reorders the list on the next composition.
    val sortingType = remember {
        mutableStateOf(SortingType.SECTIONCAPACITY)
    }

    // Forces right-to-left layout for everything below, so start and end in the nested constraints
    // mean right and left.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl){
        // When the faculty has no codes the provider emits nothing, not even the summary or the
        // loading message.
        if (dispsMap.value.size > 0){
            LazyColumn(
                modifier= Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(bottom = 250.dp)
                    .background(marine),
                content = {

                    item {
                        summarizeItem(section, facultyStats)
                    }

                    item {
                        choosesortingParamItem(sortingType = sortingType, section)
                    }

                    val codesIds:List<Int>

                    if(codesStats.value != null) {
                        // Each branch sorts ascending by one key, then applies the same stable
                        // section comparator, so codes of the user's section end up last and in
                        // key order.
                        when(sortingType.value){
                            SortingType.SECTIONCAPACITY -> {
                                // Entries are first ordered by ascending capacity. The comparator
                                // then places entries of the user's section after the others,
                                // keeping the capacity order within each group.
                                codesIds = codesStats.value!!.values.sortedBy { it.capacity }.sortedWith(
                                    object : Comparator<CodesFaculteStats>{
                                        override fun compare(p0: CodesFaculteStats, p1: CodesFaculteStats): Int {
                                            val fst = p0.section
                                            return compareValues(fst == section, p1.section == section)
                                        }
                                    }
                                ).map { it.codeId }
                            }
                            SortingType.TOTALCAPACITY -> {
                                // Same scheme keyed on total capacity. For example, capacities A
                                // 30 (other section), B 10 (user), C 20 (user) and D 5 (other)
                                // become D, A, B, C. Indices 0 and 1 then draw nothing, and B and
                                // C draw with indices 2 and 3.
                                codesIds = codesStats.value!!.values.sortedBy { it.capacityTotal }.sortedWith(
                                    object : Comparator<CodesFaculteStats>{
                                        override fun compare(p0: CodesFaculteStats, p1: CodesFaculteStats): Int {
                                            val fst = p0.section
                                            return compareValues(fst == section, p1.section == section)
                                        }
                                    }
                                ).map { it.codeId }
                            }
                            else -> {
                                // The two score types go through getSortParam, which turns the
                                // chosen field into a Double. Ids here are taken from the map
                                // keys, while the capacity branches take them from each entry's
                                // codeId.
                                codesIds = codesStats.value!!.toList().sortedBy{ getSortParam(it, sortingType) }.sortedWith(
                                    object : Comparator<Pair<Int, CodesFaculteStats>>{
                                        override fun compare(p0: Pair<Int, CodesFaculteStats>, p1: Pair<Int, CodesFaculteStats>): Int {
                                            val fst = p0.second.section
                                            return compareValues(fst == section, p1.second.section == section)
                                        }
                                    }
                                ).map{ it.first }

                            }
                        }

                        // The item count covers every entry, but only entries in the user's
                        // section draw a card. Other indices emit nothing, so
                        // visible positions can have gaps while the index passed on still counts
                        // them.
                        items(codesStats.value!!.values.size){
                            // The sorted ids are used as keys back into the same map. The card is
                            // drawn only when that entry's section equals the user's.
                            if (
                                codesStats.value!![codesIds[it]]!!.section == section
                            )
                                codeFacStatsItem(
                                    codesIds[it],
                                    codesStats.value!![codesIds[it]]!!,
                                    fiche,
                                    it,
                                    navController
                                )
                        }
                    }
                    else{

                        // These requests are issued while the list content is built and the
                        // per-code stats are still null. Each rebuild in that state issues both
                        // again, and the faculty stats are fetched together with the codes.
                        faculteStatsViewModel.getFaculteStatsData(context, url1)
                        codesFaculteStatsViewModel.getCodesFaculteStatsData(context, url2)

                        item {
                            Box(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .fillMaxWidth()
                                    .wrapContentWidth()
                                    .padding(
                                        start = 16.dp,
                                        end = 16.dp
                                    )
                            ) {
                                // The same message stays on screen for as long as the per-code
                                // stats are null, whether the request is still pending or has
                                // failed.
                                Text(
                                    text = "no-internet-availability-msg".localized(),
                                    modifier= Modifier
                                        .wrapContentSize(),
                                    color = Color.White,
                                    fontFamily = tajawal,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center
                                )
                            }

                        }

                    }
                }
            )
        }
    }
}

// The text shown for a message key; a key with no text here is shown as it is
fun String.localized() = when (this) {
    "no-internet-availability-msg" -> "فمّا مشكلة في الأنترنات !"
    else -> this
}

/**
 * Picks the sort key of one map entry from the current sort type. The four sorting types are all
 * covered, so the when needs no else branch. Capacities and scores are all turned into Double so
 * one sortedBy key type serves every case.
 */
fun getSortParam(it: Pair<Int, CodesFaculteStats>, sortingType: MutableState<SortingType>) =
    when(sortingType.value){
        SortingType.FIRSTSCORE -> {
            it.second.firstScore
        }
        SortingType.LASTSCORE -> {
            it.second.lastScore
        }
        SortingType.SECTIONCAPACITY -> {
            it.second.capacity
        }
        SortingType.TOTALCAPACITY -> {
            it.second.capacityTotal
        }
    }.toDouble()

/**
 * Label shown for each sort type in the chooser. Only the section-capacity label depends on the
 * argument, embedding the section's ar name.
 */
fun SortingType.sortParamName(section: Section) =
    when(this@sortParamName){
        SortingType.FIRSTSCORE -> {
            "أوّل سكور"
        }
        SortingType.LASTSCORE -> {
            "آخر سكور"
        }
        SortingType.SECTIONCAPACITY -> {
            "طاقة إستيعاب ${section.ar}"
        }
        SortingType.TOTALCAPACITY -> {
            "طاقة إستيعاب الجملية"
        }
    }

/**
 * Sort chooser row. Collapsed, it shows the caption plus one card for the current choice. Tapping
 * that card expands it into a column of every sort type. Picking one stores the type and collapses
 * it again, and animateContentSize animates the size change between the two states.
 */
@Composable
fun choosesortingParamItem(sortingType: MutableState<SortingType>, section: Section) {
    // Local to this item and false at first, so the chooser starts collapsed. The item views flip
    // it back when a type is picked.
    val showResult = remember { mutableStateOf(false) }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 8.dp
            )
            .animateContentSize()
    ) {
        // Three references are created, but only two of them are placed in any composition,
        // because the collapsed card and the expanded column are never shown together.
        val (text,card, resultCard) = createRefs()

        Text(
            text = "ترتيب حسب :",
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 2.dp, bottom = 2.dp)
                .constrainAs(text) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            color = Color.White,
            fontFamily = tajawal,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )

        if (!showResult.value) {

            // The collapsed card is centred vertically on the caption and placed after its end,
            // which is its left under the right-to-left layout. ChoosesortingParamItemContent
            // returns a composable that is invoked at once to fill the card.
            Card(
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(card) {
                        top.linkTo(text.top)
                        bottom.linkTo(text.bottom)
                        start.linkTo(text.end)
                    }
                    .clickable(
                        onClick = {
                            showResult.value = !showResult.value
                        }
                    ),

                shape = RoundedCornerShape(15.dp),
                backgroundColor = Color.White,
                border = BorderStroke(1.dp, Color.White),
                content = { ChoosesortingParamItemContent(sortingType, section)() }

            )
        }
        else {

            // The expanded list sits under the caption and is centred between the parent's edges,
            // taking the place of the collapsed card.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .animateContentSize()
                    .constrainAs(resultCard) {
                        top.linkTo(text.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                // One view per enum constant in declaration order. Each view receives the shared
                // choice and the expand flag, so any of them can update both.
                for (type in SortingType.values()){
                    sortTypeItemView(type, sortingType, showResult, section)
                }
            }
        }

    }

}

/**
 * One option in the expanded list. It highlights itself when it is the current choice, and on
 * click it both selects its type and toggles the expand flag, which closes the list.
 */
@Composable
fun sortTypeItemView(
    item: SortingType,
    sortingType: MutableState<SortingType>,
    listState: MutableState<Boolean>,
    section: Section
) {
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // Card and text colours swap on selection, white card with marine text when chosen and the
    // reverse otherwise. Both go through animateColorAsState, so a change fades instead of
    // jumping.
    val isChecked = (sortingType.value == item)

    val animatedCardColor = animateColorAsState(
        targetValue = if (isChecked) Color.White else marine
    )
    val animatedTextColor = animateColorAsState(
        targetValue = if (!isChecked) Color.White else marine
    )

    // indication = null removes the ripple. Picking the option already chosen still toggles the
    // flag, so it simply closes the list.
    Card(
        modifier = Modifier
            .wrapContentSize()
            .padding(bottom = 4.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    sortingType.value = item
                    listState.value = !listState.value
                }
            ),
        shape = RoundedCornerShape(15.dp),
        backgroundColor = animatedCardColor.value,
        border = BorderStroke(1.dp, Color.White)
    ) {
        Box(
            modifier = Modifier
                .wrapContentSize(),
            contentAlignment = Alignment.Center
        ) {
            Row(
                modifier = Modifier
                    .wrapContentSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon appears only on the chosen option. It slides in from one width to the
                // side and leaves toward the other side, each move taking 150 ms linear.
                AnimatedVisibility(
                    isChecked,
                    modifier = Modifier
                        .height(10.dp)
                        .wrapContentWidth(),
                    enter = slideInHorizontally(
                        initialOffsetX = { w -> w },
                        animationSpec = tween(
                            durationMillis = 150,
                            easing = LinearEasing
                        )
                    ),
                    exit = slideOutHorizontally(
                        targetOffsetX = { w -> -w },
                        animationSpec = tween(
                            durationMillis = 150,
                            easing = LinearEasing
                        )
                    ),
                    content = {
                        Icon(
                            imageVector = ImageVector.vectorResource(
                                id = R.drawable.ic_round_cancel_24
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .size(10.dp),
                            tint = animatedTextColor.value
                        )
                    }
                )
                Text(
                    text = item.sortParamName(section),
                    modifier = Modifier
                        .padding(
                            top = 2.dp,
                            bottom = 2.dp,
                            start = 8.dp,
                            end = 8.dp
                        ),
                    color = animatedTextColor.value,
                    fontFamily = tajawal,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Card for one code. It computes the user's points with the code's formula, adds a 7% bonus only
 * under the p7 and nearest-governorate rules, colours the gap to the code's last score, and
 * navigates to the code's detail route on tap. The index is passed through unchanged to the card
 * content.
 */
@Composable
fun codeFacStatsItem(
    codeId:Int,
    codeStat: CodesFaculteStats,
    fiche: Fiche,
    index:Int,
    navController: NavHostController
) {
    val tag = "codeFacStatsItem"

    val interactionSource = remember {
        MutableInteractionSource()
    }

    // codeId is the whole code id from the list. Code.valueOf throws IllegalArgumentException
    // unless a constant named C_ plus that number exists.
    val code = Code.valueOf("C_$codeId")
    // The Disp comes from the last three digits of the id. For example, id 12345 gives Disc_345.
    val disp = Disp.valueOf("Disc_${codeId % 1000}")

    Log.e(tag, "$tag($codeId): ${disp.formules}")

    val section = fiche.section

    val userCity = fiche.governorat
    // The formula is looked up for the user's section. With no formula the points fall back to
    // 0.0, which later marks the card as not valid.
    val formule = disp.formules[fiche.section]
    val userPoints = formule?.calculer(fiche) ?: 0.0

    // Starts as the user's points plus 7%. For example, 150 becomes 150 + 10.5 = 160.5. It is
    // reset to the plain points below unless both bonus conditions hold.
    var testPoints = 7*userPoints/100 + userPoints


    // Governorates offering this speciality, nearest to the user first
    val bestCodes = getCodes(disp).map {
        // Each code of this Disp contributes its faculty's governorate. The distance sort runs
        // before distinct, and distinct keeps the first occurrence, so the list stays ordered
        // nearest first.
        it.faculte.governorat
    }.sortedWith(
        object: Comparator<Governorat>{
            override fun compare(p0: Governorat?, p1: Governorat?): Int {
                return compareValues(p0!!.distanceTo(userCity), p1!!.distanceTo(userCity))
            }
        }
    ).distinct().toMutableList()

    val p7Enb = disp.p7
    // Indexing the first element needs getCodes to return at least one code for this Disp. With
    // equal distances, the governorate that came first in the stable sort wins.
    val bestCity = bestCodes[0]

    // True only when this code's faculty lies in the governorate nearest the user, which is one of
    // the two conditions for the bonus.
    val isBest = (code.faculte.governorat == bestCity)

    // The 7% bonus only applies when p7 is available and this is the nearest governorate
    if (!p7Enb || !isBest){
        testPoints = userPoints
    }


    // Positive means the user's points exceed the last score. For example, 160.5 against 155.2
    // gives +5.3.
    val diffPoints = (testPoints-codeStat.lastScore)

    // Green above zero, red below zero, and amberDark for an exact tie. The builder below may
    // still override this with marine.
    var diffColor = if (diffPoints > 0 ) googleMapsGreen else {
        if (diffPoints < 0) imperialRed else amberDark
    }

    // The builder lambda runs immediately, so the colour it may assign is already in place when
    // diffColor is passed to the card content.
    val textDiff = buildAnnotatedString {
        // No difference is shown when the points are under 1, or when subtracting the last score
        // leaves the points unchanged, as with a last score of zero. A negative gap shows its
        // absolute value after a minus sign, and an exact tie shows "0".
        if(testPoints < 1 || diffPoints == testPoints) {
            append("")
            diffColor = marine
        }
        else{
            if (diffPoints < 0){
                append("- ${abs(diffPoints).format()}")
            }
            else if (diffPoints > 0){
                append("+ ${(diffPoints).format()}")
            }
            else{
                append("0")
            }
        }
    }

    // Points under 1, including the 0.0 fallback for a missing formula, grey out the card through
    // the shared foreground colour.
    val isNotValid = testPoints < 1

    val foreGroundColor = if (isNotValid)  Color.Gray else Color.White

    // The same colour fills both the background and the border. A tap opens the GuideDetails route
    // with the full code id appended after a slash.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .animateContentSize()
            .padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 16.dp
            ).clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    navController.navigate(NavScreen.GuideDetails.route + "/" + codeId)
                }
            ),
        shape = RoundedCornerShape(
            topStart = 15.dp,
            topEnd = 15.dp,
            bottomEnd = 4.dp,
            bottomStart = 4.dp
        ),

        backgroundColor = foreGroundColor,
        border = BorderStroke(1.dp, foreGroundColor),
        elevation = 0.dp
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .animateContentSize()
        ){
            // Receives the ConstraintLayout scope plus every computed value, and returns a
            // composable that is invoked immediately inside this layout.
            FacStatsConstraintContent(
                this,
                {},
                index,
                isNotValid,
                codeId,
                foreGroundColor,
                disp,
                codeStat,
                testPoints,
                section,
                p7Enb,
                isBest,
                diffColor,
                textDiff
            )()

        }
    }

}

/**
 * Summary block made of a small title tab sitting on top of a full-width bordered card. The card's
 * content depends on whether the faculty stats have arrived.
 */
@Composable
fun summarizeItem(section: Section, facultyStats: State<FaculteStats?>) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 24.dp
            )
    ) {

        val (card, title) = createRefs()

        // The tab is 40 dp high, has rounded top corners only, and its bottom is linked to the
        // main card's top, so it reads as a label attached to that card.
        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(title) {
                    bottom.linkTo(card.top)
                    start.linkTo(parent.start)
                }
            ,

            shape = RoundedCornerShape(
                topStart = 15.dp,
                topEnd = 15.dp
            ),

            backgroundColor = marine,
            border = BorderStroke(1.dp, amber),
            content = {
                Text(
                    text = "ملخص",
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, top = 8.dp),
                    color = Color.White,
                    fontFamily = tajawal,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        )

        // The 40 dp top margin leaves exactly the tab's height above the card, so the tab fits
        // inside the layout instead of being clipped.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(card) {
                    top.linkTo(parent.top, margin = 40.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ,

            shape = RoundedCornerShape(15.dp),

            backgroundColor = marine,
            border = BorderStroke(1.dp, amber),
            content = {
                // The three figures once the stats are in, the section's name until then
                if (facultyStats.value != null) FacultySpecsSummaryContent(facultyStats, section)
                else Text(
                    text = section.ar,
                    modifier = Modifier
                        .padding(16.dp),
                    color = Color.White,
                    fontFamily = tajawal,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }

        )

    }
}
