/*
 * Draws a search bar inside a ConstraintLayout scope: a 50dp square pinned to the parent's end,
 * and a single-line text field that fills the space from the parent's start up to that square. The
 * caller owns the text as a shared MutableState. The field writes each edit into it, and the
 * square's close button empties it. The square's colour animates from the isTextEmpty flag, while
 * its icon is chosen from the state value itself. invoke resets the scope before creating
 * references, then compares helpersHashCode before and after composition to decide whether to call
 * onHelpersChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.screens

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.ui.theme.Amber
import tn.tnbac.ui.theme.ImperialRed
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal

/**
 * Implementing a composable function type lets an instance be passed wherever composable content
 * is expected; scope must be the scope the surrounding layout measures with.
 */
class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val isTextEmpty: Boolean,
    private val textVal: MutableState<TextFieldValue>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // Taken before reset and createRefs so the check at the end sees whether this composition
        // altered the helper set.
        val helpersHashCode = scope.helpersHashCode
        // Clears what the previous composition registered in the scope before fresh references are
        // made.
        scope.reset()

        val (boxRef, fieldRef) = scope.createRefs()

        // Moves linearly over 150 ms, e.g. from Amber to ImperialRed when isTextEmpty turns false.
        val backgroundColor: Color by animateColorAsState(
            if (isTextEmpty) {
                Amber
            } else {
                ImperialRed
            },
            animationSpec = tween(
                durationMillis = 150,
                easing = LinearEasing
            )
        )

        Box(
            modifier = with(scope) {
                Modifier
                    .size(50.dp)
                    .background(backgroundColor)
                    .constrainAs(boxRef) {
                    // Linking both top and bottom to the parent centres the square vertically.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                } },
            contentAlignment = Alignment.Center
        ) {
            // TextFieldValue equality checks selection and composition as well as text.
            if (textVal.value != TextFieldValue("")) {
                // Clearing the state recomposes the field empty and brings back the search icon.
                IconButton(
                    onClick = { textVal.value = TextFieldValue("") },
                    content = {
                        Icon(
                            Icons.Filled.Close,
                            contentDescription = null,
                            tint = Color.White
                        )
                    }
                )
            } else {
                Icon(
                    Icons.Filled.Search,
                    contentDescription = "Search",
                    modifier = Modifier
                        .size(30.dp),
                    tint = Color.White
                )
            }
        }

        // The field keeps no text of its own; every edit goes through the shared state.
        TextField(
            value = textVal.value,
            onValueChange = { text -> textVal.value = text },
            colors = TextFieldDefaults.textFieldColors(
                textColor = Marine,
                backgroundColor = Color.White,
                cursorColor = Marine,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                leadingIconColor = Color.Transparent,
                trailingIconColor = Color.Transparent
            ),
            shape = RectangleShape,
            placeholder = { Text("Search") },
            textStyle = TextStyle(
                color = Marine,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = Tajawal,
                textAlign = TextAlign.Center
            ),
            singleLine = true,
            modifier = with(scope) { Modifier
                .constrainAs(fieldRef) {
                    // Ending at boxRef.start makes the field's width depend on where the square
                    // sits.
                    linkTo(
                        start = parent.start,
                        top = parent.top,
                        bottom = parent.bottom,
                        end = boxRef.start
                    )
                } }
                .fillMaxHeight()
        )

        // Let the layout re-measure when the helper set changed during composition
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
