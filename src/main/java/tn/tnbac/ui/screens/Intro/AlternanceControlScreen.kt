/*
 * Shows the control-subject choice for the user's section as three tappable boxes: the section's
 * first two control subjects and a continue-without-control option. A tap sets isAltClicked,
 * stores the chosen Matiere in alternanceSubj and under the ControlAlterSubj Paper key, and after
 * 700 ms animates the pager to page 8. The three animated colours read those two states, so one
 * tap recolours every box. The layout is a right-to-left ConstraintLayout with a spread vertical
 * chain plus two reusable constraint rules.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.State
import androidx.compose.ui.unit.TextUnit
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.tajawal
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import io.paperdb.Paper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.ControlSubjectsAlternance
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.ui.theme.marine

@Composable
fun alternanceControlScreen(
    pagerState: PagerState,
    isAltClicked: MutableState<Boolean>,
    userSection: MutableState<Section>,
    alternanceSubj: MutableState<Matiere>,
    userSession: MutableState<Session>,
    isOptionClicked: MutableState<Boolean>
) {
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    val source = remember {
        MutableInteractionSource()
    }
    // Rebuilt from userSection on each recomposition; the boxes below read indexes 0 and 1, and
    // only the first colour checks for an empty list.
    val controlSubjects = ControlSubjectsAlternance(userSection.value)

    // Marine until any choice is made; afterwards marine only when this box's subject is the
    // chosen one, otherwise light gray, and marine if the list is empty. For example, after a tap
    // on the second subject, isAltClicked is true and alternanceSubj equals controlSubjects[1], so
    // this box fades to gray. Each change waits 40 ms and then fades over 50 ms.
    val colorfirstSubj = animateColorAsState(
        targetValue = if(isAltClicked.value) {
            if(controlSubjects.isNotEmpty()) {
                if (alternanceSubj.value == controlSubjects[0]) marine
                else Color.LightGray
            }
            else marine
        } else marine,
        tween(durationMillis = 50, easing = LinearOutSlowInEasing, delayMillis = 40)
    )
    // Same rule for the second subject, compared with controlSubjects[1].
    val colorsndSubj = animateColorAsState(
        targetValue = if(isAltClicked.value) {
            if(alternanceSubj.value == controlSubjects[1]) {
                marine
            } else {
                Color.LightGray
            }
        } else marine,
        tween(durationMillis = 50, easing = LinearOutSlowInEasing, delayMillis = 40)
    )
    // Highlights the footer box when alternanceSubj is Opt_Option, the value
    // alternanceControlAutoSelect writes.
    val colorOption = animateColorAsState(
        targetValue = if(isAltClicked.value) {
            if(alternanceSubj.value == Matiere.Opt_Option) {
                marine
            } else {
                Color.LightGray
            }
        } else marine,
        tween(durationMillis = 50, easing = LinearOutSlowInEasing, delayMillis = 40)
    )

    // Right-to-left direction flips every start and end inside, so start is the right edge: the
    // Arabic label leads its row on the right, and the rule objects' start links attach to the
    // parent's right side.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        // The 200 dp bottom padding shrinks the parent box, so the chain spreads over the upper
        // area and the footer's 32 dp margin counts from the padded bottom.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 200.dp)
        ) {
            // Only these three refs form the spread chain, which shares free vertical space
            // evenly; field and option are placed by the rule objects instead.
            val (textInfo_, sectionRow, guideLine) = createRefs()
            val (field, option) = createRefs()
            createVerticalChain(textInfo_, sectionRow, guideLine, chainStyle = ChainStyle.Spread)

            // Bias 0.35 sets the title off centre between start and end instead of in the middle.
            text(text = "Est-ce que" , modifier = myModifier.constrainAs(textInfo_) {
                linkTo(start = parent.start, end = parent.end, bias = 0.35f)
            })
            //custom text
            Row(modifier = myModifier.constrainAs(sectionRow)
            {
                centerHorizontallyTo(parent)
            }
            ) {
                text(text = "الشعبة التي تنتمي إليها" , color = Color.LightGray, fontSize = 17.sp , fontWeight = FontWeight.Bold)
                // A fixed 100 dp gap between the label and the badge with the section name.
                Spacer(modifier = Modifier.width(100.dp))
                circularText(text = userSection.value.name)
            }
            //the two control subjects of the section
            Row(
                modifier = myModifier.constrainAs(guideLine) {
                    centerHorizontallyTo(parent)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A tap sets isAltClicked through box, then stores the first subject in state,
                // which recolours all three boxes, and in Paper under ControlAlterSubj.
                box(isOk = colorfirstSubj,
                text = {
                    text(text = controlSubjects[0].toString() ,
                        color = Color.White , fontWeight = FontWeight.Medium, textAlign = TextAlign.Center) },
                    isClicked = isAltClicked
               ) {
                    alternanceSubj.value = controlSubjects[0]
                    Paper.book().write(PaperKey.ControlAlterSubj.key, controlSubjects[0])
                    // The delayed scroll runs in the remembered scope so the click returns at
                    // once; the 700 ms lets the new colours show before the page moves. Each tap
                    // launches its own scroll.
                    scope.launch {
                        delay(700)
                        pagerState.animateScrollToPage(8)
                    }
                }
                Spacer(modifier = Modifier.width(32.dp))
                // Same flow as the first box, with controlSubjects[1].
                box(isOk = colorsndSubj,
                    text = {
                    text(text = controlSubjects[1].toString() ,
                        color = Color.White , fontWeight = FontWeight.Medium, textAlign = TextAlign.Center) },
                    isClicked = isAltClicked
                    ){
                    alternanceSubj.value = controlSubjects[1]
                    Paper.book().write(PaperKey.ControlAlterSubj.key, controlSubjects[1])
                    scope.launch {
                        delay(700)
                        pagerState.animateScrollToPage(8)
                    }
                }
            }
            //helper floating composable
            IntroHelperFloating(modifier =
            myModifier
                .constrainAs(field, AlternanceControlFirstConstraints(guideLine.end, guideLine.top))
                .background(Color.Transparent)) {
                // Placed by AlternanceControlFirstConstraints against the subject row: from the
                // parent start to 16 dp before the row's end, with its bottom on the row's top, so
                // the hint sits just above the subjects.
                text(text = "Matière de Contrôle" ,
                    color = Color.White,
                    fontSize = 19.sp,
                    lineHeight = 21.sp
                )
            }
            //continue without a control subject
            Box(modifier = myModifier.constrainAs(option, AlternanceControlFooterConstraints)) {
                box(isOk = colorOption,
                    text = {
                    text(text = "continue sans control" ,
                        color = Color.White , fontWeight = FontWeight.Medium, textAlign = TextAlign.Center) },
                    isClicked = isAltClicked
                    ){
                    // Here the state and Paper writes happen inside alternanceControlAutoSelect, a
                    // suspend function, so the whole choice runs in the launched coroutine rather
                    // than synchronously in the click.
                    scope.launch {
                        alternanceControlAutoSelect(isAltClicked, alternanceSubj, pagerState)
                    }
                }
            }
        }
    }
}

/** The base modifier of this page's pieces. */
internal val myModifier = Modifier

/** The page's text style: tajawal, black coffee unless told otherwise. */
@Composable
internal fun text(
    text: String, modifier: Modifier = Modifier, color: Color = blackCoffee, fontSize: TextUnit = 18.sp,
    fontWeight: FontWeight = FontWeight.Normal, textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified
) = Text(text, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = tajawal, textAlign = textAlign, lineHeight = lineHeight)

/** A choice box in the animated colour isOk; a tap runs onClick. */
@Composable
internal fun box(isOk: State<Color>, text: @Composable () -> Unit, isClicked: MutableState<Boolean>, onClick: () -> Unit) =
    Box(Modifier.background(isOk.value, RoundedCornerShape(10.dp)).clickable(onClick = { isClicked.value = true; onClick() }).padding(16.dp), contentAlignment = Alignment.Center) { text() }

/** A round marine badge around a short text. */
@Composable
internal fun circularText(text: String) =
    Box(Modifier.size(40.dp).background(marine, CircleShape), contentAlignment = Alignment.Center) { Text(text, color = Color.White, fontFamily = tajawal) }

/** A floating marine hint holding content. */
@Composable
internal fun IntroHelperFloating(modifier: Modifier, content: @Composable () -> Unit) =
    Box(modifier.background(marine, RoundedCornerShape(10.dp)).padding(8.dp)) { content() }
