/*
 * Draws a card with a fixed-width header that shows the university's name, and below it a body
 * that AnimatedContent switches between nothing and a panel of link buttons. Tapping the header
 * runs ExpandToggle, which flips the shared expanded flag and animates the rotation value. Reading
 * that flag here drives the header's gradient colors and the body's AnimatedContent target, and so
 * ContentSwitchTransform. The panel builds view intents from the university's file and web
 * addresses and hands them to OpenUniversiteLink. invoke uses the compiled calling form of
 * composable lambdas and either forwards to cardContent or skips the group.
 */
package tn.tnbac.ui.views

import android.content.Intent
import android.net.Uri

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AttachFile
import androidx.compose.material.icons.outlined.Public
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Universite

/**
 * expanded is a reference cell around a MutableState, so this card and every ExpandToggle it
 * creates read and write the same state object; scopeIndex and rotationIndex are used here only to
 * build ExpandToggle, and minHeight only sets the layout's default minimum height.
 */
@OptIn(ExperimentalAnimationApi::class)
internal class UniversiteCardLayout (
    private val minHeight: Dp,
    private val universite: Universite,
    private val expanded: Ref.ObjectRef<MutableState<Boolean>>,
    private val scopeIndex: CoroutineScope,
    private val rotationIndex: Animatable<Float, AnimationVector1D>

) : Function2<Composer, Int, Unit> {

    //header + content
    private val cardContent: @Composable () -> Unit = {
                    ConstraintLayout(modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .defaultMinSize( minHeight=minHeight)) {
                        // insideCard is the header column and body is the animated content, which
                        // InsideCardConstraints places directly under the header.
                        val (insideCard, body) = createRefs()
                        // The two animated colors take each other's values: when expanded changes,
                        // the border and highlight targets swap, so the gradient's edge and middle
                        // colors trade places through an animation instead of jumping.
                        val cardBorderColor = animateColorAsState(
                            targetValue = if (expanded.element.value) Color(0xFF122FA8) else Color(0xFF051962)
                        )
                        val cardBorderHighlight = animateColorAsState(
                            targetValue = if (expanded.element.value) Color(0xFF051962) else Color(0xFF122FA8)
                        )
                        // The context is read here during composition because the click handlers
                        // built below run later, outside composition, and need it to start
                        // activities.
                        val context = LocalContext.current
                        // The outer header column has a fixed width of 365 dp. Its background
                        // gradient uses the border color at 30% alpha at the top and bottom and
                        // the highlight color at 50% in the middle. The 1 dp padding leaves a thin
                        // strip of that gradient showing around the inner column, like a border.
                        Column(modifier = Modifier
                            .constrainAs(insideCard) {
                                // Linking top, start and end to the parent puts the header at the
                                // top and centers its fixed width horizontally.
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .requiredWidth(365.dp)
                            .background(
                                brush = Brush.verticalGradient(
                                    colorStops = *arrayOf(
                                        0.0f to Color(value = invokeLambda11Lambda8(cardBorderColor)).copy(alpha=.3f),
                                        0.5f to Color(value = invokeLambda11Lambda9(cardBorderHighlight)).copy(alpha=.5f),
                                        1.0f to Color(value = invokeLambda11Lambda8(cardBorderColor)).copy(alpha=.3f),

                                    )
                                ),
                                shape = RoundedCornerShape(16),
                            )
                            .padding(1.dp),
                            ){
                            // The inner column fills the outer one and paints a black horizontal
                            // gradient; startX at positive infinity and endX at 0 run it from
                            // right to left, so the right edge is at 50% alpha and the left at
                            // 30%.
                            Column(modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .background(
                                    brush = Brush.horizontalGradient(
                                        colors = listOf(
                                            Color.Black.copy(alpha = .5f), Color.Black.copy(alpha = .3f)
                                        ),
                                        startX = Float.POSITIVE_INFINITY,
                                        endX = 0.0f
                                    ),
                                    shape = RoundedCornerShape(16),
                                ),
                                horizontalAlignment = Alignment.CenterHorizontally,
                                verticalArrangement = Arrangement.Center,




                                ){
                                // Only this padded 325 dp column takes clicks, so a tap on the
                                // header area outside it does not toggle; the ExpandToggle is
                                // built again on every recomposition, but each instance acts on
                                // the same shared flag, scope and animation.
                                Column (
                                    modifier=Modifier
                                        .padding(all = 4.dp)
                                        .requiredWidth(width = 325.dp)
                                        .clickable(onClick = ExpandToggle(scopeIndex, expanded, rotationIndex)),







                                    ){
                                    // The name is left-aligned and wraps to at most four lines, in
                                    // white 22 sp black-weight text over the current ambient text
                                    // style.
                                    androidx.compose.material.Text(
                                        textAlign = TextAlign.Left,
                                        maxLines = 4,

                                        text=universite.nom,
                                        style=androidx.compose.material.LocalTextStyle.current,
                                        color = Color.White,
                                        fontWeight = FontWeight.Black,
                                        fontSize=22.sp
                                    )
                                }

                            }//inner column 1




                        }//Outer column
                        // AnimatedContent keys on the current expanded value, so each flip runs
                        // ContentSwitchTransform; isExpanded is the state of the slot being drawn,
                        // so while a transition runs, the outgoing slot still sees the old value.
                        // When isExpanded is false, the body draws nothing.
                        AnimatedContent(
                            targetState = expanded.element.value,
                            modifier=Modifier
                                .padding(5.dp)
                                .constrainAs(body, InsideCardConstraints(insideCard)),
                            transitionSpec = ContentSwitchTransform
                        ){ isExpanded ->
                            if (isExpanded) {
                                // The expanded body has two parts: a row with the accreditation
                                // label and file button on top, and a row of web and file buttons
                                // under it.
                                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                                    val (adrContent, links) = createRefs()
                                    // Both intents are rebuilt each time this branch composes,
                                    // from the university's lienFile and lien strings; Uri.parse
                                    // does not check the string.
                                    val fileIntent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(universite.lienFile)
                                    )
                                    val webIntent = Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse(universite.lien)
                                    )
                                    // Only the top is constrained, so width comes from the
                                    // modifiers: the row fills the available width, draws a 13%
                                    // black background and a 3 dp border that fades from 80% to
                                    // 20% black from left to right, both with 10% rounded corners,
                                    // and the last 2 dp padding keeps the content inside the
                                    // border.
                                    Row(
                                        modifier = Modifier
                                            .constrainAs(adrContent) {
                                                top.linkTo(parent.top)
                                            }
                                            .padding(all = 4.dp)
                                            .wrapContentWidth(
                                                Alignment.CenterHorizontally,
                                                unbounded=false
                                            )
                                            .fillMaxWidth()
                                            .wrapContentHeight()
                                            .background(
                                                color = Color.Black.copy(alpha = .13f),
                                                shape = RoundedCornerShape(10)
                                            )
                                            .border(
                                                border= BorderStroke(

                                                    width = 3.dp,
                                                    brush = Brush.horizontalGradient(
                                                        colors = listOf(
                                                            Color.Black.copy(alpha = .8f),
                                                            Color.Black.copy(alpha = .5f),
                                                            Color.Black.copy(alpha = .2f),
                                                        )
                                                    )
                                                ),
                                                shape = RoundedCornerShape(10)

                                            )
                                            .padding(2.dp)


                                        ,verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.SpaceBetween
                                    ) {
                                        // With SpaceBetween, this label stays at the row's start
                                        // and the 80 dp button box is pushed to the far end.
                                        BasicText(
                                            text="Accreditations: ",
                                            modifier = Modifier
                                                .padding(start = 3.dp),
                                            style=androidx.compose.material.LocalTextStyle.current.copy(color = Color.White)

                                        )
                                        Box(
                                            modifier = Modifier
                                                .requiredWidth(80.dp)

                                        ){
                                            // This button opens the same file intent as the
                                            // attach-file button in the row below; its 40 dp
                                            // drawable is tinted white, so a single tint color
                                            // replaces the drawable's own colors.
                                            IconButton(
                                                onClick = OpenUniversiteLink(context, fileIntent)
                                                ,//onClick

                                                content={
                                                    androidx.compose.material3.Icon(
                                                        modifier = Modifier
                                                            .requiredWidth(40.dp)
                                                            .requiredHeight(40.dp),
                                                        painter= painterResource(id= R.drawable.cnacq),
                                                        tint = Color.White,
                                                        contentDescription = "cnacc")}




                                                )//icon-button
                                        }//box
                                    }
                                    // The links row is 50 dp tall and 80 dp wide and sits 6 dp
                                    // under the accreditation row; because AdrContentConstraints
                                    // links both its sides to the parent, the narrow row is
                                    // centered horizontally.
                                    Row(
                                        modifier = Modifier
                                            .constrainAs(links, AdrContentConstraints(adrContent))
                                            .background(
                                                color = Color.Transparent,
                                                shape = RoundedCornerShape(10)
                                            )
                                            .height(50.dp)
                                            .requiredWidth(80.dp)
                                            .padding(vertical = 1.dp),

                                        verticalAlignment = Alignment.CenterVertically,
                                        horizontalArrangement = Arrangement.SpaceBetween
                                    ){
                                        // The web button opens lien; it is the material
                                        // IconButton, while the file button next to it is the
                                        // material3 one with custom colors.
                                        androidx.compose.material.IconButton(
                                            onClick = OpenUniversiteLink(context, webIntent)

                                            ,//openUrl
                                            content={
                                                Icon(
                                                    modifier = Modifier.requiredSize(40.dp),
                                                    imageVector = Icons.Outlined.Public,//website-icon
                                                    tint=Color.White,
                                                    contentDescription = "web"
                                                )

                                            }//open-web
                                        )//website-icon
                                        // The content and container colors are both transparent,
                                        // but the Icon inside sets its own white tint, so the icon
                                        // still shows on the gradient square.
                                        IconButton(
                                            onClick = OpenUniversiteLink(context, fileIntent)

                                            ,
                                            colors=androidx.compose.material3.IconButtonDefaults.outlinedIconButtonColors(
                                                contentColor= Color.Transparent ,
                                                containerColor=Color.Transparent
                                            ),
                                            content={
                                                Column(
                                                    modifier=Modifier
                                                        .padding(all = 2.dp)
                                                        .background(
                                                            brush=Brush.verticalGradient(
                                                                colors= listOf(
                                                                    Color.Black.copy(alpha=.8f),
                                                                    Color.Black.copy(alpha=.5f),
                                                                    Color.Black.copy(alpha=.1f),
                                                                )
                                                            )
                                                        )
                                                        .requiredSize(35.dp),
                                                    verticalArrangement = Arrangement.Center,
                                                    horizontalAlignment = Alignment.CenterHorizontally,
                                                ){
                                                    // A 20 dp icon centered in a 35 dp square, whose
                                                    // gradient fades from 80% to 10% black from top to
                                                    // bottom.
                                                    Icon(
                                                        modifier = Modifier.requiredSize(20.dp),
                                                        imageVector = Icons.Outlined.AttachFile,
                                                        tint=Color.White,
                                                        contentDescription = "web"
                                                    )
                                                }}
                                        )


                                    }//attach-icon
                                }
                            }

                        }



                    }
    }

    /**
     * The suppression covers the cast below: the type arguments of Function2 cannot be checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        // The content runs unless the flags masked with 0x000B equal exactly 0x0002 and the
        // composer allows skipping. For example, p2 = 0x0006 masks to 0x0002 and is skipped when
        // skipping is true, while p2 = 0x0003 masks to 0x0003 and always composes.
        if ((p2 and 0x000B) != 0x0002||!p1.skipping){
            // Trace events are emitted only while a trace is being recorded, and the start here
            // pairs with the end after the content call.
            if (isTraceInProgress())
                traceEventStart(118949299,p2,-1,"tn.tnbac.ui.views.UniversiteCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UniversiteCard.kt:100)")
            // a compiled composable lambda takes the composer and the change flags as trailing arguments
            (cardContent as Function2<Composer, Int, Unit>).invoke(p1, p2)
            if (isTraceInProgress())
                traceEventEnd()
        } else {
            // skipToGroupEnd moves the composer past this group's recorded content, so the card's
            // previous output stays as it was.
            p1.skipToGroupEnd()
        }

    }

    companion object {
        /**
         * Returns the packed ULong of the State's current color, which Color(value = ...) in the
         * gradient turns back into the same color; because this read happens during composition,
         * each animation frame recomposes the card.
         */
        private fun invokeLambda11Lambda8(state: State<Color>): ULong {
            return state.value.value
        }

        /**
         * Does the same as the helper above, for the highlight color.
         */
        private fun invokeLambda11Lambda9(state: State<Color>): ULong {
            return state.value.value
        }


    }
}
