/*
 * Draws one 100dp grid card for a Section: its logo tinted at low opacity with its Arabic name on
 * top. A click runs the handler built by SectionDialogConfirm from the shared scope, flags,
 * session and nav controller. While isSectionClicked is true, every card except the one matching
 * the current fiche's section animates to light gray, so one card stands out.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.Logo
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

/**
 * itemScope must come from the enclosing lazy grid item so the card can animate its placement.
 * isSectionClicked and sectionDialogState are state shared with the caller and the click handler.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SectionGridItem(
    itemScope: LazyGridItemScope,
    interactionSource: MutableInteractionSource,
    coroutineScope: CoroutineScope,
    isSectionClicked: MutableState<Boolean>,
    section: Section,
    sectionDialogState: MutableState<Boolean>,
    userSession: Session,
    navController: NavHostController
) {


    // SectionDialogConfirm is called during composition and its return value becomes the click
    // handler. indication = null means a click shows no ripple.
    Card(

        shape = RoundedCornerShape(10.dp),

        backgroundColor = marine,


        modifier = with(itemScope) {
            // animateItem is an extension on LazyGridItemScope, so it must be called inside
            // with(itemScope).
            Modifier
                .size(100.dp)
                .animateItem(fadeInSpec = null, fadeOutSpec = null)
        }
            .clickable(

                interactionSource = interactionSource,
                indication = null,


                onClick = SectionDialogConfirm(
                    coroutineScope,
                    isSectionClicked,
                    section,
                    sectionDialogState,
                    userSession,
                    navController
                )
            ),


    )
    {

        // Only the section of the current fiche stays highlighted once a section is clicked
        val targetColor by animateColorAsState(
            targetValue = if (isSectionClicked.value) {
                // The section is compared with == against the fiche section on each recomposition.
                // For example, after a click, the card whose section equals
                // ficheFromPaper().section stays marine. Every other card changes to LightGray
                // over 50ms, after a 40ms delay.
                if (ficheFromPaper().section == section) {
                    marine
                } else {
                    // Text and logo share this color, so a dimmed card loses contrast against its
                    // white panel.
                    Color.LightGray
                }
            } else {
                marine
            }, tween(50, 40, LinearOutSlowInEasing)
        )


        // The references are resolved inside this layout. Text and image are centered on the
        // parent with different bottom margins.
        ConstraintLayout(
            modifier = Modifier.fillMaxSize()

        ) {

            val (text, image, jari) = createRefs()



            // The Box has no links in its constrainAs block, so it sits at the parent's top-start.
            // Being 90dp tall inside the 100dp card, it leaves a 10dp marine strip at the bottom.
            Box(modifier = Modifier

                .fillMaxWidth()
                .height(90.dp)
                .graphicsLayer { alpha = 1f }



                .background(
                    Color.White
                )

                .constrainAs(jari) {


                }
            )




            // Logo(section) supplies the drawable resource id. The tint follows targetColor, and
            // alpha 0.2 keeps the logo faint behind the name.
            Image(
                painter = painterResource(id = Logo(section)),
                contentDescription = "",
                contentScale = ContentScale.Crop,

                alpha = .2f,

                colorFilter = ColorFilter.tint(targetColor),


                modifier = Modifier
                    .size(60.dp)
                    .padding(bottom = 0.dp)
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                        // The 15dp bottom margin shifts the logo's centering upward, into the
                        // white panel rather than the marine strip.
                        bottom.linkTo(parent.bottom, 15.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )



            /////////////////////////////////////text

            Text(
                text = section.ar,
                color = targetColor,
                fontSize = 20.sp,
                fontFamily = tajawal,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .constrainAs(text) {
                        top.linkTo(parent.top)
                        // The 10dp margin matches the height of the marine strip, so the name is
                        // centered over the white area.
                        bottom.linkTo(parent.bottom, 10.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }

            )


        }


    }


}
