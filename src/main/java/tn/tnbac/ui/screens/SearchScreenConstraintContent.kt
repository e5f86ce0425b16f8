/*
 * Draws the search screen's header inside an enclosing ConstraintLayout, since it extends
 * ConstraintLayoutScope and needs that scope's refs and guideline helpers. Animated width, counter
 * and rotation values come in as State or Animatable objects and are read here on each
 * recomposition, so the layout follows them as they change. The expand icon's click handler gets
 * the coroutine scope, the expanded holder and the rotation animatable. The filter panel's content
 * switches on the current expanded value.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.tajawal

/**
 * Content of the search screen's constraint layout: the result counter, the search box,
 * the expand icon with its two side lines and the expandable filter panel.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ConstraintLayoutScope.SearchScreenConstraintContent(
    rotationIndex: Animatable<Float, AnimationVector1D>,
    wdt: State<Dp>,
    counter: State<Float>,
    isTextEmpty: Boolean,
    textVal: MutableState<String>,
    scopeIndex: CoroutineScope,
    expanded: Ref.ObjectRef<MutableState<Boolean>>,
    isCheckedInstitute: MutableState<Boolean>,
    isCheckedCode: MutableState<Boolean>,
    isCheckedGovernorat: MutableState<Boolean>,
    isCheckedDisp: MutableState<Boolean>
) {
    // Six references are destructured in this order, and each is bound below by exactly one
    // constrainAs call.
    val (box, icon, lineStart, lineEnd, filters, counterText) = createRefs()
    // The guideline sits wdt.value from the start edge, so both the counter and the search box
    // move whenever that width state changes.
    val guideline = createGuidelineFromStart(wdt.value)

    // The float counter is truncated rather than rounded before display, so 12.9 shows as "12".
    Text(
        text = counter.value.toInt().toString(),
        modifier = Modifier
            .padding(start = 12.dp, top = 3.dp)
            .constrainAs(counterText, counterTextConstraints(box, guideline)),
        color = amber,
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = tajawal,
        textAlign = TextAlign.Center
    )

    // Padding comes before clip and background, so the white rounded fill is inset 12dp on each
    // side instead of filling the constrained width.
    Box(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .height(50.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White)
            .constrainAs(box, searchBoxConstraints(guideline))
    ) {
        // fillMaxSize pins the inner layout to the 50dp box, and wrapContentHeight then lets its
        // content take its own height, centred vertically in that space.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .wrapContentHeight()
        ) {
            SearchFieldContent(isTextEmpty, textVal)
        }
    }

    // Rotation is applied before clickable, and clickable comes after padding and size, so the
    // touch area is the 25dp icon itself and not its vertical padding.
    Icon(
        imageVector = Icons.Default.ExpandMore,
        contentDescription = "see more",
        modifier = Modifier
            .padding(top = 8.dp, bottom = 8.dp)
            .size(25.dp)
            .rotate(rotationIndex.value)
            .constrainAs(icon, expandIconConstraints)
            .clickable(onClick = onExpandClick(scopeIndex, expanded, rotationIndex)),
        tint = Color.White
    )

    // Lines on both sides of the expand icon
    Box(
        modifier = Modifier
            .height(2.dp)
            .width(50.dp)
            .clip(RoundedCornerShape(topStart = 15.dp, bottomStart = 15.dp))
            .background(Color.White)
            .constrainAs(lineStart, lineStartConstraints(icon))
    )
    // This mirrors the start line, rounding only its end corners, and is constrained against the
    // same icon.
    Box(
        modifier = Modifier
            .height(2.dp)
            .width(50.dp)
            .clip(RoundedCornerShape(topEnd = 15.dp, bottomEnd = 15.dp))
            .background(Color.White)
            .constrainAs(lineEnd, lineEndConstraints(icon))
    )

    // The panel is positioned relative to both the search box and the icon, and spans the full
    // width with a white background.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .constrainAs(filters, filtersConstraints(box, icon))
    ) {
        // The panel reads the current MutableState held in the ObjectRef, so recomposition picks
        // up changes to that state's value, and each switch runs expandTransitionSpec.
        AnimatedContent(
            targetState = expanded.element.value,
            transitionSpec = expandTransitionSpec
        ) { isExpanded ->
            SearchFilters(
                isExpanded,
                isCheckedInstitute,
                isCheckedCode,
                isCheckedGovernorat,
                isCheckedDisp
            )
        }
    }
}
