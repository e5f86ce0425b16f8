// helpersHashCode and reset() are internal to ConstraintLayoutScope
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.CodesFaculteStats
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.googleMapsGreen
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.turquoise

/**
 * Lays out one statistics card inside a ConstraintLayoutScope supplied by the caller, using the
 * constructor values and emitting no state of its own. A header band holds a 1-based position
 * number, the numeric code and a title, all sized by the title's height. Below it, two guidelines
 * at one third from each side split the card into three columns, and each column shows a large
 * number with a small label under it, in two rows. When isNotValid is true, most texts are drawn
 * in grey tones instead of theme colours. The scope's helper hash is read before the scope is
 * reset and compared again after all constraints are declared, and onHelpersChanged is called when
 * it differs.
 */
class FacStatsConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val index: Int,
    private val isNotValid: Boolean,
    private val codeId: Int,
    private val mainColor: Color,
    private val disp: Disp,
    private val codeStat: CodesFaculteStats,
    private val score: Double,
    private val section: Section,
    private val p7IsAvailable: Boolean,
    private val p7IsBestChoice: Boolean,
    private val diffColor: Color,
    private val msgDiff: AnnotatedString
) {
    /**
     * Being an invoke operator, an instance is called like a function, instance(), from composable
     * code running as the content of the ConstraintLayout that owns scope, because every
     * constrainAs below resolves against that scope.
     */
    @Composable
    operator fun invoke() {
        // The hash has to be captured before reset(), because reset() alters the scope's helper
        // state and a later read could no longer show what the previous pass had.
        val tmpHelperObjects = scope.helpersHashCode
        // Clears the references and helpers left by the last composition of this scope, so the
        // refs and guidelines created below start fresh on every recomposition.
        scope.reset()
        with(scope) {
            // Destructuring a createRefs() result supports at most sixteen components, and this
            // line uses exactly sixteen, so the remaining refs come from a second call. p7Note is
            // created on every pass, even when its text is not emitted.
            val (indexRef, titleRef, headerBox, codeRef, firstScoreLabel, firstScoreRef, lastScoreLabel, lastScoreRef, yourScoreRef, yourScoreLabel, diffRef, totalCapRef, totalCapLabel, capRef, capLabel, capPercentRef) = createRefs()
            val (finalRef, finalLabel, p7Note) = createRefs()
            // start and end follow the layout direction, so in a right-to-left layout the first
            // column sits on the right. For a 300dp wide card the guides fall 99dp from each edge,
            // giving columns of 99, 102 and 99dp.
            val guideStart = createGuidelineFromStart(0.33f)
            val guideEnd = createGuidelineFromEnd(0.33f)
            // Only the header band uses this modifier.
            val modifierCode: Modifier = Modifier.fillMaxWidth().background(marine)

            // The box takes its top and bottom from the title, and fillToConstraints makes it
            // exactly as tall as the title. It is emitted before the texts, so they are drawn over
            // its background.
            Box(modifierCode.constrainAs(headerBox) {
                top.linkTo(titleRef.top)
                bottom.linkTo(titleRef.bottom)
                height = Dimension.fillToConstraints
            })

            // Affects only the position number. The other texts test isNotValid separately.
            val codeColor: Color =
                if (isNotValid) Color.Gray else amber
            // The zero-based index is shown one-based: index 0 displays "1. ".
            Text(text = "${index + 1}. ", modifier = Modifier.padding(12.dp, 2.dp, 0.dp, 2.dp).constrainAs(
                indexRef
            ) {
                start.linkTo(headerBox.start)
                top.linkTo(headerBox.top)
            }, color = codeColor, fontSize = 24.sp, textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal, lineHeight = 20.sp)

            // The code is pinned to the end of the header. The title's end is linked to this text,
            // so a wider code leaves less width for the title.
            Text(text = codeId.toString(), modifier = Modifier.padding(16.dp, 2.dp, 8.dp, 2.dp).constrainAs(
                codeRef)
            {
                end.linkTo(headerBox.end)
                top.linkTo(headerBox.top)
            }, color = mainColor, fontSize = 24.sp, textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal, lineHeight = 20.sp)

            // The title is the discipline's Arabic name.
            Text(
                text = disp.ar,
                modifier = Modifier.padding(2.dp, 8.dp, 8.dp, 2.dp).constrainAs(
                    titleRef
                ) {
                    // The title fills the space between the position number and the code. Its top
                    // is the parent's top, and the header box takes its height from the title, so
                    // a title that wraps onto more lines makes the whole header band taller.
                    start.linkTo(indexRef.end)
                    end.linkTo(codeRef.start)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                },
                color = mainColor,
                fontSize = 14.sp, textAlign = TextAlign.Justify,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal, lineHeight = 20.sp
            )

            // Values above 1.0 are formatted, and anything else shows "-": 0.0 and 1.0 both give
            // "-", while 112.5 is passed to format().
            Text(
                text = if (codeStat.lastScore > 1.0) (codeStat.lastScore).format() else "-",
                modifier = Modifier.padding(16.dp, 2.dp, 16.dp, 2.dp).constrainAs(
                    lastScoreRef
                ) {
                    // The first column's texts are end-aligned against guideStart rather than
                    // centred.
                    top.linkTo(headerBox.bottom)
                    end.linkTo(guideStart)
                },
                color = if (isNotValid) Color.DarkGray else amberDark,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal, textAlign = TextAlign.Center, lineHeight = 20.sp
            )
            // Sits directly under the last-score value and shares its end anchor, so the two line
            // up at the guideline.
            Text(
                text = "آخر سكور",
                modifier = Modifier.padding(2.dp).constrainAs(
                    lastScoreLabel
                ) {
                    top.linkTo(lastScoreRef.bottom)
                    end.linkTo(guideStart)
                },
                color = if (isNotValid) Color.DarkGray else marine,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal, textAlign = TextAlign.Center, lineHeight = 20.sp
            )

            // It has the same 1.0 cutoff as the last score. Linking both start and end between the
            // two guides centres the text in the middle column.
            Text(
                text = if (codeStat.firstScore > 1.0) (codeStat.firstScore).format() else "-",
                modifier = Modifier.padding(16.dp, 2.dp, 16.dp, 2.dp).constrainAs(
                    firstScoreRef
                ) {
                    top.linkTo(headerBox.bottom)
                    start.linkTo(guideStart)
                    end.linkTo(guideEnd)
                },
                color = if (isNotValid) Color.DarkGray else turquoise,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal, textAlign = TextAlign.Center, lineHeight = 20.sp
            )
            // Centred under the first-score value in the middle column.
            Text(
                text = "أوّل سكور",
                modifier = Modifier.padding(2.dp).constrainAs(
                    firstScoreLabel
                ) {
                    top.linkTo(firstScoreRef.bottom)
                    start.linkTo(guideStart)
                    end.linkTo(guideEnd)
                },
                color = if (isNotValid) Color.DarkGray else marine,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal, textAlign = TextAlign.Center, lineHeight = 20.sp
            )

            // Forcing left-to-right here affects only how this annotated message lays out its own
            // characters, so digits and signs inside it keep left-to-right order.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // The text has no top link, only its bottom tied to the header band's bottom, so
                // it rises from the band's lower edge into the third column. Its colour comes from
                // diffColor and ignores isNotValid.
                Text(
                    text = msgDiff,
                    modifier = Modifier.padding(4.dp).constrainAs(
                        diffRef
                    ) {
                        start.linkTo(guideEnd)
                        bottom.linkTo(headerBox.bottom)
                    },
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    fontFamily = tajawal,
                    fontWeight = FontWeight.Normal,
                    color = diffColor,
                )
            }

            // The cutoff here is "< 1.0" rather than "> 1.0", so a score of exactly 1.0 is
            // formatted here, whereas 1.0 shows "-" for the first and last scores.
            Text(
                text = if (score < 1.0) "-" else (score).format(),
                modifier = Modifier.padding(16.dp, 2.dp, 16.dp, 2.dp).constrainAs(
                    yourScoreRef
                ) {
                    top.linkTo(headerBox.bottom)
                    start.linkTo(guideEnd)
                },
                color = if (isNotValid) Color.DarkGray else amberDark,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal, textAlign = TextAlign.Center, lineHeight = 20.sp
            )
            Text(
                text = "سكورك",
                modifier = Modifier.padding(2.dp).constrainAs(
                    yourScoreLabel
                ) {
                    top.linkTo(yourScoreRef.bottom)
                    start.linkTo(guideEnd)
                },
                color = if (isNotValid) Color.DarkGray else marine,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal, textAlign = TextAlign.Center, lineHeight = 20.sp
            )

            // The second row hangs from the bottom of the first column's label. The middle and
            // third columns of this row use the same anchor, so all three start at one height.
            Text(
                text = codeStat.capacityTotal.toString(),
                modifier = Modifier.padding(16.dp, 2.dp, 16.dp, 2.dp).constrainAs(
                    totalCapRef
                ) {
                    top.linkTo(lastScoreLabel.bottom)
                    end.linkTo(guideStart)
                },
                color = if (isNotValid) Color.DarkGray else turquoise,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal, textAlign = TextAlign.Center, lineHeight = 20.sp
            )
            // It has a two-line label with a 12sp line height, smaller than the values' 20sp, to
            // keep both lines compact.
            Text(
                text = "طاقة الإستيعاب\nالجملية",
                modifier = Modifier.padding(2.dp).constrainAs(
                    totalCapLabel
                ) {
                    top.linkTo(totalCapRef.bottom)
                    end.linkTo(guideStart)
                },
                color = if (isNotValid) Color.DarkGray else marine,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal, textAlign = TextAlign.Center, lineHeight = 12.sp
            )


            // The percentage is shown only when cpP_i exceeds 1: with 1 the text is empty, and
            // with 15 it reads "15%". Its anchors are identical to the capacity text that follows,
            // so both are centred at the same spot, and the later text is drawn over this one.
            Text(
                text = if (codeStat.cpP_i > 1) "${codeStat.cpP_i}%" else "",
                modifier = Modifier.padding(16.dp, 2.dp, 16.dp, 2.dp).constrainAs(
                    capPercentRef
                ) {
                    top.linkTo(lastScoreLabel.bottom)
                    start.linkTo(guideStart)
                    end.linkTo(guideEnd)
                },
                color = if (isNotValid) Color.DarkGray else turquoise,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center, lineHeight = 20.sp
            )
            // Has the same anchors as the percentage text above, in the middle column of the
            // second row.
            Text(
                text = codeStat.capacity.toString(),
                modifier = Modifier.padding(16.dp, 2.dp, 16.dp, 2.dp).constrainAs(
                    capRef
                ) {
                    top.linkTo(lastScoreLabel.bottom)
                    start.linkTo(guideStart)
                    end.linkTo(guideEnd)
                },
                color = if (isNotValid) Color.DarkGray else amberDark,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal, textAlign = TextAlign.Center, lineHeight = 20.sp
            )

            // The top is linked to totalCapRef rather than capRef, so all three second-row labels
            // start at the first column value's bottom. The 8dp bottom padding is the gap above
            // the optional note.
            Text(
                text = "طاقة الإستيعاب\n ${section.ar}",
                modifier = Modifier.padding(2.dp, 2.dp, 2.dp, 8.dp).constrainAs(
                    capLabel
                ) {
                    top.linkTo(totalCapRef.bottom)
                    start.linkTo(guideStart)
                    end.linkTo(guideEnd)
                },
                color = if (isNotValid) Color.DarkGray else marine,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 12.sp,
                textAlign = TextAlign.Center,
                fontFamily = tajawal,
            )


            // Shown unconditionally with toString(), with no cutoff like the scores.
            Text(
                text = codeStat.final.toString(),
                modifier = Modifier.padding(16.dp, 2.dp, 16.dp, 2.dp).constrainAs(
                    finalRef
                ) {
                    top.linkTo(lastScoreLabel.bottom)
                    start.linkTo(guideEnd)
                },
                color = if (isNotValid) Color.DarkGray else turquoise,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal, textAlign = TextAlign.Center, lineHeight = 20.sp
            )

            // The section's name after the line break mirrors the capacity label, and it shares
            // the same top anchor so the labels align.
            Text(
                text = "الدّورة النهائية\n ${section.ar}",
                modifier = Modifier.padding(2.dp).constrainAs(
                    finalLabel
                ) {
                    top.linkTo(totalCapRef.bottom)
                    start.linkTo(guideEnd)
                },
                color = if (isNotValid) Color.DarkGray else marine,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal,
                lineHeight = 12.sp,
                textAlign = TextAlign.Center
            )

            // The note appears only when all three conditions hold.
            if (p7IsAvailable && p7IsBestChoice && !isNotValid) {
                // The note has only a vertical link, placing it under the middle column's label.
                Text(
                    text = "*التنفيل الجغرافي (7%) متوفر.",
                    modifier = Modifier.padding(2.dp, 2.dp, 2.dp, 4.dp).constrainAs(
                        p7Note
                    ) {
                        top.linkTo(capLabel.bottom)
                    },
                    color = googleMapsGreen,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    lineHeight = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Guidelines created during this pass changed, so the layout must be re-measured
        if (scope.helpersHashCode != tmpHelperObjects) {
            // The callback runs synchronously inside invoke, during composition, so the caller's
            // handler must be callable from there. If the hashes match, nothing is signalled.
            onHelpersChanged()
        }
    }
}
