// helpersHashCode and reset() are internal to ConstraintLayoutScope
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.screens

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Publish
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.ui.theme.imperialRed
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

/**
 * Builds a one-row search bar inside a ConstraintLayout scope that it is handed: a scroll button
 * at each edge, a square search-or-clear card after the first button, and a text field filling the
 * gap. The class holds the scope, the shared text state, two width states and the grid's scroll
 * state, and its invoke places all four pieces against references created on each call. The
 * constraint lambdas below give each piece its anchors. The helper hash is read before the scope
 * is reset and compared after everything is placed, and onHelpersChanged fires only when the two
 * differ.
 */
class SpecialitySearchContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isTextEmpty: Boolean,
    private val textVal: MutableState<TextFieldValue>,
    private val wdtE: State<Dp>,
    private val coroutineScope: CoroutineScope,
    private val gridState: LazyStaggeredGridState,
    private val wdtS: State<Dp>
) {
    /**
     * As an operator invoke, an instance is called like a composable, as content(); with(scope)
     * brings createRefs and constrainAs into reach.
     */
    @Composable
    operator fun invoke(): Unit = with(scope) {
        val constraintsHashCode: Int = scope.helpersHashCode
        // The hash must be taken before this call, because reset clears the scope's helper state
        // and would change the value being compared at the end.
        reset()
        // The four references are recreated after every reset, so each piece below must be bound
        // to exactly one of them through constrainAs.
        val (searchRef, sRef, eRef, cardRef) = createRefs()

        // tween(150, 0, LinearEasing) means 150 ms with no delay and even speed, so switching
        // isTextEmpty fades between white and imperialRed instead of jumping.
        val boxBackgroundColor by animateColorAsState(
            targetValue = if (isTextEmpty) Color.White else imperialRed,
            animationSpec = tween(150, 0, LinearEasing)
        )
        // Reading wdtE.value here makes a change of that state recompose the bar with the new
        // width, and the button is bound to cardRef, which the search card uses as its start
        // anchor.
        Box(
            modifier = Modifier
                .height(50.dp)
                .width(wdtE.value)
                .clip(RoundedCornerShape(15.dp))
                .background(marine)
                .clickable(onClick = ScrollToFirstItem(coroutineScope, gridState))
                .constrainAs(cardRef, boxConstrainOne),
            contentAlignment = Alignment.Center
        ) {
            // Rotating by -90 degrees turns the upward Publish arrow a quarter turn
            // counterclockwise, so it points left.
            Icon(
                imageVector = Icons.Filled.Publish,
                contentDescription = null,
                Modifier
                    .size(30.dp)
                    .rotate(-90f),
                tint = Color.White
            )
        }
        // Bound to eRef with the wdtS width, this is the end anchor for the text field, so
        // widening it narrows the field by the same amount.
        Box(
            modifier = Modifier
                .height(50.dp)
                .width(wdtS.value)
                .clip(RoundedCornerShape(15.dp))
                .background(marine)
                .clickable(onClick = ScrollToLastItem(coroutineScope, gridState))
                .constrainAs(eRef, boxConstrainTwo),
            contentAlignment = Alignment.Center
        ) {
            // The +90 degree turn is clockwise, so this arrow points right, mirroring the first
            // button.
            Icon(
                imageVector = Icons.Filled.Publish,
                contentDescription = null,
                Modifier
                    .size(30.dp)
                    .rotate(90f),
                tint = Color.White
            )
        }
        // A fixed 50 dp square with zero elevation, so it lines up flat with the 50 dp buttons on
        // either side.
        Card(
            modifier = Modifier.size(50.dp).constrainAs(searchRef, ConstrainRefTo(cardRef)),
            backgroundColor = marine,
            shape = RoundedCornerShape(15.dp),
            elevation = 0.dp
        ) {
            TextFieldContent(
                textVal = textVal,
                boxBackgroundColor = boxBackgroundColor
            )

        }
        // Through fillToConstraints, its width is the space left over, e.g. a 400 dp bar with 60
        // dp buttons gives 400 − 60 − 50 − 60 = 230 dp; the transparent indicator colours hide the
        // underline.
        TextField(
            value = textVal.value,
            onValueChange = TextChangeHandler(textVal),
            modifier = Modifier
                .constrainAs(sRef, ConstrainFieldTo(eRef, searchRef))
                .fillMaxHeight(),
            textStyle = TextStyle(
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal,
                textAlign = TextAlign.Start,
            ),
            placeholder = specialitiesPlaceholder(),
            singleLine = true,
            shape = RectangleShape,
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color.White,
                backgroundColor = marine,
                cursorColor = Color.White,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                leadingIconColor = Color.Transparent,
                trailingIconColor = Color.Transparent,
            )
        )
        // Let the layout re-measure when the helper constraints changed
        if (scope.helpersHashCode != constraintsHashCode) onHelpersChanged()
    }
}

// The row button that goes back to the grid's start, at the bar's start edge
private val boxConstrainOne: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}

// The row button that goes on to the grid's end, at the bar's end edge
private val boxConstrainTwo: ConstrainScope.() -> Unit = {
    end.linkTo(parent.end)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}

// The search/clear card sits right after the first row button
private fun ConstrainRefTo(cardRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    start.linkTo(cardRef.end)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
}

// The text field fills the space between the search card and the second row button
private fun ConstrainFieldTo(eRef: ConstrainedLayoutReference, searchRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    start.linkTo(searchRef.end)
    end.linkTo(eRef.start)
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    width = Dimension.fillToConstraints
}

// A search icon while the field is empty, a button that clears it otherwise
@Composable
private fun TextFieldContent(textVal: MutableState<TextFieldValue>, boxBackgroundColor: Color) {
    // fillMaxSize makes the animated colour cover the whole 50 dp card face.
    Box(modifier = Modifier.fillMaxSize().background(boxBackgroundColor), contentAlignment = Alignment.Center) {
        // TextFieldValue equality also compares selection and composition, so the close button
        // shows whenever any of these differs from an empty value with the cursor at zero.
        if (textVal.value != TextFieldValue("")) {
            // The click handler is built from the same state holder the text field writes to, so
            // both act on one value.
            IconButton(onClick = ClearTextAction(textVal)) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
            }
        } else {
            // The marine tint is meant to sit on the white background shown while isTextEmpty is
            // true.
            Icon(Icons.Filled.Search, contentDescription = "Search", modifier = Modifier.size(30.dp), tint = marine)
        }
    }
}

/**
 * Returned as a lambda so it fits TextField's placeholder slot, which Material shows only while
 * the field holds no text.
 */
private fun specialitiesPlaceholder(): @Composable () -> Unit = { Text("Search") }
