/*
 * Draws a capacity panel inside a caller-supplied ConstraintLayoutScope: a label, a total count, a
 * count for the user's section and a footnote. The scope is reset at the start of each call, then
 * refs, a guideline and a zero-width marker box are created and each Text is tied to them through
 * remembered constraint objects from this package. The counts come from dispCaps and fall back to
 * an empty text while the map is null. After all children are placed, onHelpersChanged is called
 * only if the scope's helper hash differs from the previous pass.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.tajawal

/**
 * Content of the capacities constraint layout: the total label, the total
 * capacity, the section capacity and the note.
 *
 * Calls [onHelpersChanged] when the helpers of [scope] change during composition.
 */
class CapacitiesContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val dispCaps: State<Map<String, Section?>?>,
    private val userSection: Section,
) {
    @Composable
    operator fun invoke() {
        scope.apply {
            // The previous composition's hash is read before reset, so the check at the end
            // compares against it rather than against the freshly reset scope.
            val lastHelpersHashCode = scope.helpersHashCode
            scope.reset()

            // The five references are named by role in the layout, not by which Text uses them.
            // For example, hrefBandTop holds the total count and vrefRight holds the section
            // count.
            val (
                vrefLeft, vrefRight,
                hrefBandTop, hrefBandMiddle, hrefBandBottom,
            ) = createRefs()

            // The section count's start edge is linked to this guideline, so that text begins
            // 50.dp from the parent start.
            val verHlafLine = createGuidelineFromStart(50.dp)

            // The box is zero-width and acts only as a divider. The total count starts at its
            // start edge and the section count ends at that same edge.
            Box(
                Modifier
                    .width(0.dp)
                    .constrainAs(
                        hrefBandMiddle,
                        remember(verHlafLine) { CapacitiesBoxConstraints(verHlafLine) }
                    )
            )

            // The other Texts take their vertical position from this label, aligning top and
            // bottom with it. The footnote is placed below it.
            Text(
                modifier = Modifier
                    .padding(start = 0.dp, top = 2.dp, end = 0.dp, bottom = 2.dp)
                    .constrainAs(
                        vrefLeft,
                        remember(verHlafLine, hrefBandBottom) {
                            // Each constraint object is remembered with its references as keys, so
                            // recomposition reuses it while those keys stay equal.
                            CapacitiesTotalLabelConstraints(verHlafLine, hrefBandBottom)
                        }
                    ),
                textAlign = TextAlign.Center,
                fontFamily = tajawal,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = Color.White,
                text = "الكل :",
            )

            // Two-part text: a plain white prefix followed by the number in a larger, bold amber
            // span.
            Text(
                modifier = Modifier
                    .padding(start = 2.dp, top = 4.dp, end = 2.dp, bottom = 4.dp)
                    .constrainAs(
                        hrefBandTop,
                        remember(vrefLeft, hrefBandMiddle) { CapacitiesCountConstraints(vrefLeft, hrefBandMiddle) }
                    ),
                textAlign = TextAlign.Center,
                fontSize = 12.sp,
                fontFamily = tajawal,
                fontWeight = FontWeight.Normal,
                color = Color.White,
                text = buildAnnotatedString {
                    append("الكل   ")
                    withStyle(style = SpanStyle(color = amber, fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
                        // If dispCaps.value is null, the safe call yields null, and an empty
                        // text is shown.
                        append(dispCaps.value?.getDispCapacity()?.toString() ?: "")
                    }
                }
            )

            Text(
                modifier = Modifier
                    .padding(start = 2.dp, top = 4.dp, end = 2.dp, bottom = 4.dp)
                    .constrainAs(
                        vrefRight,
                        remember(vrefLeft, verHlafLine, hrefBandMiddle) {
                            CapacitiesSectionCountConstraints(vrefLeft, verHlafLine, hrefBandMiddle)
                        }
                    ),
                textAlign = TextAlign.Center,
                fontSize = 12.sp,
                fontFamily = tajawal,
                fontWeight = FontWeight.Normal,
                color = Color.White,
                text = buildAnnotatedString {
                    // The section's ar value replaces the fixed prefix used by the total,
                    // separated from the number by three spaces.
                    append("${userSection.ar}   ")
                    withStyle(style = SpanStyle(color = amber, fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
                        // The same null rule applies here as for the total: a missing map shows
                        // an empty text.
                        append(dispCaps.value?.getDispSectionCapacity()?.toString() ?: "")
                    }
                }
            )

            // Spans the full parent width and is linked to the parent bottom, so it closes the
            // panel.
            Text(
                modifier = Modifier
                    .padding(start = 2.dp, top = 0.dp, end = 2.dp, bottom = 0.dp)
                    .constrainAs(
                        hrefBandBottom,
                        remember(vrefLeft) { CapacitiesNoteConstraints(vrefLeft) }
                    ),
                textAlign = TextAlign.Center,
                fontSize = 8.sp,
                fontFamily = tajawal,
                fontWeight = FontWeight.Normal,
                color = Color.White,
                text = "* ترتيب المؤسسات الجامعية تنازليا حسب طاقة الإستيعاب الجملية.",
            )

            // The guideline created above registers as a helper, so a change in helpers between
            // passes is reported to the caller only when it happens.
            if (helpersHashCode != lastHelpersHashCode)
                onHelpersChanged()
        }
    }
}
