/*
 * Draws a full-width 75dp marine bar with a centered title and a filter icon. Tapping anywhere on
 * the bar flips settingsVisible, and the icon's angle comes from rotationState. Both states are
 * owned by the caller, which decides what the toggle reveals and how the angle changes.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.R
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

@Composable
internal fun SuggestionsTopBar(
    settingsVisible: MutableState<Boolean>,
    rotationState: State<Float>
) {
    // remember keyed on settingsVisible keeps one click lambda across recompositions until a
    // different state object is passed. The lambda negates the current value, so each tap toggles
    // it.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(75.dp)
            .background(marine)
            .clickable(onClick = remember(settingsVisible) {
                { settingsVisible.value = !settingsVisible.value }
            })
    ) {
        val (title, _, icon) = createRefs()

        // centerTo(parent) centers the title both vertically and horizontally, so the icon's
        // position does not shift it.
        Text(
            text = "إقتراحات",
            modifier = Modifier
                .padding(top = 0.dp)
                .constrainAs(title) { centerTo(parent) },
            color = Color.White,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center
        )
        // Reading rotationState.value here recomposes the icon whenever the angle changes. A null
        // contentDescription makes accessibility services skip the icon.
        Icon(
            painter = painterResource(R.drawable.icon_filter),
            contentDescription = null,
            modifier = Modifier
                .rotate(rotationState.value)
                .size(25.dp)
                .constrainAs(icon, ParentEndMarginConstraint),
            tint = Color.White
        )
    }
}
