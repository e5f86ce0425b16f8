/*
 * Builds a university card as a composable lambda: a white card with the university's summary, and
 * a panel below it whose body appears only while the card is expanded. One expand flag, one
 * Animatable starting at 0f and one coroutine scope are created in the layout and passed to both
 * the card body and the panel's click handler, so either place works on the same state. The panel
 * is constrained against the card, so the card's reference has to exist before the panel is
 * placed.
 */
package tn.tnbac.ui.views

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.bluePrint.fromBook.Universite
import tn.tnbac.bluePrint.fromBook.infos
import tn.tnbac.bluePrint.interObjs.InstituteInfos
import tn.tnbac.ui.theme.WhiteBG
import tn.tnbac.ui.theme.marine

/**
 * The function does no composing itself; it returns a lambda, so the remember calls inside only
 * run once a caller invokes that lambda within a composition.
 */
fun universiteCardContent(universite: Universite, context: Context): @Composable () -> Unit =
    {
        ConstraintLayout(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            // The panel is later anchored through InsideCardAnchor(card), so both references have
            // to come from this same layout scope.
            val (card, p) = createRefs()
            // The flag starts false and is kept across recompositions; cardBody and the panel's
            // click both receive this same instance.
            var expand = remember { mutableStateOf(false) }
            // The value starts at 0f and is passed to cardBody as rotationIndex and to the click
            // handler, so both act on one value.
            val addOffset = remember{ androidx.compose.animation.core.Animatable(0f) }
            // The scope is tied to this composition and is handed to the click handler and the
            // card body to run their work.
            val coroutineScope = rememberCoroutineScope()

            Card(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(bottom = 0.dp)
                    .defaultMinSize(minHeight = 70.dp)
                    .constrainAs(card, TopToParentTop),
                shape = RoundedCornerShape(15.dp),
                backgroundColor = Color.White,
                elevation = 2.dp
            ) {
                cardBody(70.dp, universite, expand, coroutineScope, addOffset)
            }

            // Reading the flag here makes this layout scope recompose whenever the flag changes.
            expand.value

            val annottedInfo = universite.infos
            Box(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .defaultMinSize(minHeight = 0.dp)
                    .clip(
                        RoundedCornerShape(
                            bottomEnd = 15.dp,
                            bottomStart = 15.dp
                        )
                    )
                    .background(
                        androidx.compose.ui.graphics.Brush.verticalGradient(
                            listOf(
                                marine,
                                marine
                            )
                        )
                    )
                    .constrainAs(p, InsideCardAnchor(card))
                    .clickable { ExpandToggleClick(coroutineScope, expand, addOffset)() },
                contentAlignment = Alignment.TopStart
            ) {

                // The content is redrawn with ContentSwitchTransform whenever expand flips.
                AnimatedContent(
                    targetState = expand.value,
                    transitionSpec = ContentSwitchTransform
                ) {
                    // While the flag is false nothing is emitted, so the panel has no content and
                    // its minimum height is 0.dp.
                    if (it) animatedCardContent(annottedInfo, universite, context)
                }
             }

         }
    }

// The card itself: the university's picture, names and count of institutes, with the expand button
@Composable
fun cardBody(minHeight: Dp, universite: Universite, expanded: MutableState<Boolean>, scopeIndex: CoroutineScope, rotationIndex: Animatable<Float, AnimationVector1D>) =
    ConstraintLayout(Modifier.fillMaxWidth().defaultMinSize(minHeight = minHeight)) {
        // The shared flag is wrapped in a Ref.ObjectRef holder before it is handed over, and the
        // empty lambda fills the second argument.
        UniversiteCardConstraintContent(this, {}, universite, Ref.ObjectRef<MutableState<Boolean>>().also { it.element = expanded }, scopeIndex, rotationIndex).Content()
    }

// What the card shows once expanded: the logo, the address, the phones and faxes under their
// labels, then the row of its places and links
@Composable
fun animatedCardContent(infos: InstituteInfos, universite: Universite, context: Context) =
    Column(Modifier.fillMaxWidth().background(WhiteBG)) {
        // The parts are drawn top to bottom in this call order, so reordering these calls reorders
        // the expanded panel.
        ComposableSingletons_UniversiteCardKt_2.flagRow()
        UniversiteLogo(universite)()
        UniversiteCardLambda8()
        UniversiteCardColumnContent(infos)()
        UniversiteCardLambda9()
        PhoneColumn(infos, context)
        ComposableSingletons_UniversiteCardKt_10.faxRow()
        FaxColumn(infos, context)()
        // The last item is a horizontally scrolling row padded by 8.dp, and its items come from
        // the same infos, universite and context.
        LazyRow(Modifier.padding(8.dp), content = UniversiteCardLazyRowContent(infos, universite, context))
    }
