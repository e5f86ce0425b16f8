package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import tn.tnbac.R
import tn.tnbac.ui.theme.tajawal

/**
 * Draws one session card in a ConstraintLayout. colorPrincipal is read during composition, so a
 * new color recolors the border, strip, logo tint and title.
 */
class SessionLayout(
    private val colorPrincipal: State<Color>
): @Composable () -> Unit{


    @Composable
    override fun invoke() {


        // The measurer, scope and helper flag are remembered so they outlive recomposition. The
        // policy below relies on getting the same instances each time.
        val measurer = remember { Measurer() }
        val constraintLayoutScope = remember {  ConstraintLayoutScope()  }
        val helpersChanged = remember { mutableStateOf(false) }


        // The policy measures the refs declared in the content. onHelpersChanged asks it to
        // measure again.
        val (policy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
            0b100_000_001,
            constraintLayoutScope,
            helpersChanged,
            measurer,
        )



        MultiMeasureLayout(
            content = {
                val helpersHashCode = constraintLayoutScope.helpersHashCode
                constraintLayoutScope.reset()
                with(constraintLayoutScope) {
                    // The scope is reset on every composition, so the refs are created again on
                    // each pass.
                    val (text, image, box) = createRefs()
                    // The card has no constrainAs, so it is not tied to any anchor. fillMaxSize
                    // makes it cover the whole layout behind the other children.
                    Card(
                        modifier  = Modifier.fillMaxSize(),
                        shape = RoundedCornerShape(10.dp),
                        backgroundColor = Color.White,
                        border = BorderStroke(2.dp, colorPrincipal.value),
                        content = SessionScreenCardContent
                    )


                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(20.dp)
                            .background(colorPrincipal.value)
                            .constrainAs(box, SessionScreenBoxConstraint)
                    )

                    // remember(box) keeps one constraint object while the box ref stays the same,
                    // and builds a new one when it changes.
                    Image(
                        painter = painterResource(R.drawable.logo_app),
                        contentDescription ="",
                        modifier = Modifier
                            .size(90.dp)
                            .constrainAs(image, remember(box) { SessionScreenImageConstraint(box) }),
                        contentScale = ContentScale.Crop,
                        alpha = .2f,
                        colorFilter = ColorFilter.tint(colorPrincipal.value)
                    )


                    // The title is centered horizontally and vertically between the parent top and
                    // the top of the colored strip.
                    Text(
                        text = "\u0627\u0644\u062f\u0651\u0648\u0631\u0629 \u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629",
                        modifier  = Modifier.constrainAs(text){
                            top.linkTo(parent.top)
                            bottom.linkTo(box.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                        color = colorPrincipal.value,
                        fontSize = 25.sp,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = tajawal,
                        textAlign = TextAlign.Center
                    )
                }
                // Request a new measure when the declared helpers have changed
                if (constraintLayoutScope.helpersHashCode != helpersHashCode) {
                    // The hash read before reset is compared with the one after content ran. Only
                    // a change in declared helpers forces another measure.
                    onHelpersChanged()
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .semantics { designInfoProvider = measurer },
            measurePolicy = policy
        )


    }

}
