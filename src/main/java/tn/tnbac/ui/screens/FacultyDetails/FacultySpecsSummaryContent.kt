/*
 * Draws a three-column strip of faculty and section figures: total capacity, section capacity and
 * remaining section places. Each figure is a large bold number above a small two-line Arabic
 * caption, all in white Tajawal text. Two guidelines split the width into columns, and
 * ConstraintLayout places the six Text items against those guidelines and against the first
 * number. facultyStats.value is read during composition, so a change to that State recomposes the
 * strip. The value must already be non-null when the strip renders, because each number is read
 * with !!.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.FaculteStats
import tn.tnbac.ui.theme.tajawal

@Composable
fun FacultySpecsSummaryContent(
    facultyStats: State<FaculteStats?>,
    section: Section
){
    // The 12 dp side padding is applied outside the layout, so the guidelines are measured on the
    // narrower inner width.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 12.dp, end = 12.dp)

    ) {
        // There are six references, one for each Text below in declaration order, alternating
        // number and caption column by column.
        val (textCap_Tot, text2, textCap_Sec, text4, textPlc_Sec,text6) = createRefs()

        //##################guidlineV anchors

        val gBias12 = createGuidelineFromStart(0.330f)
        // Each guideline sits 33% in from its own edge, which leaves the middle column about 34%
        // wide. On a 360 dp screen the inner width is 336 dp, so the guidelines fall near 110.9 dp
        // from each side and the middle column is about 114.2 dp wide.
        val gBias32 = createGuidelineFromEnd(0.330f)

        // The start column shows the total capacity, bounded by the parent start and the first
        // guideline.
        Text(
            modifier = Modifier
                .constrainAs(textCap_Tot) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(gBias12)

                }
                .padding(
                    start = 16.dp,
                    top = 2.dp,
                    end = 16.dp,
                    bottom = 2.dp

                ),
            text = facultyStats.value!!.capacity_total.toString(),
            color = Color.White,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        Text(
            modifier = Modifier
                .constrainAs(text2) {
                    // Every caption hangs below the total-capacity number, not below its own
                    // number. The captions therefore line up only while all three numbers measure
                    // the same height, which their shared 28 sp size keeps.
                    top.linkTo(textCap_Tot.bottom)
                    // With both top and bottom linked, the caption is centered in the space
                    // between the number row and the layout bottom.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(gBias12)

                }
                .padding(start = 2.dp,
                    top = 2.dp,
                    end = 2.dp,
                    bottom = 2.dp),

            text = "طاقة الإستيعاب\nالجملية",
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = tajawal,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp
        )
        // The middle column shows the section capacity, confined between the two guidelines.
        Text(
            modifier = Modifier
                .constrainAs(textCap_Sec) {
                    // Like the other two numbers, this one sits at the top of the layout.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    start.linkTo(gBias12)
                    end.linkTo(gBias32)

                }
                .padding(
                    start = 16.dp,
                    top = 2.dp,
                    end = 16.dp,
                    bottom = 2.dp
                ),
            text = facultyStats.value!!.capacity_section.toString(),
            color = Color.White,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        // The caption appends section.ar on its second line, so it can grow taller than the fixed
        // start-column caption.
        Text(
            modifier = Modifier
                .constrainAs(text4) {
                    top.linkTo(textCap_Tot.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(gBias12)
                    end.linkTo(gBias32)
                }
                .padding(
                    start = 2.dp,
                    top = 2.dp,
                    end = 2.dp,
                    bottom = 8.dp
                ),
            text = "طاقة الإستيعاب\n ${section.ar}",
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = tajawal,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp
        )
        // The end column shows the remaining places in the section, bounded by the second
        // guideline and the parent end.
        Text(
            modifier = Modifier
                .constrainAs(textPlc_Sec) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    start.linkTo(gBias32)
                }
                .padding(start = 16.dp,
                    top = 2.dp,
                    end = 16.dp,
                    bottom = 2.dp),
            text = facultyStats.value!!.remPlaces_section.toString(),
            color = Color.White,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        // Bottom padding grows across the captions (2, 8 and 12 dp), so this end caption adds the
        // most space below its text when wrapContentHeight sizes the layout.
        Text(
            modifier = Modifier
                .constrainAs(text6) {
                    top.linkTo(textCap_Tot.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(gBias32)
                    end.linkTo(parent.end)
                }
                .padding(
                    start = 2.dp,
                    top = 2.dp,
                    end = 2.dp,
                    bottom = 12.dp
                ),
            text = "الدّورة النهائية\n ${section.ar}",
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = tajawal,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp
        )
    }
}
