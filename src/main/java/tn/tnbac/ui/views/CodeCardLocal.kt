/*
 * Draws a card for one Code in Jetpack Compose, in right-to-left layout, from a CodeCardData
 * record, the user's Fiche and an archive map kept in Paper storage. codeCardLocal sets up the
 * outer card and hands off to codeCardLocalContent. That function stacks a clickable head, which
 * navigates on tap, above an AnimatedContent that switches on a remembered expanded flag.
 * expandedViewConstraints picks one of three ConstraintLayout grids by screen width and fills it
 * with six fixed-size tiles: user score, last score, duration, P7, capacity and final capacity.
 * The expanded flag, the rotation Animatable and the coroutine scope are created once in
 * codeCardLocalContent and passed down, so the short bar and the fold icon act on the same state.
 */
package tn.tnbac.ui.views

import android.content.res.Configuration
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.bluePrint.tools.format
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import io.paperdb.Paper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.CodeCardData
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.whiteBG

/**
 * Builds one card: resolves the Code constant from the id, takes the governorate from the fiche
 * and loads the archive map, then lays out the content inside a forced right-to-left provider. The
 * caller's modifier comes first, before wrapContentHeight, fillMaxWidth and the 8 dp padding, so
 * the padding sits inside whatever size the caller sets.
 */
@Composable
fun codeCardLocal(
    codeCardData: CodeCardData,
    fiche: Fiche,
    showIndex:Boolean=false,
    index:Int=0,
    modifier: Modifier,
    navController: NavController
) {

    // Remembered so the head keeps one interaction source across recompositions; it is handed to
    // the clickable head in codeCardLocalContent.
    val source = remember {
        MutableInteractionSource()
    }

    // Enum lookup by name: a codeId of 12345 gives "C_12345". Code.valueOf throws
    // IllegalArgumentException when no constant has that name, so every id shown needs a matching
    // Code entry.
    val code = Code.valueOf("C_${codeCardData.codeId}")
    val userGovernorat : Governorat = fiche.governorat

    // When the archive key is present, the stored map is read and forced non-null with !!, so a
    // present key whose read yields null throws; an absent key gives an empty map. The read is not
    // inside remember, so it runs on each composition of the card.
    val diskArchive: Map<Int, CodeCardData> = if(Paper.book().contains(PaperKey.Archive.key))Paper.book().read(PaperKey.Archive.key)!!
    else emptyMap()

    // Right-to-left turns every start/end link below into right/left, so the start column of each
    // tile grid lies on the right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Card(
            modifier = modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(8.dp),
            elevation = 4.dp,
            backgroundColor = marine,
            shape = RoundedCornerShape(15.dp))
        {
            codeCardLocalContent(source, code, userGovernorat, codeCardData, navController, showIndex, index, diskArchive, fiche)
        }
    }
}

/**
 * A 150 by 80 dp white tile showing the principal capacity. Padding comes before height and width,
 * so each tile takes 162 by 92 dp of layout with the 6 dp margin outside the card; the grid
 * layouts below rely on this fixed footprint.
 */
@Composable
fun capacityViewLocal(modifier: Modifier, codeCardData: CodeCardData){
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
    val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)

    Card(modifier = modifier.padding(6.dp)
            .height(80.dp)
            .width(150.dp),
            border = BorderStroke(1.dp, whiteBG),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            elevation = 0.dp)
    {
        ConstraintLayout(modifier=Modifier.fillMaxSize()){
            capacityViewConstraints(codeCardData)
        }

    }

}

/**
 * Same tile frame as capacityViewLocal, filled with the final capacity figures of the record.
 */
@Composable
fun finalCapacityViewLocal(modifier: Modifier, codeCardData: CodeCardData){
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
    val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)

    Card(modifier = modifier.padding(6.dp)
            .height(80.dp)
            .width(150.dp),
            border = BorderStroke(1.dp, whiteBG),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            elevation = 0.dp)
    {
        ConstraintLayout(modifier=Modifier.fillMaxSize()){
           finalCapacityViewConstraints(codeCardData)
        }

    }
}

/**
 * Same tile frame, but it is given only the userScore value and the P7 flag rather than the whole
 * record.
 */
@Composable
fun userScoreViewLocal(isP7Available: Boolean, modifier: Modifier, userScore: Double){

    Card(modifier = modifier.padding(6.dp)
            .height(80.dp)
            .width(150.dp),
            border = BorderStroke(1.dp, whiteBG),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            elevation = 0.dp)
    {
        ConstraintLayout(modifier=Modifier.fillMaxSize()){
            userScoreViewContent(userScore, isP7Available)
        }

    }
}

/**
 * Same tile frame, showing the last score and its year from the record.
 */
@Composable
fun lastScoreViewLocal(modifier: Modifier, codeCardData: CodeCardData){
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
    val progress by animateLottieCompositionAsState(composition, iterations = Int.MAX_VALUE)

    Card(modifier = modifier.padding(6.dp)
            .height(80.dp)
            .width(150.dp),
            border = BorderStroke(1.dp, whiteBG),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            elevation = 0.dp)
    {
        ConstraintLayout(modifier=Modifier.fillMaxSize()){
            lastScoreViewConstraints(codeCardData)
        }

    }
}

/**
 * Duration tile: it needs only the Code, from which the discipline is derived, and not the record.
 */
@Composable
fun durationViewLocal(code: Code, modifier: Modifier){

    // The discipline is picked from the last three digits of the code id
    val disP = Disp.valueOf("Disc_${(code.id % 1_000)}")

    Card(modifier = modifier.padding(6.dp)
            .height(80.dp)
            .width(150.dp),
            border = BorderStroke(1.dp, whiteBG),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            elevation = 0.dp)
    {
        ConstraintLayout(modifier=Modifier.fillMaxSize()){
            durationViewContent(disP)
        }

    }
}

/**
 * P7 tile: unlike the other tiles, it also takes the user's governorate, which it passes along
 * with the discipline and the code to p7ViewContent.
 */
@Composable
fun p7ViewLocal(code: Code, userGovernorat: Governorat, modifier: Modifier){
    // Same derivation as in durationViewLocal: an id of 12345 gives 12345 % 1000 = 345 and the
    // name "Disc_345". Disp.valueOf throws if that constant does not exist.
    val disP = Disp.valueOf("Disc_${(code.id % 1_000)}")
    Card(modifier = modifier.padding(6.dp)
            .height(80.dp)
            .width(150.dp),
            border = BorderStroke(1.dp, whiteBG),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            elevation = 0.dp)
    {
        ConstraintLayout(modifier=Modifier.fillMaxSize()){
            p7ViewContent(userGovernorat, disP, code)
        }

    }
}

/**
 * The collapsed bar: a 30 dp card whose tap launches animateRotationIndex in the shared scope,
 * with both the expanded flag and the rotation. The click handler therefore returns at once while
 * the coroutine does the work.
 */
@Composable
fun shortViewLocal(scopeIndex: CoroutineScope,
              expanded: MutableState<Boolean>,
              rotationIndex: Animatable<Float, AnimationVector1D>,
              isP7Available: Boolean,
              density: Density,
              codeCardData: CodeCardData,
               fiche: Fiche)
{
    val code = Code.valueOf("C_${codeCardData.codeId}")
    val userSection : Section = fiche.section
    Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .clickable {
                    scopeIndex.launch { animateRotationIndex(expanded, rotationIndex) }
                },
            shape = RoundedCornerShape(15.dp),
            backgroundColor = marine,
            elevation = 0.dp
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            shortViewConstraints(rotationIndex, scopeIndex,expanded, density, codeCardData, code, userSection, isP7Available)
        }
    }
}

/**
 * The opened card: it reads the current Configuration and passes the screen width in dp, together
 * with the record, the fiche and the shared fold state, to expandedViewConstraints, which chooses
 * the tile grid.
 */
@Composable
fun expandedViewLocal(scopeIndex: CoroutineScope,
                 expanded: MutableState<Boolean>,
                 rotationIndex: Animatable<Float, AnimationVector1D>,
                 isP7Available: Boolean,
                 codeCardData: CodeCardData,
                 fiche: Fiche)
{
    val configuration: Configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp.dp
    // screenWidthDp is the width of the whole screen, not of this card, so the grid breakpoints
    // are compared against the screen.
    val screenWidth = configuration.screenWidthDp.dp
    val code = Code.valueOf("C_${codeCardData.codeId}")
    val userSection : Section = fiche.section
    val userGov : Governorat = fiche.governorat
    Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = marine,
            elevation = 0.dp

    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            expandedViewConstraints(codeCardData, userSection, screenWidth, isP7Available, fiche, rotationIndex, scopeIndex, expanded)

        }
    }
}

/**
 * Two-column grid split by a guideline halfway across. Under right-to-left, start is the right
 * edge, so the right column holds last score, duration and capacity, and the left column holds
 * user score, P7 and final capacity, in three rows.
 */
@Composable
fun screenNormalViewLocal(isP7Available: Boolean, codeCardData: CodeCardData, fiche: Fiche, modifier: Modifier){

    val code = Code.valueOf("C_${codeCardData.codeId}")
    val userGovernorat : Governorat = fiche.governorat

    ConstraintLayout(modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()) {
        // Six references, one per tile. Each tile is centred between its two horizontal links
        // because its 150 dp width is fixed.
        val (userScore, lastScore, capacity, duration, finalCapacity, p7) = createRefs()
        val hGuideLine = createGuidelineFromStart(0.5f)
        userScoreViewLocal(isP7Available, Modifier.constrainAs(userScore){
            top.linkTo(parent.top)
            start.linkTo(hGuideLine)
            end.linkTo(parent.end)
        }, codeCardData.userScore)
        lastScoreViewLocal(Modifier.constrainAs(lastScore){
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(hGuideLine)
        }, codeCardData)
        // Rows two and three link only to userScore and duration. The tiles beside them still line
        // up because every tile has the same 92 dp outer height.
        durationViewLocal(code, Modifier.constrainAs(duration){
            top.linkTo(userScore.bottom)
            start.linkTo(parent.start)
            end.linkTo(hGuideLine)
        })
        p7ViewLocal(code, userGovernorat, Modifier.constrainAs(p7){
            top.linkTo(userScore.bottom)
            start.linkTo(hGuideLine)
            end.linkTo(parent.end)
        })
        capacityViewLocal( Modifier.constrainAs(capacity){
            top.linkTo(duration.bottom)
            start.linkTo(parent.start)
            end.linkTo(hGuideLine)
        }, codeCardData)
        finalCapacityViewLocal( Modifier.constrainAs(finalCapacity){
            top.linkTo(duration.bottom)
            start.linkTo(hGuideLine)
            end.linkTo(parent.end)
        }, codeCardData)

    }


}

/**
 * Three-column grid with all six tiles in two rows. Under right-to-left, the start-side third on
 * the right holds duration then final capacity, the middle third holds last score then capacity,
 * and the end-side third holds user score then P7.
 */
@Composable
fun screenLargeViewLocal(isP7Available: Boolean, codeCardData: CodeCardData, fiche: Fiche, modifier: Modifier){
    val code = Code.valueOf("C_${codeCardData.codeId}")
    val userGovernorat : Governorat = fiche.governorat
    ConstraintLayout(modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()) {
        val (userScore, lastScore, capacity, duration, finalCapacity, p7) = createRefs()
        // One guideline is a third of the width in from the end, the other a third in from the
        // start, which gives three columns; like the links below, they follow the layout direction.
        val hGuideLine1 = createGuidelineFromEnd(0.33f)
        val hGuideLine2 = createGuidelineFromStart(0.33f)
        userScoreViewLocal(isP7Available, Modifier.constrainAs(userScore){
            top.linkTo(parent.top)
            start.linkTo(hGuideLine1)
            end.linkTo(parent.end)
        }, codeCardData.userScore)
        lastScoreViewLocal(Modifier.constrainAs(lastScore){
            top.linkTo(parent.top)
            start.linkTo(hGuideLine2)
            end.linkTo(hGuideLine1)
        }, codeCardData)
        durationViewLocal(code, Modifier.constrainAs(duration){
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(hGuideLine2)
        })
        // The whole second row links to userScore.bottom; with equal 92 dp tiles, all three tiles
        // sit at the same height.
        p7ViewLocal(code, userGovernorat, Modifier.constrainAs(p7){
            top.linkTo(userScore.bottom)
            start.linkTo(hGuideLine1)
            end.linkTo(parent.end)
        })
        capacityViewLocal( Modifier.constrainAs(capacity){
            top.linkTo(userScore.bottom)
            start.linkTo(hGuideLine2)
            end.linkTo(hGuideLine1)
        }, codeCardData)
        finalCapacityViewLocal( Modifier.constrainAs(finalCapacity){
            top.linkTo(userScore.bottom)
            start.linkTo(parent.start)
            end.linkTo(hGuideLine2)
        }, codeCardData)

    }

}

/**
 * Single column: each tile is centred across the full width and linked below the one before it, in
 * the order user score, last score, duration, P7, capacity, final capacity. At 92 dp each, the
 * stack is 552 dp tall.
 */
@Composable
fun screenSmallViewLocal(isP7Available: Boolean, codeCardData: CodeCardData, fiche: Fiche, modifier: Modifier){

    val code = Code.valueOf("C_${codeCardData.codeId}")
    val userGovernorat : Governorat = fiche.governorat
    ConstraintLayout(modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight())
    {
        val (userScore, lastScore, capacity, duration, finalCapacity, p7) = createRefs()
        userScoreViewLocal(isP7Available, Modifier.constrainAs(userScore){
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }, codeCardData.userScore)
        lastScoreViewLocal( Modifier.constrainAs(lastScore){
            top.linkTo(userScore.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }, codeCardData)
        durationViewLocal(code, Modifier.constrainAs(duration){
            top.linkTo(lastScore.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        })
        p7ViewLocal(code, userGovernorat, Modifier.constrainAs(p7){
            top.linkTo(duration.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        })
        capacityViewLocal( Modifier.constrainAs(capacity){
            top.linkTo(p7.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }, codeCardData)
        finalCapacityViewLocal( Modifier.constrainAs(finalCapacity){
            top.linkTo(capacity.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }, codeCardData)

    }

}

// The card's content, as for codeCard: the head, a tap on which opens the programme's details,
// above the short view that opens into the tiles
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun codeCardLocalContent(
    source: MutableInteractionSource,
    code: Code,
    userGovernorat: Governorat,
    codeCardData: CodeCardData,
    navController: NavController,
    showIndex: Boolean,
    index: Int,
    archive: Map<Int, CodeCardData>,
    fiche: Fiche
) {
    // These three are created here, outside AnimatedContent, so the fold state and the rotation
    // persist across the switch between collapsed and expanded content instead of being recreated
    // with it.
    val scopeIndex = rememberCoroutineScope()
    val expanded = remember { mutableStateOf(false) }
    val rotationIndex = remember { Animatable(0f) }
    val density = LocalDensity.current
    Column {
        // A null indication means the click shows no ripple. NavigateToGuideDetails is called
        // during composition, and the function it returns becomes the click handler.
        Box(Modifier.clickable(source, null, onClick = NavigateToGuideDetails(navController, codeCardData))) {
            CodeCardLocalConstraintLayout(80.dp, showIndex, codeCardData, 0, code, index, archive)
        }
        // AnimatedContent targets expanded.value and passes that value to the child as it;
        // codeCardTransform supplies the transition each time the value flips.
        AnimatedContent(expanded.value, transitionSpec = { codeCardTransform() }) {
            CodeCardLocalAnimatedContent(it, scopeIndex, expanded, rotationIndex, codeCardData.p7, density, codeCardData, fiche)
        }
    }
}

// The tiles of the stored figures
@Composable
fun ConstraintLayoutScope.capacityViewConstraints(codeCardData: CodeCardData) =
    tileContent("طاقة الإستيعاب", "${codeCardData.capPrincipal}", codeCardData.capPrincipalYear)

/**
 * Same tile body for the final capacity: a label, the figure and its year go to tileContent, and a
 * string template turns the figure into text, so it shows as toString gives it.
 */
@Composable
fun ConstraintLayoutScope.finalCapacityViewConstraints(codeCardData: CodeCardData) =
    tileContent("الأماكن المتبقية", "${codeCardData.capFinal}", codeCardData.capFinalYear)

/**
 * The last score is formatted with format rather than a plain string template, unlike the two
 * capacity figures.
 */
@Composable
fun ConstraintLayoutScope.lastScoreViewConstraints(codeCardData: CodeCardData) =
    tileContent("آخر سكور", format(codeCardData.lastScore), codeCardData.lastScoreYear)

// The expanded card, as expandedViewContent, with the stored figures
@Composable
fun ConstraintLayoutScope.expandedViewConstraints(
    codeCardData: CodeCardData,
    userSection: Section,
    screenWidth: Dp,
    isP7Available: Boolean,
    fiche: Fiche,
    rotationIndex: Animatable<Float, AnimationVector1D>,
    scopeIndex: CoroutineScope,
    expanded: MutableState<Boolean>
) {
    // Two references: the fold icon pinned at top-start, and the tile grid placed below it.
    val (icon, views) = createRefs()
    // The icon receives the same rotation, scope and expanded state as the short bar, so either
    // control acts on the same fold.
    foldIcon(Modifier.constrainAs(icon, TopStartConstraints), rotationIndex, scopeIndex, expanded)
    // Only the top is linked; with no horizontal link, the grid sits at the start, and each grid
    // fills the width by itself.
    val modifier = Modifier.constrainAs(views) { top.linkTo(icon.bottom) }
    when {
        // Breakpoints on screen width in dp: 320 gives the one-column grid, 400 gives the
        // two-column grid, and 500 or more gives the three-column grid, since 500 is not below
        // 500.
        screenWidth < 340.dp -> screenSmallViewLocal(isP7Available, codeCardData, fiche, modifier)
        screenWidth < 500.dp -> screenNormalViewLocal(isP7Available, codeCardData, fiche, modifier)
        else -> screenLargeViewLocal(isP7Available, codeCardData, fiche, modifier)
    }
}

