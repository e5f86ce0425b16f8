package tn.tnbac.ui.screens

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Publish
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
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.CoroutineScope
import tn.tnbac.ui.theme.imperialRed
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isTextEmpty: Boolean,
    private val textVal: MutableState<TextFieldValue>,
    private val wdtE: State<Dp>,
    private val coroutineScope: CoroutineScope,
    private val gridState: LazyStaggeredGridState,
    private val wdtS: State<Dp>
) {
    @Composable
    operator fun invoke(): Unit = with(scope) {
        // Captured before reset() so the check at the end can tell whether this composition
        // created different helper constraints than the previous one.
        val constraintsHashCode: Int = scope.helpersHashCode
        // Clears the refs and helpers left from the previous composition so createRefs() starts
        // fresh instead of piling up new ids on every recomposition.
        reset()
        // Destructuring order fixes which ref is which: cardRef goes to the first box, eRef to the
        // second, searchRef to the card and sRef to the text field.
        val (searchRef, sRef, eRef, cardRef) = createRefs()

        // Fades over 150 ms at a constant rate between white when the text is empty and
        // imperialRed otherwise, and is handed to TextFieldContent.
        val boxBackgroundColor by animateColorAsState(
            targetValue = if (isTextEmpty) Color.White else imperialRed,
            animationSpec = tween(150, 0, LinearEasing)
        )
        // Reading wdtE.value here ties this box's width to that state, so a change to it
        // recomposes the box.
        Box(
            modifier = Modifier
                .height(50.dp)
                .width(wdtE.value)
                .clip(RoundedCornerShape(15.dp))
                .background(marine)
                .clickable(onClick = ClickToGrid(coroutineScope, gridState))
                .constrainAs(cardRef, boxConstrainOne),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.Publish,
                contentDescription = null,
                Modifier
                    .size(30.dp)
                    .rotate(-90f),
                tint = Color.White
            )
        }
        // Same layout as the first box, but its width follows wdtS and its icon turns the other
        // way.
        Box(
            modifier = Modifier
                .height(50.dp)
                .width(wdtS.value)
                .clip(RoundedCornerShape(15.dp))
                .background(marine)
                .clickable(onClick = ClickToGridTwo(coroutineScope, gridState))
                .constrainAs(eRef, boxConstrainTwo),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = Icons.Filled.Publish,
                contentDescription = null,
                Modifier
                    .size(30.dp)
                    .rotate(90f),
                tint = Color.White
            )
        }
        // Placed relative to cardRef, so moving or resizing the first box also moves this card.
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
        // Constrained against both eRef and searchRef, so the field's position depends on the
        // second box and the card.
        TextField(
            value = textVal.value,
            onValueChange = FieldValueChanged(textVal),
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
