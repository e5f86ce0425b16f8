/*
 * Draws a session card inside a full-size ConstraintLayout, with every coloured part reading one
 * `State<Color>`. A white rounded card with a coloured border forms the background. A 20 dp colour
 * bar sits on the bottom edge, and a faint tinted logo and a centred title are laid out over them.
 * Because each colour is read from `colorPrincipal.value` during composition, a change to that
 * state recomposes the card in the new colour. The two top-level functions build this layout and
 * invoke it right away, one with the default title and one with a different title.
 */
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.ar
import tn.tnbac.R
import tn.tnbac.ui.theme.tajawal

/**
 * Being a composable function type, an instance is invoked like a composable lambda, and it holds
 * no state of its own.
 */
class SessionLayout(
    private val colorPrincipal: State<Color>,
    private val title: String = "\u0627\u0644\u062f\u0651\u0648\u0631\u0629 \u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629"
): @Composable () -> Unit{


    @Composable
    override fun invoke() {


        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                run {
                    val (text, image, box) = createRefs()
                    // The card has no `constrainAs`, so it sits at the layout origin and fills the
                    // whole area. It comes first, so it is drawn beneath the bar, logo and title.
                    Card(
                        modifier  = Modifier.fillMaxSize(),
                        shape = RoundedCornerShape(10.dp),
                        backgroundColor = Color.White,
                        border = BorderStroke(2.dp, colorPrincipal.value),
                        content = {}
                    )


                    // This bar spans the full width and is pinned only at the bottom. Its top edge
                    // is the lower limit for the title.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(20.dp)
                            .background(colorPrincipal.value)
                            .constrainAs(box, SessionBottomConstraint)
                    )

                    // `remember(box)` keeps one constraint object for as long as the `box`
                    // reference stays the same, so it is not rebuilt on every recomposition.
                    Image(
                        painter = painterResource(R.drawable.logo_app),
                        contentDescription ="",
                        modifier = Modifier
                            .size(90.dp)
                            .constrainAs(image, remember(box) { SessionBoxConstraint(box) }),
                        contentScale = ContentScale.Crop,
                        alpha = .2f,
                        colorFilter = ColorFilter.tint(colorPrincipal.value)
                    )


                    // The title is linked to all four sides, so it is centred horizontally and
                    // vertically between the parent top and the top of the bar.
                    Text(
                        text = title,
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
            }


    }

}

/**
 * Uses the default title and passes the given colour state as the card's principal colour.
 */
@Composable
fun PrincipalCardContent(colorPrincipal: State<Color>) = SessionLayout(colorPrincipal)()

/**
 * Uses the text from `Session.CONTROLE.ar()` as the title in place of the default one.
 */
@Composable
fun ControlCardContent(colorControl: State<Color>) = SessionLayout(colorControl, Session.CONTROLE.ar())()
