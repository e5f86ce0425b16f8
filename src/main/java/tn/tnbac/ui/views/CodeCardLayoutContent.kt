/*
 * Draws one study code as a card inside a ConstraintLayout, from a caller-supplied
 * ConstraintLayoutScope and a Code. Calling the object runs invoke, which places the parts: the
 * faculty header, an optional index badge, a save icon and an abbreviation card chained right to
 * left along the top, the code id, a faded governorate map, the discipline name and an amber score
 * panel. The helper composables below each fill one of those cards from the same Code. Scores come
 * from Code.lastLst, which reads the brief map stored in Paper under PaperKey.AllBriefs and turns
 * this code's brief into a one-year map of last and first scores. invoke must run inside the
 * layout that owns the passed scope, because every constrainAs call and ref belongs to that scope.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.BookmarkAdd
import androidx.compose.material.icons.outlined.BookmarkAdded
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import io.paperdb.Paper
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.getMapInTunisia_Id
import tn.tnbac.bluePrint.interObjs.TrioBrief
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.ui.theme.Cardinal
import tn.tnbac.ui.theme.Purple500
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.imperialRed
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.transparent

/**
 * Content of the code card's ConstraintLayout.
 */
class CodeCardLayoutContent (
    private val scope: ConstraintLayoutScope,
    private val showIndex: Boolean,
    private val code: Code,
    private val index: Int,
    private val archive: Map<Int, *>?) {

    /**
     * Uses operator invoke so the holder can be called like a composable function; it emits only
     * constrained children and adds no layout node of its own, so all sizing comes from the
     * surrounding ConstraintLayout.
     */
    @Composable
    operator fun invoke() {
        // with(scope) brings createRefs, constrainAs and parent into reach. These only work while
        // composing inside the ConstraintLayout content lambda that produced this scope.
        with(scope) {
            // Eleven references are created in one call. Each one is bound by exactly one
            // constrainAs below, so a new child needs a new name here. indexRef is bound only when
            // showIndex is true; otherwise nothing links to it.
            val (containerRef, idRef, indexRef, govRef,
                topRef, endRef, bottomRef, discRef,
                priRef, saveRef, headerRef) = createRefs()
            // The index badge exists only when showIndex is true. The save icon's constraints
            // further down check the same flag, so the two branches must stay in step or the icon
            // would link to an unbound ref.
            if (showIndex) {
                // The badge is rounded only on its start corners, so it reads as a tab sitting
                // directly to the start side of the header card.
                Card(
                    shape = RoundedCornerShape(
                        bottomEnd = 0.dp,
                        bottomStart = 15.dp,
                        topEnd = 0.dp,
                        topStart = 15.dp
                    ),
                    backgroundColor = Color.White,
                    elevation = 0.dp,
                    modifier = Modifier
                        .wrapContentWidth()
                        .constrainAs(indexRef) {
                            // Aligns the badge's top with the abbreviation card's top, and its end
                            // touches the header's start, so the badge sits between the header and
                            // the save icon.
                            top.linkTo(anchor = containerRef.top)
                            end.linkTo(anchor = headerRef.start)
                        }
                ) {
                    IndexCardContent(index)


                }
            }
            // The header card holds the faculty names. Its end is pinned to the parent's end,
            // which makes it the anchor of the right-to-left chain: header, then the optional
            // badge, then the save icon, then the abbreviation card.
            Card(
                shape = RoundedCornerShape(
                    topStart = 15.dp,
                    topEnd = 0.dp,
                    bottomStart = 15.dp,
                    bottomEnd = 0.dp
                ),
                backgroundColor = Color.White,
                border = BorderStroke(1.dp, color = marine),
                modifier = Modifier
                    .wrapContentWidth()
                    .defaultMinSize(minWidth = 60.dp)
                    .constrainAs(headerRef) {
                        // The header's top follows the abbreviation card's top. That card is
                        // centred on the save icon, and the icon's top follows the header, so
                        // these three vertical positions depend on each other.
                        top.linkTo(anchor = containerRef.top)
                        end.linkTo(anchor = parent.end)
                    }
            ) {
                CardContentTop(code)
            }
            // The abbreviation card has a 2dp marine border and is at least 70dp wide. A short
            // abbreviation still gets a card of at least that width.
            Card(
                shape = RoundedCornerShape(15.dp),
                border = BorderStroke(2.dp, color = marine),
                backgroundColor = Color.White,
                modifier = Modifier
                    .wrapContentWidth()
                    .defaultMinSize(minWidth = 70.dp)
                    .constrainAs(containerRef) {
                        // Linking both top and bottom to the save icon centres this card
                        // vertically on the 22dp icon. Its end touches the icon's start.
                        top.linkTo(saveRef.top)
                        bottom.linkTo(saveRef.bottom)
                        end.linkTo(saveRef.start)
                    }
            ) {
                CardContentBottom(code)
            }
            // Shows the raw numeric code id at the parent's top end, in bold 36sp text limited to
            // one line. The governorate map hangs from this text's bottom edge.
            Text(
                text = "${code.id}",
                modifier = Modifier
                    .constrainAs(idRef) {
                        top.linkTo(anchor = parent.top)
                        end.linkTo(anchor = parent.end)
                    }
                    .padding(start = 8.dp, end = 8.dp, top = 0.dp),
                fontFamily = tajawal,
                fontSize = 36.sp,
                style = TextStyle(letterSpacing = 1.5.sp),
                textAlign = TextAlign.Center,
                color = imperialRed,
                fontWeight = FontWeight.Bold,
                maxLines = 1
            )
            // The initial value is read again whenever archive or the code's id changes. A null
            // archive counts as not saved. The click below flips only
            // this local state.
            val isSaved = remember(archive, code.id) {
                // containsKey is checked against code.id, so the archive map must be keyed by the
                // same Int ids. For example, an archive holding key 12345 marks the card for id
                // 12345 as saved.
                mutableStateOf(archive?.containsKey(code.id)?:false)
            }

            // The icon and its tint both come from the same state. Saved shows BookmarkAdded in
            // amberDark; unsaved shows BookmarkAdd in marine.
            val ic = if (isSaved.value) Icons.Outlined.BookmarkAdded else Icons.Outlined.BookmarkAdd
            val clr = if (isSaved.value) amberDark else marine
            Icon(
                imageVector = ic,
                tint = clr,
                contentDescription = "save",
                modifier = Modifier
                    .size(22.dp)
                    .constrainAs(saveRef) {
                        // With the badge shown, the icon sits to the start side of the badge.
                        // Without it, the icon sits directly to the start side of the header. In
                        // both cases its top lines up with the header's top.
                        if (showIndex) {
                            top.linkTo(headerRef.top)
                            end.linkTo(indexRef.start)
                        } else {
                            top.linkTo(headerRef.top)
                            end.linkTo(headerRef.start)
                        }

                    }
                    .clickable {
                        // Each click swaps the value, so two clicks return the icon to its
                        // starting state.
                        if (isSaved.value) {
                            isSaved.value = false
                        } else {
                            isSaved.value = true
                        }
                    }
                    .clip(
                        shape = RoundedCornerShape(50)
                    )
            )
            // The drawable id comes from the faculty's governorate through getMapInTunisia_Id. The
            // image is tinted marine, drawn at 40 percent opacity and 120dp wide, at the parent's
            // start just below the id text.
            Image(
                painter = painterResource(
                     id = code.faculte.governorat.getMapInTunisia_Id()),
                contentDescription = "gov map",
                colorFilter = ColorFilter.tint(marine),
                modifier = Modifier
                    .constrainAs(govRef) {
                        top.linkTo(anchor = idRef.bottom, margin = 0.dp)
                        start.linkTo(parent.start, margin = 0.dp)
                    }
                    .alpha(0.4f)
                    .width(width = 120.dp)
                    .wrapContentHeight(),
            )

            // A 10dp strip at the map's top edge, centred between the map's start and end, with a
            // gradient from white to transparent.
            Box(
                modifier = Modifier
                    .height(10.dp)
                    .constrainAs(topRef) {
                        top.linkTo(govRef.top, margin = 0.dp)
                        end.linkTo(anchor = govRef.end)
                        start.linkTo(anchor = govRef.start)
                    }
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(Color.White, transparent)
                        )
                    )
            )
            // The matching 10dp strip at the map's bottom edge. Its gradient runs from transparent
            // to white, the reverse of the top strip.
            Box(
                modifier = Modifier
                    .height(10.dp)
                    .constrainAs(bottomRef) {
                        bottom.linkTo(govRef.bottom)
                        start.linkTo(govRef.start)
                        end.linkTo(govRef.end)
                    }
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(transparent, Color.White)
                        )
                    )
            )
            // A 10dp-wide strip along the map's end edge, spanning the map's top to bottom, with a
            // horizontal gradient that turns white toward the end.
            Box(
                modifier = Modifier
                    .width(10.dp)
                    .constrainAs(endRef) {
                        top.linkTo(govRef.top)
                        bottom.linkTo(anchor = govRef.bottom)
                        end.linkTo(anchor = govRef.end)
                    }
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(transparent, Color.White)
                        )
                    )
            )
            // discipline name, looked up by the last three digits of the code
            val disc = Disp.valueOf("Disc_${code.id % 1000}").ar
            // The discipline text sits just under the abbreviation card, with a -2dp margin that
            // pulls it 2dp up. It is also bounded below by the map's bottom, and wraps to at most
            // 3 lines at 25sp line height. For example, id 10005 gives 10005 % 1000 = 5 and the
            // key Disc_5, with no zero padding.
            Text(
                text = disc,
                maxLines = 3,
                modifier = Modifier
                    .constrainAs(discRef) {
                        // The start link uses priRef.end. That edge includes the amber card's
                        // 130dp end padding, so this text begins 20 + 130 = 150dp past the amber
                        // shape itself.
                        top.linkTo(anchor = containerRef.bottom, margin = (-2).dp)
                        start.linkTo(anchor = priRef.end, margin = (20).dp)
                        bottom.linkTo(anchor = govRef.bottom)
                    },
                fontFamily = tajawal,
                fontWeight = FontWeight.Bold,
                style = TextStyle(letterSpacing = 1.2.sp),
                textAlign = TextAlign.Center,
                color = marine,
                lineHeight = 25.sp,
                fontSize = 20.sp
            )
            // The amber score card is pinned to the parent's top start and rounded only on its end
            // corners. Its padding comes after constrainAs, so the 130dp is part of its measured
            // bounds but is not painted.
            Card(
                shape = RoundedCornerShape(
                    bottomEnd = 35.dp,
                    bottomStart = 0.dp, topEnd = 35.dp, topStart = 0.dp
                ),
                backgroundColor = amberDark,
                elevation = 0.dp,
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(priRef) {
                        top.linkTo(anchor = parent.top, margin = 0.dp)
                        start.linkTo(anchor = parent.start, margin = 0.dp)
                    }
                    .padding(
                        end = 130.dp
                    )
            ) {
                AmberCardContent(code)
            }
        }
    }
}

// The number of the card in its list
@Composable
fun IndexCardContent(index: Int) {
    // Draws the position number centred in bold purple 23sp, with 15dp of padding on each side to
    // give the badge its width.
    Text(
        text = "$index", textAlign = TextAlign.Center,
        fontFamily = tajawal,
        fontWeight = FontWeight.Bold,
        color = Purple500,
        fontSize = 23.sp,
        modifier = Modifier
            .wrapContentWidth()
            .padding(top = 0.dp, start = 15.dp, end = 15.dp)
    )
}

// The faculty's French and Arabic names
@Composable
fun CardContentTop(code: Code) {
    // Stacks the French name above the Arabic name, both 17sp ExtraBold and centred. The French
    // name is purple and the Arabic name is dark grey.
    Column (
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Text(
            text = code.faculte.fr,
            fontFamily = tajawal,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
            color =  Purple500,
            fontSize = 17.sp,
            modifier = Modifier.wrapContentHeight()
        )
        Text(
            text = code.faculte.ar,
            textAlign = TextAlign.Center,
            fontFamily = tajawal,
            fontWeight = FontWeight.ExtraBold,
            fontSize = 17.sp,
            color = Color.DarkGray,
        )
    }
}

// The faculty's abbreviation
@Composable
fun CardContentBottom(code: Code) {
    // A centring column around a single text. The transparent Box adds nothing visible, and the
    // abbreviation keeps a 5dp top padding.
    Column (
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement =  Arrangement.Center,
        modifier = Modifier
    ){
        Box(modifier=Modifier.background(Color.Transparent)) {
            Text(
                text = code.faculte.abrev,
                fontFamily = tajawal ,
                fontWeight = FontWeight.Bold,
                fontSize = 20.sp,
                color = Purple500,
                letterSpacing = 1.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .wrapContentHeight()
                    .wrapContentWidth()
                    .padding(start = 0.dp, end = 0.dp, top = 5.dp)
            )

        }
    }
}

// The last and first scores of the latest years
@Composable
fun AmberCardContent(code: Code) {
    // The whole score row is painted with a linear gradient from amberDark to a red. Its children
    // are centred vertically.
    Row ( modifier = Modifier
        .background(brush = Brush.linearGradient(listOf(amberDark, Color(0xffeb4d4b)))),
        verticalAlignment = Alignment.CenterVertically
    ){
        // Entries are sorted by year, largest first, and take(2) shows the two latest.
        // The sort is remembered per code id, so a different code at the same
        // position is sorted again.
        val yrs = remember(code.id) { code.lastLst.toList().sortedByDescending {
            it.first } }
        // The left arrow appears only when there are more than two years, and it is created
        // disabled with a light grey tint.
        if(yrs.size >2){
            IconButton(onClick = { }, enabled = false) {
                Icon(imageVector = Icons.Default.KeyboardArrowLeft, contentDescription = "", tint = Color.LightGray)

            }
        }
        // take(2) also copes with fewer entries. An empty map draws no column, and a single year
        // draws one. Each column is 65dp wide with a white border.
        yrs.take(2).forEach {
            Column (
                modifier = Modifier
                    .border(BorderStroke(1.dp, Color.White))
                    .width(65.dp)
                    .padding(5.dp, 4.dp, 5.dp, 4.dp),
                verticalArrangement = Arrangement.Center) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(start = 5.dp, end = 5.dp)
                ){
                    // The score is truncated, not rounded, by toLong. For example, 145.78 shows as
                    // 145, and a null last score shows "-".
                    Text(
                        text = "${it.second.lastpr?.toLong()?:"-"}",
                        fontFamily = tajawal, color = Color.White,
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Bold,
                        fontSize = 17.sp
                    )
                }
                Row (
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // The year label uses amberDark text on a white background. The years come
                    // from lastLst, where a brief year of 23 becomes 2023.
                    Text(
                        text = "${it.first}", color = amberDark,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        fontFamily = tajawal,
                        fontSize = 12.sp,
                        modifier = Modifier
                            .background(color = Color.White)
                            .border(border = BorderStroke(1.dp, Color.White))
                            .padding(5.dp)
                            .wrapContentSize()
                    )
                }
            }
        }
        // The right arrow uses the same more-than-two-years condition as the left arrow, but it is
        // enabled and tinted purple.
        if(yrs.size > 2){
            IconButton(onClick = {  }) {
                Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = "", tint = Purple500)

            }
        }
        // With exactly one year, a second column can show that year's first score next to its last
        // score.
        if(yrs.size ==1){
            // The extra column is shown only when the first score exists and differs from the
            // last. For example, last 150.2 with first 170.5 adds a column reading 170. If both
            // scores are equal, only one column is shown.
            if(yrs.first().second.firstpr != null && yrs.first().second.firstpr != yrs.first().second.lastpr)
                Column (
                    modifier = Modifier
                        .border(BorderStroke(1.dp, Color.White))
                        .width(65.dp)
                        .padding(5.dp, 4.dp, 5.dp, 4.dp),
                    verticalArrangement = Arrangement.Center) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .padding(start = 5.dp, end = 5.dp)
                    ){
                        Text(
                            text = "${yrs.first().second.firstpr?.toLong()?:"-"}",
                            fontFamily = tajawal, color = Color.White,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Bold,
                            fontSize = 17.sp
                        )
                    }
                    Row (
                        verticalAlignment = Alignment.CenterVertically
                    ){
                        // This year label sits on a Cardinal background instead of white, which
                        // sets the first-score column apart from the last-score column.
                        Text(
                            text = "${yrs.first().first}", color = amberDark,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            fontFamily = tajawal,
                            fontSize = 12.sp,
                            modifier = Modifier
                                .background(color = Cardinal)
                                .border(border = BorderStroke(1.dp, Color.White))
                                .padding(5.dp)
                                .wrapContentSize()
                        )
                    }
                }
        }

    }
}

// The last and first score of one year
class LastFirst(val lastpr: Double?, val firstpr: Double?)

// A code's last and first scores by year: those of its brief, as the suggestions keep them in Paper
val Code.lastLst: Map<Int, LastFirst>
    get() = Paper.book().read<Map<Int, TrioBrief>>(PaperKey.AllBriefs.key)?.get(id)
        ?.let { mapOf(2000 + it.year_lastScore to LastFirst(it.lastScore, it.firstScore)) } ?: emptyMap()
