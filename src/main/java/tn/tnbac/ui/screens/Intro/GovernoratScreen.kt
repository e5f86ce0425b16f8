/*
 * Shows every Governorat value as a tappable card in a right-to-left adaptive grid and records the
 * user's choice. The caller owns userCity and isCityClicked, and governoratScreen passes both to
 * each governoratItem. Each card reads them to dim the cards that were not picked, and writes them
 * when tapped. A tap also saves the choice with Paper under PaperKey.UserCity.key, waits, and then
 * scrolls the shared pager to page 5.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import io.paperdb.Paper

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.map_Id
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.ui.theme.marine

@OptIn(
    ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun governoratScreen(
    pagerState: PagerState,
    userCity: MutableState<Governorat>,
    isCityClicked: MutableState<Boolean>
) {


    // Right-to-left direction makes the grid fill from the right edge, and it also swaps which
    // side the start and end padding fall on.
    CompositionLocalProvider (LocalLayoutDirection provides LayoutDirection.Rtl) {
        ConstraintLayout (modifier = Modifier
            .fillMaxSize()
            .background(
                Color.White
            )
            .padding(
                start = 24.dp,
                bottom = 200.dp, end = 24.dp
            )) {
            // Adaptive cells fit as many columns of at least 150dp as the width allows, so a 360dp
            // screen minus 48dp of padding leaves 312dp, which gives 2 columns.
            LazyVerticalGrid(columns = GridCells.Adaptive(minSize = 150.dp),

            ) {
                // Cards appear in the enum's declaration order.
                items(Governorat.values().toList()){item ->
                    governoratItem(pagerState = pagerState, governorat = item,userCity, isCityClicked)

                }

            }

        }


    }

}

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable()
fun governoratItem(
    pagerState: PagerState,
    governorat: Governorat,
    userCity: MutableState<Governorat>,
    isCityClicked: MutableState<Boolean>
) {
    // The scope is bound to this item's composition, so leaving composition cancels a pending
    // launch, including its delay and scroll.
    val coroutineScope = rememberCoroutineScope()
    // Remembered so the same source survives recomposition; the click passes a null indication, so
    // taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Dim every city except the chosen one once a choice has been made
    val textAlpha by animateFloatAsState(
        targetValue = if(isCityClicked.value && userCity.value != governorat) 0.4f else 1f,
        animationSpec = tween(50, 40, easing = LinearOutSlowInEasing)
    )
    Card(

        modifier = Modifier
            .padding(8.dp)
            .size(100.dp)
            .alpha(textAlpha)
            .clickable(interactionSource = interactionSource, indication = null) {
                // The state is set first so every card starts its alpha animation at once, and the
                // choice is saved before the pause.
                coroutineScope.launch {

                    isCityClicked.value = true
                    userCity.value = governorat
                    Paper.book()
                        .write(
                            PaperKey.UserCity.key,
                            governorat
                        )
                    // Keeps the dimmed grid visible briefly before the pager moves on.
                    delay(700)

                    // The target page is the fixed index 5, whatever page is current.
                    pagerState.animateScrollToPage(5)


                }
            }

        ,
        shape = RoundedCornerShape(10.dp),
       border = BorderStroke(2.dp,color = marine),
        backgroundColor = Color.White,
        elevation = 4.dp
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxHeight()
        ) {
            // logoImg refers to the name text, not an image.
            val (cardImg,logoImg) = createRefs()

            // The lowercased enum name serves as the accessibility description.
            Image(painter = painterResource(id = governorat.map_Id), contentDescription =governorat.name.lowercase(), modifier = Modifier.constrainAs(cardImg){ top.linkTo(parent.top) } )

            // The name is centred under the map image by linking both horizontal edges to it, and
            // it sits between the image and the card's bottom.
            Text(text = governorat.name, modifier = Modifier.constrainAs(logoImg){
                top.linkTo(cardImg.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(cardImg.start)
                end.linkTo(cardImg.end)

            },
                style = MaterialTheme.typography.caption.copy(fontWeight = FontWeight.Bold, color = marine)
            )

        }
    }


}
