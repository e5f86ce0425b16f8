/*
 * Builds the city picker dialog: a white rounded card around a constraint layout, with a marine
 * header band clipped to a semi-oval, a title centred on it and an adaptive grid of city chips
 * under it. cityDialogContent creates the Card and ConstraintLayout and hands that layout's scope
 * to CityDialogLayout. CityDialogLayout resets the scope, makes three references and places each
 * child with the constraint lambdas at the end of the file. The interaction source, coroutine
 * scope and both boolean states pass through unchanged to CityGridContent and from there to each
 * chip. The visibility suppression lets the code read the scope's helpersHashCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.ui.shapes.SemiOvalShape
import tn.tnbac.ui.theme.whiteBG
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.CoroutineScope

import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

/**
 * Holds a ConstraintLayoutScope so the layout body can live outside the layout lambda. invoke must
 * run inside that ConstraintLayout's content lambda, as cityDialogContent does, or constrainAs has
 * no layout to attach to.
 */
class CityDialogLayout
    (
    private val scope:ConstraintLayoutScope,
    private val onHelpersChanged:()->Unit,
        private val interactionSource: MutableInteractionSource,
    private val coroutineScope: CoroutineScope,
    private val isCityClicked: MutableState<Boolean>,
    private val cityDialogState: MutableState<Boolean>,
        ) {

    @Composable
    operator fun invoke() {
        // The hash is taken before reset so it can be compared at the end of invoke.
        val helperChangeHash=scope.helpersHashCode
        // Clears the references left by the previous composition, so createRefs hands out the same
        // three references again on every recomposition.
        scope.reset()
        // box is the header band, date is the title Text and grid is the city grid.
        val(box, date, grid)=scope.createRefs()
        Box(modifier =
        with(scope) {
                // graphicsLayer comes before background, so the marine fill is drawn inside the
                // clipped semi-oval layer and not as a full 75 dp rectangle.
                Modifier
                    .fillMaxWidth()
                    .height(75.dp)
                    .graphicsLayer(CityBoxGraphics)
                    .background(marine)
                    .constrainAs(box, CityBoxConstraint)
        }


        )
        // remember(box) keeps the same constraint lambda for as long as the box reference stays
        // the same, so the title stays centred on all four edges of the header.
        Text(
            modifier = with(scope) { Modifier.padding(0.dp).constrainAs(date, remember(box){CityLabelConstraint(box)}) },
            text = "الولاية",
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold, fontFamily = tajawal, textAlign = TextAlign.Center
        )
        // Adaptive(60.dp) fits as many columns as room allows, counting the 16 dp gaps. For
        // example, a 360 dp card minus 2 × 24 dp padding leaves 312 dp, and (312 + 16) / (60 + 16)
        // gives 4 columns.
        LazyVerticalGrid(columns = GridCells.Adaptive(60.dp),
            modifier = with(scope) {
                Modifier
                    .fillMaxWidth()
                    .padding(24.dp)
                    .animateContentSize()
                    .constrainAs(ref = grid, constrainBlock = remember(box){CityGridConstraint(box)} ) },
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ){
            // The grid's LazyGridScope receiver is passed explicitly, and CityGridContent adds one
            // item per city to it.
            CityGridContent(
                interactionSource = interactionSource,
                scope = coroutineScope,
                isCityClicked = isCityClicked,
                cityDialogState = cityDialogState

            )(this)
        }

        // onHelpersChanged runs only when placing the children changed the helper hash.
        // cityDialogContent passes an empty lambda, so in that path the check has no effect.
        if (scope.helpersHashCode != helperChangeHash) { onHelpersChanged() }
    }
}

// The city dialog's card, holding CityDialogLayout.
@Composable
fun cityDialogContent(
    interactionSource: MutableInteractionSource,
    coroutineScope: CoroutineScope,
    isCityClicked: MutableState<Boolean>,
    cityDialogState: MutableState<Boolean>,
) {
    // The card grows with its content but is never shorter than 200 dp.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 200.dp),
        shape = RoundedCornerShape(15.dp),
        backgroundColor = whiteBG
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            // The trailing () invokes the new CityDialogLayout right away, inside this layout's
            // content.
            CityDialogLayout(this, {}, interactionSource, coroutineScope, isCityClicked, cityDialogState)()
        }
    }
}

// The header band clipped to a semi-oval, the title centred on it, the grid under it.
private val CityBoxGraphics: GraphicsLayerScope.() -> Unit = {
    clip = true
    shape = SemiOvalShape()
}
/**
 * The header is pinned to the top and to both sides of the parent. Its width comes from
 * fillMaxWidth and its height is fixed at 75 dp.
 */
private val CityBoxConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
private fun CityLabelConstraint(box: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(box.top)
    bottom.linkTo(box.bottom)
    start.linkTo(box.start)
    end.linkTo(box.end)
}
/**
 * The grid's top is tied to the bottom of the header, so the grid always starts below the band
 * whatever the band's height.
 */
private fun CityGridConstraint(box: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(box.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}

