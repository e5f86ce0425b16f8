/*
 * Draws one line of a guide detail inside a caller-supplied ConstraintLayoutScope: the left half
 * shows whether the 7% condition holds for this code, and the right half shows a score. The invoke
 * operator saves the scope's helper hash, resets the scope, lays out both rows against a mid-width
 * guideline, and then calls onHelpersChanged if the hash changed. One 7% result sets both the left
 * marker's colour and which score appears on the right.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.jvm.internal.Ref
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.distanceTo
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.bluePrint.tools.getCodes
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.googleMapsGreen
import tn.tnbac.ui.theme.imperialRed
import tn.tnbac.ui.theme.tajawal

/**
 * The score parameter is a mutable Kotlin Ref holder, so invoke reads its current element each
 * time it composes.
 */
class ScoreCalcConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit ,
    private val code: Code,
    private val userCity: Governorat,
    private val scoreP7: Double,
    private val score: Ref.DoubleRef,
) {

    @Composable
    operator fun invoke() {

        // The hash is saved before reset so it can be compared with the hash after the new
        // constraints are built; reset drops the helpers from the previous composition.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {

            val (textRow1, textRow2) = createRefs()
            // This guideline sits at half the width; the first row spans from the parent start to
            // it, and the second spans from it to the parent end.
            val createGuideline = createGuidelineFromStart(0.5f)

            // governorates offering this discipline, nearest to the user first
            val listOfCodes = Disp.valueOf("Disc_" + code.id % 1000).getCodes().map {
                it.faculte.governorat
            }.sortedBy {
                // Because distinct runs after the sort and keeps the first occurrence, the list
                // stays nearest-first; the stable sort keeps equally distant governorates in
                // getCodes order.
                it.distanceTo(userCity)
            }.distinct().toMutableList()

            // The enum name is a prefix plus the id modulo 1000, so id 12345 gives suffix 345;
            // valueOf throws IllegalArgumentException if no constant has that name.
            val distingThreeP7 = Disp.valueOf("Disc_" + code.id % 1000).p7
            // This is true only when this code's own faculty is in the governorate nearest the
            // user; listOfCodes[0] throws if the discipline has no codes.
            val isP7City = code.faculte.governorat == listOfCodes[0]


            // There are three cases: red when the discipline's p7 flag is false, green when it is
            // true and this is the nearest city, and amber when it is true but another governorate
            // is nearer.
            val p7TextColor = if (!distingThreeP7) {

                imperialRed

            } else if (isP7City) {

                googleMapsGreen

            } else {

                amber

            }

            // The Arabic word appears only in the green case; the other two cases show the same
            // glyph, and only the colour tells them apart.
            val p7TextShown = if (!distingThreeP7) {

                "\uFEFB"

            } else if (isP7City) {

                "نعم"

            } else {

                "\uFEFB"

            }

            Row(
                modifier = Modifier.wrapContentSize().constrainAs(textRow1) {

                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(createGuideline)

                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = "الـ7% :",
                    modifier = Modifier.padding(
                        start = 8.dp,
                        top = 4.dp,
                        end = 8.dp,
                        bottom = 4.dp,
                    ),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,
                )

                Text(

                    text = p7TextShown,
                    modifier = Modifier.padding(
                        start = 8.dp,
                        top = 4.dp,
                        end = 8.dp,
                        bottom = 4.dp,
                    ),
                    color = p7TextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,

                    )
            }

            Row(
                modifier = Modifier.wrapContentSize().constrainAs(textRow2) {

                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(createGuideline)
                    end.linkTo(parent.end)

                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Text(
                    text = "السكور :",
                    modifier = Modifier.padding(
                        start = 8.dp,
                        top = 4.dp,
                        end = 8.dp,
                        bottom = 4.dp,
                    ),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,
                )

                // This uses the same condition that makes the marker green; for example, p7 true
                // with isP7City false falls back to score.element.
                val showedScore = if ( distingThreeP7 && isP7City ) scoreP7 else score.element

                Text(
                    text = showedScore.format(),
                    modifier = Modifier.padding(
                        start = 8.dp,
                        top = 4.dp,
                        end = 8.dp,
                        bottom = 4.dp,
                    ),
                    color = amber,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal
                )

            }

            // A different hash means the helpers changed since the previous composition, so the
            // owner is notified.
            if (this@with.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }

        }

    }

}
