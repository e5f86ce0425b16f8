/*
 * Draws, in Compose, a grades table built from the fiche returned by ficheFromPaper().
 * controlColumnItem stacks a header band, one controlSubjItem row for each subject of FormuleMoyen
 * built from the fiche's section, and two footer bands. All three bands are 40dp tall with a
 * marine background, and each splits its width with the same two end-relative guidelines, so the
 * labels and values in the three bands line up in shared columns. No state is kept here. The fiche
 * is read again for each value shown, and navController is only passed on to the subject rows.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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

// Grades table for the control session: a header row, one row per subject,
// then the averages of both sessions and the overall formula score.
@Composable
fun controlColumnItem(navController: NavHostController){

    // The column wraps its content height, so the table grows with the number of subject rows
    // rather than filling the screen.
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
    ) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(color = marine),
        ) {
            ConstraintLayout(modifier = Modifier
                .fillMaxSize()
            ){
                val (matterRef, controlRef) = createRefs()
                // startRef sits 20% of the width in from the end edge. The band from it to
                // parent.end is the principal-session column.
                val startRef =  createGuidelineFromEnd(0.2f)
                // coefRef sits 40% in from the end, so coefRef..startRef is the control-session
                // column. For example, at 400dp width each of these two columns is 80dp wide and
                // the label area from the start edge is 240dp.
                val coefRef =  createGuidelineFromEnd(0.4f)
                Text(text = "الرئيسية",
                    modifier = Modifier
                        .padding(0.dp)
                        .constrainAs(matterRef) {
                            // Linking this text to startRef and parent.end puts the header over
                            // the principal column, even though the reference is named matterRef.
                            start.linkTo(startRef)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
                Text(text = "المراقبة",
                    modifier = Modifier
                        .padding(0.dp)
                        .constrainAs(controlRef) {
                            // This header goes in the middle column, between the two guidelines.
                            start.linkTo(coefRef)
                            end.linkTo(startRef)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
            }
        }
        // Subjects are drawn in list order. The index i is handed to controlSubjItem together with
        // each subject.
        FormuleMoyen(ficheFromPaper().section).subjects.forEachIndexed { i, subj ->
            controlSubjItem(i, subj, navController)
        }
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(color = marine),
        ) {
            ConstraintLayout(modifier = Modifier
                .fillMaxSize()
            ){
                // The footer reuses the same guideline fractions as the header, so its values fall
                // under the matching header texts.
                val (matterRef, principalRef, controlRef) = createRefs()
                val startRef =  createGuidelineFromEnd(0.2f)
                val coefRef =  createGuidelineFromEnd(0.4f)
                Text(text = "المعدل",
                    modifier = Modifier
                        .padding(0.dp)
                        .constrainAs(matterRef) {
                            // The label spans from the start edge to coefRef with TextAlign.End,
                            // so it sits right next to the control column.
                            start.linkTo(parent.start)
                            end.linkTo(coefRef)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    color = amber,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,
                    textAlign = TextAlign.End
                )
                // A session missing from the moyen map is shown as format(0.0) instead of failing
                // on null.
                Text(text = format(ficheFromPaper().moyen[Session.PRINCIPALE] ?: 0.0),
                    modifier = Modifier
                        .padding(0.dp)
                        .constrainAs(principalRef) {
                            start.linkTo(startRef)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
                // The control average uses the same 0.0 fallback and sits in the middle column
                // under the second header.
                Text(text = format(ficheFromPaper().moyen[Session.CONTROLE] ?: 0.0),
                    modifier = Modifier
                        .padding(0.dp)
                        .constrainAs(controlRef) {
                            start.linkTo(coefRef)
                            end.linkTo(startRef)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
            }
        }
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(color = marine),
        ) {
            ConstraintLayout(modifier = Modifier
                .fillMaxSize()
            ){
                // This band fills only the control column. The principal column is left empty
                // because only the control-session FG value is shown.
                val (matterRef, controlRef) = createRefs()
                val startRef =  createGuidelineFromEnd(0.2f)
                val coefRef =  createGuidelineFromEnd(0.4f)
                Text(text = "الصيغة الإجمالية",
                    modifier = Modifier
                        .padding(0.dp, bottom = 12.dp)
                        .constrainAs(matterRef) {
                            start.linkTo(parent.start)
                            end.linkTo(coefRef)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    color = amber,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,
                    textAlign = TextAlign.End
                )
                // FG is read for Session.CONTROLE only, and a missing entry falls back to
                // format(0.0) like the averages. The matching 12dp bottom padding keeps this value
                // level with its label.
                Text(text = format(ficheFromPaper().FG[Session.CONTROLE] ?: 0.0),
                    modifier = Modifier
                        .padding(0.dp, bottom = 12.dp)
                        .constrainAs(controlRef) {
                            start.linkTo(coefRef)
                            end.linkTo(startRef)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
            }
        }

    }
}
