/*
 * Builds a conclusion screen inside a caller-supplied ConstraintLayout scope: a rounded header
 * card, a light top bar with two column titles, one striped row per subject of the fiche's
 * section, then a footer and a bottom signature. Each invocation resets the scope, recreates its
 * references and guidelines, and chains every block below the previous one through the constraint
 * helper functions. The fiche and subjsControl are handed down to every subject row, and the fiche
 * also to the footer and signature. After layout, the scope's helpers hash is compared with the
 * value read before the reset, and onHelpersChanged runs when they differ.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.FormuleMoyen
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.marineLight
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.whiteBG

class ConclusionConstraintLayoutContent(private val scope: ConstraintLayoutScope, private val onHelpersChanged: () -> Unit, private val ficheDB: Fiche, private val subjsControl: List<Subject>){
    @Composable
    operator fun invoke() {
        // Read before reset so the hash produced by this rebuild can be compared with the one left
        // by the previous composition.
        val helpersHashCode = scope.helpersHashCode
        // Clears the references and helpers of the previous pass so createRefs and the guidelines
        // below start fresh on every recomposition.
        scope.reset()
        with(scope) {
            // Seven references, one per top-level block; guideline is used for the header card,
            // not for a guideline helper.
            val (guideline, topBar, mainCol, homeTxt, controlTxt, footer, bottom) = createRefs()
            val guideLine60p = createGuidelineFromEnd(0.4f)
            val guideLine80p = createGuidelineFromEnd(0.2f)
            // The subject list depends only on the fiche's section, so the number of rows follows
            // the section.
            val subjects = FormuleMoyen(ficheDB.section).subjects
            Card(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .constrainAs(guideline) {
                        cardConstraint()
                    },
                shape = RoundedCornerShape(topEnd = 15.dp, topStart = 15.dp),
                backgroundColor = marine,

                ) {
               CardContainer()

            }
            Box(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .constrainAs(topBar) {
                        topBarConstraint(guideline)
                    }
                    .background(marineLight),

                )
            Text(
                text = "المراقبة",
                modifier =
                Modifier
                    .constrainAs(controlTxt) {
                        // The control title is bounded by the 60% and 80% guidelines, under the
                        // top bar.
                        titleConstraint(topBar, guideLine60p, guideLine80p)
                    },
                color = marine, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal,
                textAlign = TextAlign.Center, lineHeight = 25.sp
            )
            Text(
                text = "الرئيسية",
                modifier =
                Modifier
                    .constrainAs(homeTxt) {
                        // The home title uses only the top bar and the 80% guideline, so it takes
                        // the space beyond the control title.
                        homeConstraint(topBar , guideLine80p)
                    },
                color = marine, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal,
                textAlign = TextAlign.Center, lineHeight = 25.sp
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .constrainAs(mainCol) {
                        subjectsConstraint(topBar)
                    }
            ) {
                // Odd indices get whiteBG and even ones plain white: rows 0, 1, 2 are white,
                // whiteBG, white, giving alternating stripes.
                subjects.forEachIndexed { index, it ->
                    ConstraintLayout(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(if (index % 2 != 0) whiteBG else Color.White)
                    ) {
                        // Each row has its own nested ConstraintLayout, so SubjectConstraint
                        // places its pieces in a separate scope from the outer one.
                        SubjectConstraint(it, ficheDB, subjsControl)
                    }

                }
            }
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(marineLight)
                    .constrainAs(footer) {
                        // Anchored to mainCol, whose height wraps its rows, so the footer moves
                        // down as the subject count grows.
                        footerConstraint(mainCol)
                    }
            ) {
                FooterContainer(ficheDB)
            }
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(marineLight)
                    .constrainAs(bottom) {
                        // Chained under the footer, making the signature the last block of the
                        // layout.
                        bottomConstraint(footer)
                    }
            ) {
                BottomSignature(ficheDB)
            }
        }
        // Helpers such as guidelines changed: constraints must be re-applied
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
