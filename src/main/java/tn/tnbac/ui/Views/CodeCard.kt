package tn.tnbac.ui.views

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
 * Builds one card for a code from the user's fiche. The card layout is forced right to left, and
 * the content gets the stored archive map and the computed user score.
 */
@Composable
fun codeCard(
    code: Code,
    fiche: Fiche,
    showIndex: Boolean = false,
    index: Int = 0,
    isLoading: MutableState<Boolean>,
    trioBrief: TrioBrief?,
    modifier: Modifier,
    navController: NavController
) {
    // Remembered so the same interaction source survives recompositions of the card.
    val interactionSource = remember { MutableInteractionSource() }

    val userGovernorat = fiche.governorat
    val userSection = fiche.section

    // The score is computed once per composition of the card and passed down, so every child shows
    // the same value.
    val userScore = userScore(code, fiche)

    // Falls back to an empty map when nothing is stored under the archive key, so the content
    // always receives a map. The read runs on every recomposition of this function.
    val archive = if (Paper.book().contains(PaperKey.Archive.key))
        Paper.book().read<Map<Int, CodeCardData>>(PaperKey.Archive.key)
    else
        emptyMap()

    // Everything inside the card lays out right to left whatever the device locale is. Start and
    // end constraints in the child layouts therefore resolve mirrored.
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
            codeCardContent(interactionSource, code, userGovernorat, navController, showIndex, index, archive, userSection, isLoading, trioBrief, userScore)
        }
    }
}
     @Composable
     fun expandedView(
        scopeIndex: CoroutineScope,
        expanded: MutableState<Boolean>,
        rotationIndex: Animatable<Float, AnimationVector1D>,
        isP7Available: Boolean,
        code: Code,
        userGovernorat: Governorat,
        userSection: Section,
        isLoading:  MutableState<Boolean>,
        trioBrief: TrioBrief?,
        userScore: Double
    ) {
    val configuration = LocalConfiguration.current
    configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp

         // Same colour and shape as the outer card and no elevation, so this card adds no second
         // shadow.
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
                     isLoading,
                     trioBrief,
                     userScore,
                     rotationIndex,
                     scopeIndex,
                     expanded
                 )
             }
         }
     }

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
    // The fixed 30dp height holds the collapsed row. The content must fit inside it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(30.dp)
            .clickable {
                // clickable takes a plain lambda, so the suspending expand animation is launched
                // on scopeIndex. If that scope is cancelled, the animation stops part way.
                scopeIndex.launch {
                    shortViewClick(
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
            shortViewContent(
                rotationIndex,
                scopeIndex,
                expanded,
                density,
                code,
                userSection
            )
        }
    }
}

    @Composable
    fun screenNormalView(
        isP7Available: Boolean,
        code: Code,
        userGovernorat: Governorat,
        modifier: Modifier,
        isLoading:  MutableState<Boolean>,
        trioBrief: TrioBrief?,
        userScore: Double
    ) {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The destructured names only label the refs returned by createRefs. Each ref must be
            // passed to exactly one constrainAs.
            val (userScoreView, lastScoreView, capacityView, durationView, finalCapacityView, p7View) = createRefs()
            // A guideline at 0.5 from the start is the same line in either layout direction, so
            // the forced right-to-left direction does not move it.
            val middle = createGuidelineFromStart(0.5f)

            userScoreView(isP7Available, Modifier.constrainAs(userScoreView) { normalUserScoreConstraint(middle) }, userScore)
            lastScoreView(Modifier.constrainAs(lastScoreView) { normalLastScoreConstraint(middle) }, isLoading, trioBrief, userScore)
            // Duration and p7 take their position from userScoreView, and the capacity boxes from
            // durationView. This gives rows of two on either side of the middle guideline.
            durationView(code, Modifier.constrainAs(durationView) { normalDurationConstraint(userScoreView, middle) })
            p7View(code, userGovernorat, Modifier.constrainAs(p7View) { normalP7Constraint(userScoreView, middle) })
            capacityView(Modifier.constrainAs(capacityView) { normalCapacityConstraint(durationView, middle) }, isLoading, trioBrief)
            finalCapacityView(Modifier.constrainAs(finalCapacityView) { normalFinalCapacityConstraint(durationView, middle) }, isLoading, trioBrief)
        }


    }

    @Composable
    fun screenSmallView(
        isP7Available: Boolean,
        code: Code,
        userGovernorat: Governorat,
        modifier: Modifier,
        isLoading:  MutableState<Boolean>,
        trioBrief: TrioBrief?,
        userScore: Double
    ){
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Each box is constrained against the one declared just before it, giving a
            // single-column sequence. Reordering the calls or their reference arguments changes
            // the order on screen.
            val (userScoreView, lastScoreView, capacityView, durationView, finalCapacityView, p7View) = createRefs()

            userScoreView(isP7Available, Modifier.constrainAs(userScoreView) { smallUserScoreConstraint() }, userScore)
            lastScoreView(Modifier.constrainAs(lastScoreView) { smallLastScoreConstraint(userScoreView) }, isLoading, trioBrief, userScore)
            durationView(code, Modifier.constrainAs(durationView) { smallDurationConstraint(lastScoreView) })
            p7View(code, userGovernorat, Modifier.constrainAs(p7View) { smallP7Constraint(durationView) })
            capacityView(Modifier.constrainAs(capacityView) { smallCapacityConstraint(p7View) }, isLoading, trioBrief)
            finalCapacityView(Modifier.constrainAs(finalCapacityView) { smallFinalCapacityConstraint(capacityView) }, isLoading, trioBrief)
        }
    }

    @Composable
    fun screenLargeView(
        isP7Available: Boolean,
        code: Code,
        userGovernorat: Governorat,
        modifier: Modifier,
        isLoading:  MutableState<Boolean>,
        trioBrief: TrioBrief?,
        userScore: Double
    ) {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            val (userScoreView, lastScoreView, capacityView, durationView, finalCapacityView, p7View) = createRefs()

            // These absolute guidelines ignore the right-to-left direction set in codeCard. One
            // sits 33% in from the right edge and the other 33% in from the left, which splits the
            // width into three columns. On a 360dp layout they land about 119dp and 241dp from the
            // left edge.
            val firstGuide = createGuidelineFromAbsoluteRight(0.33f)
            val secondGuide = createGuidelineFromAbsoluteLeft(0.33f)

            userScoreView(isP7Available, Modifier.constrainAs(userScoreView) { largeUserScoreConstraint(firstGuide) }, userScore)
            lastScoreView(
                Modifier.constrainAs(lastScoreView) {
                    largeLastScoreConstraint(firstGuide, secondGuide)
                },
                isLoading,
                trioBrief,
                userScore
            )
            durationView(code, Modifier.constrainAs(durationView) { largeDurationConstraint(secondGuide) })
            // The p7 and capacity boxes depend on userScoreView and on the guidelines, so changing
            // a guideline fraction shifts a whole column.
            p7View(code, userGovernorat, Modifier.constrainAs(p7View) { largeP7Constraint(userScoreView, firstGuide) })
            capacityView(Modifier.constrainAs(capacityView) { largeCapacityConstraint(userScoreView, firstGuide, secondGuide) }, isLoading, trioBrief)
            finalCapacityView(Modifier.constrainAs(finalCapacityView) { largeFinalCapacityConstraint(userScoreView, secondGuide) }, isLoading, trioBrief)
        }
    }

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

    @Composable
    fun lastScoreView(modifier: Modifier, isLoading:  MutableState<Boolean>, trioBrief: TrioBrief?, userScore: Double){

        // Reading progress through the delegate here means this function recomposes on every
        // animation frame while the infinite loop runs.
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
                lastScoreViewContent(isLoading, trioBrief, userScore, progress, composition)
            }
        }
    }


    @Composable
    fun durationView(code: Code, modifier: Modifier){

        // The enum constant name is built from the last three decimal digits of the id, for
        // example id 12345 gives "Disc_345". Disp.valueOf throws IllegalArgumentException when no
        // constant has that name, so every id shown here must map to an existing Disc_ entry.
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

    @Composable
    fun capacityView(modifier: Modifier, isLoading:  MutableState<Boolean>, trioBrief: TrioBrief?){
        // Each box keeps its own loading composition and its own infinite progress, so the
        // spinners are not synchronised.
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
                capacityViewContent(isLoading, trioBrief, progress, composition)
            }
        }
    }

    @Composable
    fun p7View(code: Code, userGovernorat: Governorat, modifier: Modifier){


        // Same lookup as in durationView: the name comes from code.id % 1000, and an unmatched
        // name throws rather than returning null.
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
                p7ViewContent(userGovernorat, disP, code)
            }
        }
    }


    @Composable
    fun finalCapacityView(modifier: Modifier, isLoading:  MutableState<Boolean>, trioBrief: TrioBrief?){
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
                finalCapacityViewContent(isLoading, trioBrief, progress, composition)
            }
        }
    }
