/*
 * Builds the expandable card that shows one Code against the user's Fiche. codeCard gathers the
 * user's governorat and section, the computed userScore and the archived CodeCardData map read
 * from Paper, and passes them to codeCardContent inside a right-to-left layout. codeCardContent
 * holds the per-card state (the expanded flag, the rotation Animatable and a coroutine scope) and
 * hands it to an AnimatedContent keyed on that flag. The opened body chooses one of three
 * ConstraintLayout arrangements by screen width, and each arrangement places the same six 150dp
 * tiles. The three tiles that take isLoaded each own a looping Lottie animation.
 */
package tn.tnbac.ui.views

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.bluePrint.tools.isP7Available
import tn.tnbac.ui.theme.marineLight
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.varelaRound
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
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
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
import tn.tnbac.bluePrint.interObjs.TrioBrief
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.tools.userScore
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.whiteBG

/**
 * Entry point for one card. Everything it derives (score, governorat, section, archive) is
 * computed here once per composition and threaded down as plain parameters, so the inner
 * composables never touch Fiche or Paper themselves.
 */
@Composable
fun codeCard(
    code: Code,
    fiche: Fiche,
    showIndex: Boolean = false,
    index: Int = 0,
    isLoaded: MutableState<Boolean>,
    trioBrief: TrioBrief?,
    modifier: Modifier,
    navController: NavController
) {
    // Remembered so the same source survives recomposition; it is handed to the head's clickable,
    // which is given a null indication.
    val interactionSource = remember { MutableInteractionSource() }

    val userGovernorat = fiche.governorat
    val userSection = fiche.section

    // The Double shown on the score tile, through format, in every layout.
    val userScore = userScore(code, fiche)

    // Checking contains first means a missing Archive key yields an empty map rather than whatever
    // read returns for an absent key. Nothing here wraps the read in remember, so it runs each
    // time codeCard is composed.
    val archive = if (Paper.book().contains(PaperKey.Archive.key))
        Paper.book().read<Map<Int, CodeCardData>>(PaperKey.Archive.key)
    else
        emptyMap()

    // Everything inside is laid out right to left, so every start and end below means right and
    // left, and createGuidelineFromStart measures from the right edge.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

        Card(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(8.dp),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = marine,
            elevation = 4.dp,
        ){
            // The eleven values are passed positionally, so their order has to match
            // codeCardContent's parameter list exactly.
            codeCardContent(interactionSource, code, userGovernorat, navController, showIndex, index, archive, userSection, isLoaded, trioBrief, userScore)
        }
    }
}
     /**
      * Reads the screen width from LocalConfiguration and passes it down, because
      * expandedViewContent decides the tile arrangement from that width alone. The flat card
      * (elevation 0) sits inside codeCard's elevated card, so only the outer one casts a shadow.
      */
     @Composable
     fun expandedView(
        scopeIndex: CoroutineScope,
        expanded: MutableState<Boolean>,
        rotationIndex: Animatable<Float, AnimationVector1D>,
        isP7Available: Boolean,
        code: Code,
        userGovernorat: Governorat,
        userSection: Section,
        isLoaded:  MutableState<Boolean>,
        trioBrief: TrioBrief?,
        userScore: Double
    ) {
    val configuration = LocalConfiguration.current
    configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp

         // The same 15dp corners and marine background as the outer card, so the opened body
         // blends into it.
         Card(
             modifier = Modifier
                 .fillMaxWidth()
                 .wrapContentHeight(),
             shape = RoundedCornerShape(15.dp),
             backgroundColor = marine,
             elevation = 0.dp,
         ) {
             ConstraintLayout(
                 modifier = Modifier
                     .fillMaxWidth()
                     .wrapContentHeight()
             ) {
                 expandedViewContent(
                     code,
                     userSection,
                     screenWidth,
                     isP7Available,
                     userGovernorat,
                     isLoaded,
                     trioBrief,
                     userScore,
                     rotationIndex,
                     scopeIndex,
                     expanded
                 )
             }
         }
     }

/**
 * The folded body is a 30dp strip. A tap anywhere on it runs animateExpandRotation with expanded
 * and rotationIndex inside a coroutine from scopeIndex, since a click callback is not a coroutine
 * itself.
 */
@Composable
fun shortView(
    scopeIndex: CoroutineScope,
    expanded: MutableState<Boolean>,
    rotationIndex: Animatable<Float, AnimationVector1D>,
    isP7Available: Boolean,
    density: Density,
    code: Code,
    userSection: Section,
){
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(30.dp)
            .clickable {
                scopeIndex.launch {
                    animateExpandRotation(
                        expanded,
                        rotationIndex,
                    )
                }
            },
        shape = RoundedCornerShape(15.dp),
        backgroundColor = marine,
        elevation = 0.dp,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Receives the same rotation and scope as the strip's click, so the content and the
            // tap act on one shared animation state.
            shortViewContent(
                rotationIndex,
                scopeIndex,
                expanded,
                density,
                code,
                userSection,
                isP7Available
            )
        }
    }
}

    /**
     * Two-column arrangement for widths from 340dp up to 500dp. Each row is a pair of tiles that
     * take the same anchor, split by the middle guideline. durationView and p7View hang from
     * userScoreView, and capacityView and finalCapacityView hang from durationView, which gives
     * three rows.
     */
    @Composable
    fun screenNormalView(
        isP7Available: Boolean,
        code: Code,
        userGovernorat: Governorat,
        modifier: Modifier,
        isLoaded:  MutableState<Boolean>,
        trioBrief: TrioBrief?,
        userScore: Double
    ) {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // One reference per tile. They all exist before any constraint is applied, so a tile
            // can be linked to another regardless of call order.
            val (userScoreView, lastScoreView, capacityView, durationView, finalCapacityView, p7View) = createRefs()
            // Halfway across; with the right-to-left direction the start side is the right half.
            val middle = createGuidelineFromStart(0.5f)

            // The first row sits directly on the parent, and every later row is anchored to a tile
            // in the row above.
            userScoreView(isP7Available, Modifier.constrainAs(userScoreView, NormalParentEndLineConstraint(middle)), userScore)
            lastScoreView(Modifier.constrainAs(lastScoreView, NormalParentStartLineConstraint(middle)), isLoaded, trioBrief, userScore)
            durationView(code, Modifier.constrainAs(durationView, NormalUserScoreStartConstraint(userScoreView, middle)))
            p7View(code, userGovernorat, Modifier.constrainAs(p7View, NormalUserScoreEndConstraint(userScoreView, middle)))
            // The third row is chained off durationView rather than userScoreView, so it lands
            // below the second row.
            capacityView(Modifier.constrainAs(capacityView, NormalDurationStartConstraint(durationView, middle)), isLoaded, trioBrief)
            finalCapacityView(Modifier.constrainAs(finalCapacityView, NormalDurationEndConstraint(durationView, middle)), isLoaded, trioBrief)
        }


    }

    /**
     * Single-column arrangement for widths under 340dp, with no guideline. Every tile after the
     * first is constrained to the one before it, in the order userScore, lastScore, duration, p7,
     * capacity, finalCapacity. Moving a tile means re-linking its successor as well.
     */
    @Composable
    fun screenSmallView(
        isP7Available: Boolean,
        code: Code,
        userGovernorat: Governorat,
        modifier: Modifier,
        isLoaded:  MutableState<Boolean>,
        trioBrief: TrioBrief?,
        userScore: Double
    ){
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            val (userScoreView, lastScoreView, capacityView, durationView, finalCapacityView, p7View) = createRefs()

            userScoreView(isP7Available, Modifier.constrainAs(userScoreView, SmallParentConstraint), userScore)
            lastScoreView(Modifier.constrainAs(lastScoreView, SmallUserScoreConstraint(userScoreView)), isLoaded, trioBrief, userScore)
            durationView(code, Modifier.constrainAs(durationView, SmallLastScoreConstraint(lastScoreView)))
            p7View(code, userGovernorat, Modifier.constrainAs(p7View, SmallDurationConstraint(durationView)))
            // The link is built from p7View, the tile placed just above in the chain.
            capacityView(Modifier.constrainAs(capacityView, SmallAnchorRefConstraint(p7View)), isLoaded, trioBrief)
            finalCapacityView(Modifier.constrainAs(finalCapacityView, SmallCapacityConstraint(capacityView)), isLoaded, trioBrief)
        }
    }

    /**
     * Three-column arrangement for widths of 500dp and more, built on the two guidelines below.
     * The first row holds userScoreView, lastScoreView in the middle and durationView. The second
     * row holds p7View, capacityView in the middle and finalCapacityView, all hung from
     * userScoreView's row.
     */
    @Composable
    fun screenLargeView(
        isP7Available: Boolean,
        code: Code,
        userGovernorat: Governorat,
        modifier: Modifier,
        isLoaded:  MutableState<Boolean>,
        trioBrief: TrioBrief?,
        userScore: Double
    ) {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            val (userScoreView, lastScoreView, capacityView, durationView, finalCapacityView, p7View) = createRefs()

            // One guideline sits 33% in from the end and the other 33% in from the start, which
            // splits the width into three columns; like the links, they follow the right-to-left
            // direction set in codeCard.
            val firstGuide = createGuidelineFromEnd(0.33f)
            val secondGuide = createGuidelineFromStart(0.33f)

            // Anchored from firstGuide, so it takes the outer column on the start side.
            userScoreView(isP7Available, Modifier.constrainAs(userScoreView, NormalParentEndLineConstraint(firstGuide)), userScore)
            // The middle column needs both guides at once, which the shared constraint helpers do
            // not take, so the links are written out in largeLastScoreConstraint.
            lastScoreView(
                Modifier.constrainAs(lastScoreView) {
                    largeLastScoreConstraint(firstGuide, secondGuide)
                },
                isLoaded,
                trioBrief,
                userScore
            )
            // Sits in the column past secondGuide, on the end side, in the first row.
            durationView(code, Modifier.constrainAs(durationView, NormalParentStartLineConstraint(secondGuide)))
            p7View(code, userGovernorat, Modifier.constrainAs(p7View, NormalUserScoreEndConstraint(userScoreView, firstGuide)))
            // Placed under userScoreView instead of lastScoreView. Every tile is 80dp high with
            // the same padding, so both bottoms line up and the result is the same row.
            capacityView(Modifier.constrainAs(capacityView) { largeCapacityConstraint(userScoreView, firstGuide, secondGuide) }, isLoaded, trioBrief)
            finalCapacityView(Modifier.constrainAs(finalCapacityView, NormalUserScoreStartConstraint(userScoreView, secondGuide)), isLoaded, trioBrief)
        }
    }

    /**
     * Each tile card is 150dp by 80dp inside 6dp padding, which makes 162dp per tile. Its border
     * has the same colour as its background, so only the shape shows.
     */
    @Composable
    fun userScoreView(isP7Available: Boolean, modifier: Modifier, userScore: Double){
        Card(
            modifier = modifier
                .padding(6.dp)
                .height(80.dp)
                .width(150.dp),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            border = BorderStroke(1.dp, whiteBG),
            elevation = 0.dp,
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                userScoreViewContent(userScore, isP7Available)
            }
        }
    }

    /**
     * Loads R.raw.loading and loops it forever. The progress and composition are passed down so
     * lastScoreViewContent can show the animation in place of data.
     */
    @Composable
    fun lastScoreView(modifier: Modifier, isLoaded:  MutableState<Boolean>, trioBrief: TrioBrief?, userScore: Double){

        // Each loading tile runs its own composition and animation, so three animations can run at
        // once on one opened card.
        val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.loading))
        val progress by animateLottieCompositionAsState(
            composition = composition,
            iterations = LottieConstants.IterateForever
        )

        Card(
            modifier = modifier
                .padding(6.dp)
                .height(80.dp)
                .width(150.dp),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            border = BorderStroke(1.dp, whiteBG),
            elevation = 0.dp,
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                lastScoreViewContent(isLoaded, trioBrief, userScore, progress, composition)
            }
        }
    }


    @Composable
    fun durationView(code: Code, modifier: Modifier){

        // Builds the enum name from the last three digits of code.id. For example, id 12345 gives
        // "Disc_345". Enum valueOf throws IllegalArgumentException when no constant has that name,
        // so every id reaching this tile must map to a Disp constant.
        val disP : Disp = Disp.valueOf("Disc_${code.id % 1000}")

        Card(
            modifier = modifier
                .padding(6.dp)
                .height(80.dp)
                .width(150.dp),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            border = BorderStroke(1.dp, whiteBG),
            elevation = 0.dp,
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                durationViewContent(disP)
            }
        }
    }

    /**
     * Same loading setup as lastScoreView. capacityViewContent receives isLoaded and trioBrief and
     * decides between the animation and the value.
     */
    @Composable
    fun capacityView(modifier: Modifier, isLoaded:  MutableState<Boolean>, trioBrief: TrioBrief?){
        val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.loading))
        val progress by animateLottieCompositionAsState(
            composition = composition,
            iterations = LottieConstants.IterateForever
        )
        Card(
            modifier = modifier
                .padding(6.dp)
                .height(80.dp)
                .width(150.dp),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            border = BorderStroke(1.dp, whiteBG),
            elevation = 0.dp,
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                capacityViewContent(isLoaded, trioBrief, progress, composition)
            }
        }
    }

    @Composable
    fun p7View(code: Code, userGovernorat: Governorat, modifier: Modifier){


        // The same Disp lookup as durationView, with the same requirement that the name exists.
        val disP : Disp = Disp.valueOf("Disc_${code.id % 1000}")



        Card(modifier = modifier
            .padding(6.dp)
            .height(80.dp)
            .width(150.dp),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            border = BorderStroke(1.dp, whiteBG),
            elevation = 0.dp,
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // Gets the user's governorat with the Disp and the Code, so the tile can depend on
                // both.
                p7ViewContent(userGovernorat, disP, code)
            }
        }
    }


    /**
     * The third tile with its own looping loading animation. finalCapacityViewContent below shows
     * how the switch from animation to value happens.
     */
    @Composable
    fun finalCapacityView(modifier: Modifier, isLoaded:  MutableState<Boolean>, trioBrief: TrioBrief?){
        val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.loading))
        val progress by animateLottieCompositionAsState(
            composition = composition,
            iterations = LottieConstants.IterateForever
        )
        Card(
            modifier = modifier
                .padding(6.dp)
                .height(80.dp)
                .width(150.dp),
            shape = RoundedCornerShape(15.dp),
            backgroundColor = whiteBG,
            border = BorderStroke(1.dp, whiteBG),
            elevation = 0.dp,
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                finalCapacityViewContent(isLoaded, trioBrief, progress, composition)
            }
        }
    }

// The code card's content: its head, a tap on which opens the programme's details, above the short
// view that opens into the tiles
@Composable
fun codeCardContent(
    interactionSource: MutableInteractionSource,
    code: Code,
    userGovernorat: Governorat,
    navController: NavController,
    showIndex: Boolean,
    index: Int,
    archive: Map<Int, CodeCardData>?,
    userSection: Section,
    isLoaded: MutableState<Boolean>,
    trioBrief: TrioBrief?,
    userScore: Double
) {
    // Coroutines started from this scope are cancelled when the card leaves composition, so a
    // running fold animation stops with it.
    val scopeIndex = rememberCoroutineScope()
    // Starts folded. Being remembered, the flag persists across recompositions of this card but
    // not when the card leaves composition.
    val expanded = remember { mutableStateOf(false) }
    // Angle in degrees applied by foldIcon's rotate; 0 is the resting, folded orientation.
    val rotationIndex = remember { Animatable(0f) }
    val density = LocalDensity.current
    // Computed once per composition and shared by the folded and opened bodies, so both agree on
    // the score tile's title.
    val isP7Available = isP7Available(code, userGovernorat)
    Column {
        // CodeCardNavigateToDetails is used as the onClick callback. Only the head box is
        // clickable, so taps on the body below do not navigate.
        Box(Modifier.clickable(interactionSource, null, onClick = CodeCardNavigateToDetails(navController, code))) {
            CodeCardLayout(80.dp, showIndex, code, index, archive)
        }
        // AnimatedContent recomposes its body with the target value whenever expanded.value
        // changes, and CodeCardTransform decides how the old and new bodies trade places.
        AnimatedContent(expanded.value, transitionSpec = CodeCardTransform) {
            CodeCardAnimatedContent(it, scopeIndex, expanded, rotationIndex, isP7Available, code, userGovernorat, userSection, isLoaded, trioBrief, userScore, density)
        }
    }
}

// The expanded card: the button that folds it, above the tiles, one, two or three to a row as the
// screen is wide (a tile takes 162dp)
@Composable
fun ConstraintLayoutScope.expandedViewContent(
    code: Code,
    userSection: Section,
    screenWidth: Dp,
    isP7Available: Boolean,
    userGovernorat: Governorat,
    isLoaded: MutableState<Boolean>,
    trioBrief: TrioBrief?,
    userScore: Double,
    rotationIndex: Animatable<Float, AnimationVector1D>,
    scopeIndex: CoroutineScope,
    expanded: MutableState<Boolean>
) {
    // The fold button and the block of tiles are the only two children placed at this level.
    val (icon, views) = createRefs()
    foldIcon(Modifier.constrainAs(icon, TopStartConstraints), rotationIndex, scopeIndex, expanded)
    // Only the top is linked, so the tile block starts right below the button.
    val modifier = Modifier.constrainAs(views) { top.linkTo(icon.bottom) }
    when {
        // Thresholds are checked in order: a 320dp screen gets the small view, 400dp gets the
        // normal view, and 600dp falls through to the large view. Exactly 340dp already counts as
        // normal, and exactly 500dp counts as large.
        screenWidth < 340.dp -> screenSmallView(isP7Available, code, userGovernorat, modifier, isLoaded, trioBrief, userScore)
        screenWidth < 500.dp -> screenNormalView(isP7Available, code, userGovernorat, modifier, isLoaded, trioBrief, userScore)
        else -> screenLargeView(isP7Available, code, userGovernorat, modifier, isLoaded, trioBrief, userScore)
    }
}

// The round button that opens or folds a code card; it turns with rotationIndex
@Composable
fun foldIcon(modifier: Modifier, rotationIndex: Animatable<Float, AnimationVector1D>, scopeIndex: CoroutineScope, expanded: MutableState<Boolean>) =
    Icon(
        imageVector = Icons.Default.ExpandMore,
        contentDescription = "see more",
        modifier = modifier.size(20.dp).clickable(onClick = ExpandToggleClick(scopeIndex, expanded, rotationIndex))
            .rotate(rotationIndex.value).clip(CircleShape).background(whiteBG),
        tint = marine
    )

// The middle column of the large view, between the two guidelines
fun ConstrainScope.largeLastScoreConstraint(firstGuide: VerticalAnchor, secondGuide: VerticalAnchor) {
    // Tied to the parent top so it shares the first row with userScoreView and durationView.
    top.linkTo(parent.top)
    start.linkTo(secondGuide)
    end.linkTo(firstGuide)
}

/**
 * Places a tile in the middle column of the second row: below userScoreView and between the same
 * two guides as the middle tile above.
 */
fun ConstrainScope.largeCapacityConstraint(userScoreView: ConstrainedLayoutReference, firstGuide: VerticalAnchor, secondGuide: VerticalAnchor) {
    top.linkTo(userScoreView.bottom)
    start.linkTo(secondGuide)
    end.linkTo(firstGuide)
}

// A tile's face: its title above a 60dp marine card that holds the value and, when given, the
// year it is from
@Composable
fun ConstraintLayoutScope.tileContent(title: String, value: String, year: Int? = null) {
    // Four references, but yearRef is only used when a year is given.
    val (titleRef, valueRef, yearRef, card) = createRefs()
    // The empty 60dp card is declared first, so the texts declared after it are drawn on top of
    // it. All three texts position themselves relative to this card.
    Card(Modifier.fillMaxWidth().height(60.dp).constrainAs(card, CapacityCardConstraints()), RoundedCornerShape(15.dp), marine, elevation = 0.dp, content = {})
    // The title uses marine, the card's own colour, so it is readable only where it sits outside
    // the card.
    Text(title, Modifier.constrainAs(titleRef, CapacityTitleConstraints(card)), marine, 12.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal)
    Text(value, Modifier.constrainAs(valueRef, CapacityValueConstraints(card)), whiteBG, 26.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal)
    // A year of 23 is shown as "2023". Omitting year, as the score and duration tiles do, leaves
    // the badge out entirely.
    if (year != null)
        Text("20$year", Modifier.clip(RoundedCornerShape(15.dp)).background(marineLight).padding(horizontal = 4.dp)
            .constrainAs(yearRef, CapacityYearConstraints(card)), marine, 11.sp, fontWeight = FontWeight.Bold, fontFamily = varelaRound)
}

/**
 * Only the title changes with isP7Available; the value is always userScore run through format.
 */
@Composable
fun ConstraintLayoutScope.userScoreViewContent(userScore: Double, isP7Available: Boolean) =
    tileContent(if (isP7Available) "سكورك مع الـ7%" else "سكورك", format(userScore))

/**
 * The tile has no year, so only the title and the duration's ar text appear.
 */
@Composable
fun ConstraintLayoutScope.durationViewContent(disP: Disp) = tileContent("مدة الدراسة", disP.duree.ar)

// The remaining places, with the loading animation until the brief is there
@Composable
fun ConstraintLayoutScope.finalCapacityViewContent(isLoaded: MutableState<Boolean>, trioBrief: TrioBrief?, progress: Float, composition: LottieComposition?) {
    // Once isLoaded is true, a null trioBrief or null remainingPlaces shows an empty value, and a
    // null year hides the year badge. Until then a 70dp looping animation is drawn under a freshly
    // created reference.
    if (isLoaded.value) tileContent("الأماكن المتبقية", trioBrief?.remainingPlaces?.toString() ?: "", trioBrief?.year_remainingPlaces)
    else LottieAnimation(composition, { progress }, Modifier.size(70.dp).constrainAs(createRef(), CapacityIconConstraints()))
}

