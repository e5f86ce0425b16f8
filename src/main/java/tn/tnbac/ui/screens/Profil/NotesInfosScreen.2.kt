/*
 * Builds the main-session grades panel: a fixed title bar, then one row per subject of the section
 * returned by ficheFromPaper(), then two summary bars for Session.PRINCIPALE. The first summary
 * bar shows the stored average and the second shows the FG value. Every bar follows the same
 * pattern, a 40 dp marine Box holding a ConstraintLayout split by a guideline, so labels and
 * numbers line up across rows. The navController is not used here directly and is only passed on
 * to each subject row. ficheFromPaper() is evaluated again for the subject list and for each
 * summary value whenever this composable runs.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.FormuleMoyen
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

@Composable
fun principalColumnItem(navController: NavHostController) {

    // The column wraps its content height, so it grows with the number of subject rows rather than
    // filling the screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //Title
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(color = marine),
            contentAlignment = Alignment.TopStart) {

            ConstraintLayout(modifier = Modifier.fillMaxSize()) {

                val Guideline = createGuidelineFromEnd(.3f)
                val (subjName,
                    _
                ) = createRefs()

            //subjName
            Text(
                text = "الأعـداد",
                fontFamily = tajawal,
                fontSize = 14.sp,
                color = Color.White,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(0.dp)
                    .constrainAs(subjName) {
                        // The title fills the start-side 70% of the bar and is centred there, over
                        // the value column of the summary bars below. Linking both top and bottom
                        // to the parent centres it vertically.
                        end.linkTo(Guideline)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                        top.linkTo(parent.top)
                    }
            )

            }
        }

        // Each subject gets one principalSubjItem, in list order, with its zero-based index. An
        // empty subject list leaves only the title and the two summary bars.
        FormuleMoyen(ficheFromPaper().section).subjects.forEachIndexed{ i, subj ->
            principalSubjItem(i,subj,navController)
        }

        //moyen Principale
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(color = marine),
            contentAlignment = Alignment.TopStart) {

            ConstraintLayout(modifier = Modifier.fillMaxSize()) {

                // This bar uses the same 30% guideline as the title bar, so the label takes the
                // end-side band and the number sits in the start-side band under the title text.
                val Guideline = createGuidelineFromEnd(.3f)
                val (subjName,
                    subjNot
                ) = createRefs()

                //subjName
                Text(
                    text = "المعدل",
                    fontFamily = tajawal,
                    fontSize = 14.sp,
                    color = amber,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .padding(0.dp)
                        .constrainAs(subjName) {
                            // The label spans from the guideline to the end edge, kept 20 dp off
                            // the end and aligned to its end side.
                            end.linkTo(parent.end, 20.dp)
                            start.linkTo(Guideline)
                            bottom.linkTo(parent.bottom)
                            top.linkTo(parent.top)
                        }
                )

                //subjNot
                Text(
                    text = format(ficheFromPaper().moyen[Session.PRINCIPALE]?:0.0),
                    fontFamily = tajawal,
                    fontSize = 14.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(0.dp)
                        .constrainAs(subjNot) {
                            // The value mirrors the label, filling from the start edge (inset 20
                            // dp) to the guideline. When no average is stored under
                            // Session.PRINCIPALE, the elvis fallback shows format(0.0) instead of
                            // leaving the text empty.
                            end.linkTo(Guideline)
                            start.linkTo(parent.start, 20.dp)
                            bottom.linkTo(parent.bottom)
                            top.linkTo(parent.top)
                        }
                )

            }
        }


        //moyen final
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(color = marine),
            contentAlignment = Alignment.TopStart) {

            ConstraintLayout(modifier = Modifier.fillMaxSize()) {

                // This bar copies the average bar's layout; only the label text, the FG value and
                // the bottom spacing differ.
                val Guideline = createGuidelineFromEnd(.3f)
                val (subjName,
                    subjNot
                ) = createRefs()

                //subjName
                Text(
                    text = "الصيغة الإجمالية",
                    fontFamily = tajawal,
                    fontSize = 14.sp,
                    color = amber,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.End,
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                        .constrainAs(subjName) {
                            end.linkTo(parent.end, 20.dp)
                            start.linkTo(Guideline)
                            // Both texts in this bar use the same 12 dp bottom padding and the
                            // same -12 dp bottom margin, which keeps them aligned with each other.
                            // Changing one without the other shifts the label against its value.
                            bottom.linkTo(parent.bottom, (-12).dp)
                            top.linkTo(parent.top)
                        }
                )

                //subjNot
                Text(
                    text = format(ficheFromPaper().FG[Session.PRINCIPALE]?:0.0),
                    fontFamily = tajawal,
                    fontSize = 14.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                        .constrainAs(subjNot) {
                            // As with the average, a missing FG entry for Session.PRINCIPALE is
                            // shown as format(0.0).
                            end.linkTo(Guideline)
                            start.linkTo(parent.start, 20.dp)
                            bottom.linkTo(parent.bottom, (-12).dp)
                            top.linkTo(parent.top)
                        }
                )

            }
        }
    }
}
