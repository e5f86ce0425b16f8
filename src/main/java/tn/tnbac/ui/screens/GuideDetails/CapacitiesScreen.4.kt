/*
 * Draws one expandable capacity card for a discipline code as four Compose cards in a
 * ConstraintLayout: an amber title tab, a year tab shown only while loading, a marine toggle tab
 * and a white body card. A remembered Boolean shared by the toggle tab and the body decides
 * whether the body lists rows. The caller's loading flag drives two things: while it is true the
 * year tab slides in and the body's content fades out. The body lists one row per entry of the
 * caller's map, in the map's order, and shows a "No Archive Scores Found..." message when that map
 * is null or empty.
 */
package tn.tnbac.ui.screens.GuideDetails

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.ArchiveDispCaps
import tn.tnbac.bluePrint.tools.repository.ArchiveCapacitiesRepository
import tn.tnbac.bluePrint.tools.viewModel.ArchiveCapacitiesViewModel
import tn.tnbac.bluePrint.tools.viewModel.ArchiveCapacitiesViewModelFactory
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine

/**
 * Builds the whole card for one code. The caller owns archiveLoading, year and dispCaps; only
 * isListShowed is local, remembered so it survives recomposition. It starts false, so the body
 * starts collapsed, and each tap on the bottom tab flips it. The outer layout and the body card
 * both use animateContentSize, so expanding or collapsing the list animates the height.
 */
@OptIn(ExperimentalMotionApi::class, ExperimentalMaterialApi::class)
@ExperimentalAnimationApi
@Composable
fun dispCapacityItem(
    code: Code,userSection: Section,
    archiveLoading: MutableState<Boolean>,year : Int?,
    dispCaps: State<Map<Int, ArchiveDispCaps>?>,

    navController: NavHostController,

    ) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_marine))
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    val isListShowed = remember { mutableStateOf(false) }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
            .animateContentSize(),
    ){
        // The body card is declared last, but its ref exists from here on, so the three tab cards
        // can be placed against it.
        val(card_body, rounded_top_part, archive_years, vert_arrow_icon) = createRefs()

        // The title tab is 40dp tall and only its top corners are rounded. Its position comes from
        // DispCapacityTopStartConstraint applied to the body's ref.
        Card(modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(rounded_top_part, DispCapacityTopStartConstraint(card_body)),
            shape = RoundedCornerShape(
                topStart = 15.dp,
                topEnd = 15.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            backgroundColor = amber,
            border = null
        ) {
            capacityItemHeader(code = code)
        }


        // The year tab is visible only while archiveLoading is true. It enters by sliding up from
        // one full height below in 150ms; for a 40dp tab it starts 40dp lower. It leaves by
        // sliding up by its full height in 300ms.
        AnimatedVisibility(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(archive_years, DispCapacityTopEndConstraint(card_body)),
            visible = archiveLoading.value,
            enter = slideInVertically(
                animationSpec = tween(
                    durationMillis = 150,
                    delayMillis = 0,
                    easing = LinearEasing
                ),
                initialOffsetY = { fullHeight -> fullHeight }
            ),
            exit = slideOutVertically(
                animationSpec = tween(
                    durationMillis = 300,
                    delayMillis = 0,
                    easing = LinearEasing
                ),
                targetOffsetY = { fullHeight -> -fullHeight }
            )
        ){
            // DispCapacityCard(year) returns something that is invoked here with the
            // AnimatedVisibilityScope receiver, and the nullable year is passed through unchanged.
            DispCapacityCard(year)(this)
        }

        // The toggle tab has rounded bottom corners only. Tapping it flips the shared
        // isListShowed, and that one change recomposes both the arrow in toggleContent and the
        // list in capacityItemBody.
        Card(modifier = Modifier
            .height(40.dp)
            .wrapContentWidth()
            .clickable { isListShowed.value = !isListShowed.value }
            .constrainAs(vert_arrow_icon, DispCapacityItemBelowRefConstraint(card_body)),
            shape = RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomEnd = 10.dp,
                bottomStart = 10.dp
            ),
            backgroundColor = marine,
            border = BorderStroke(1.dp, Color.White)
        ) {
            toggleContent(
                isListShowed = isListShowed
            )
        }



        // This is the anchor card the tabs are positioned against. The 50dp minimum height keeps
        // it visible while its content is faded out during loading or the list is collapsed.
        Card(modifier = Modifier
                .wrapContentHeight()
                .animateContentSize()
                .defaultMinSize(minHeight = 50.dp)
                .constrainAs(card_body) {//just a reference
                },
            shape = RoundedCornerShape(15.dp),
            backgroundColor = Color.White,
            border = BorderStroke(1.dp, Color.White)
        ) {
            // viewModel() returns the instance already held by the current ViewModelStoreOwner.
            // The factory built on each recomposition is used only when no instance exists yet.
            capacityItemBody(
                context = LocalContext.current,
                viewModel = viewModel(factory = ArchiveCapacitiesViewModelFactory(ArchiveCapacitiesRepository())),
                archiveLoading = archiveLoading,
                dispCaps = dispCaps,
                isListShowed = isListShowed,
                code = code,
                userSection = userSection,
                navController = navController,
            )
        }
    }
}

/**
 * Lays out the title tab's content. The Arabic display name sits at the start and the code's badge
 * is pinned to the right edge, both held to the bottom of the tab.
 */
@OptIn(ExperimentalMotionApi::class)
@ExperimentalAnimationApi
@Composable
private fun capacityItemHeader(
    code: Code
){
            ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            val (title_nom,margin,badge_tro) = createRefs()
            Text(modifier = Modifier
                .padding(start = 15.dp, end = 15.dp)
                .constrainAs(title_nom) {
                    // The title is chained from the parent's left edge to the badge's left edge
                    // with bias 0, so it hugs the start. Its preferredWrapContent width lets it
                    // grow only up to the badge, and longer names wrap to at most 3 lines instead
                    // of running under the badge.
                    linkTo(
                        start = parent.absoluteLeft,
                        end = badge_tro.absoluteLeft,
                        bias = 0f
                    )
                    // A vertical bias of 1 pushes the title to the bottom of the 40dp tab, next to
                    // the body card.
                    linkTo(parent.top, parent.bottom,bias=1f)
                    width= Dimension.preferredWrapContent
                },
                text = code.disp.ar,
                color = Color.White,
                maxLines = 3,
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.Normal,
                lineHeight = 20.sp,
                fontSize = 16.sp
            )

            Spacer(modifier =  Modifier
                .fillMaxWidth()
                .constrainAs(margin) {
                    linkTo(start = title_nom.absoluteLeft,end = badge_tro.absoluteLeft)
                    width = Dimension.preferredWrapContent
                })



            // The badge is pinned to the absolute right and bottom, matching the title's vertical
            // bias so both line up on the same bottom edge.
            Box(modifier = Modifier.constrainAs(badge_tro) {
                absoluteRight.linkTo(parent.absoluteRight)
                linkTo(parent.top, parent.bottom, bias = 1f)
            }) {
                badge(code = code)
            }

        }
}

/**
 * Draws the toggle tab's arrow. It reads isListShowed, so each flip swaps the icon between down
 * (list open) and right (list closed).
 */
@ExperimentalAnimationApi
@OptIn(ExperimentalMotionApi::class)
@Composable
private fun toggleContent(
    isListShowed : MutableState<Boolean>
){

            ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            val (center,arrow_X) = createRefs()

            // The arrow is pinned to the left edge with 10dp padding, and its vertical bias of 0
            // keeps it at the top.
            Icon(modifier = Modifier
                .padding(start = 10.dp)
                .constrainAs(arrow_X) {
                    start.linkTo(parent.absoluteLeft)
                    linkTo(top = parent.top, bottom = parent.bottom, bias = 0f)
                },
                imageVector = if (isListShowed.value) Icons.Default.KeyboardArrowDown else Icons.Default.KeyboardArrowRight,
                contentDescription = "",
                tint = Color.White
            )

            // This 1dp spacer is linked from the arrow's right edge to the parent's right edge
            // with bias 0, so it sits directly after the arrow.
            Spacer(modifier = Modifier
                .width(1.dp)
                .constrainAs(center) {
                    linkTo(arrow_X.absoluteRight, parent.absoluteRight, bias = 0f)
                }
            )
        }
}

/**
 * Renders the body card's content. Nothing shows while archiveLoading is true. Once loading ends,
 * the content fades in, and only if isListShowed is true does it show either the rows or the empty
 * message.
 */
@ExperimentalMaterialApi
@ExperimentalAnimationApi
@Composable
private fun capacityItemBody(
    context: Context,
    viewModel: ArchiveCapacitiesViewModel,
    archiveLoading: MutableState<Boolean>,
    dispCaps: State<Map<Int, ArchiveDispCaps>?>,
    isListShowed : MutableState<Boolean>,
    code: Code,
    userSection: Section,
    navController: NavHostController,
){

            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            val (body,loading) = createRefs()
            // The content fades in over 150ms after a 50ms delay when loading ends, and fades out
            // over 150ms when loading starts again.
            AnimatedVisibility(
                visible = (!archiveLoading.value) ,
                enter = fadeIn(
                    animationSpec = tween(
                        durationMillis = 150,
                        delayMillis = 50,
                        easing = LinearEasing
                    )
                ),
                exit = fadeOut(animationSpec = tween(150))
            ) {
                // noArchiveCaps is remembered inside this branch, so collapsing the list drops it.
                // Expanding again starts it at false, which shows the row column first.
                if(isListShowed.value){

                    var noArchiveCaps by remember {
                        mutableStateOf(false)
                    }
                    // The message fades in whenever the flag is true. No exit is set here, so
                    // AnimatedVisibility's default exit applies.
                    AnimatedVisibility(visible = noArchiveCaps,
                        enter = fadeIn()
                    ) {

                        Text(
                            modifier = Modifier
                                .padding(top = 15.dp, bottom = 15.dp)
                                .height(30.dp)
                                .wrapContentWidth()
                                .constrainAs(loading) {

                                },
                            text = "No Archive Scores Found...",
                            color = Color.Black,
                            fontWeight = FontWeight.W500,
                            textAlign = TextAlign.Center,
                            fontSize = 16.sp
                        )
                    }

                   // This column is visible while the flag is false. Because the flag starts
                   // false, the column composes first, and the assignment at the end of this block
                   // then decides whether the message replaces it.
                   AnimatedVisibility(visible = !noArchiveCaps,
                       enter = fadeIn()
                   ) {
                       // Each row is told whether it is first, last or the only one. For a map of
                       // 3 entries the indexes are 0, 1 and 2: only 0 is first, only 2 is last,
                       // and the single flag is false. A null map gives size 0, so no rows are
                       // drawn.
                       Column(modifier = Modifier
                           .constrainAs(body) {
                               // A vertical bias of 0 keeps the column at the top of the body card
                               // when the card is taller than the rows.
                               linkTo(parent.top, parent.bottom, bias = 0f)
                           },
                           verticalArrangement = Arrangement.spacedBy(10.dp)
                       ) {
                           // One row per code of the discipline, in the map's order.
                           repeat(dispCaps.value?.size ?: 0) { index ->
                               dispCapsItem(Modifier, dispCaps.value!!.values.elementAt(index), index, userSection, index == 0,
                                   index == dispCaps.value!!.size - 1, code.id, dispCaps.value!!.size == 1, navController)
                           }
                       }
                       // This runs on every recomposition of this block: an empty map counts as "no archive".
                       noArchiveCaps = dispCaps.value.orEmpty().isEmpty()
                   }
                }

            }
        }
}

// The code's id at the header's end.
@Composable
private fun badge(code: Code) =
    Text("${code.id}", Modifier.padding(horizontal = 15.dp), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
