/*
 * Builds a detail-screen header inside a ConstraintLayoutScope that the caller supplies. The
 * header has a bookmark icon, a faded map image, the code's id, its Arabic name and faculty, and
 * three rounded info cards. Each call saves the scope's helper hash, resets the scope, declares
 * references and two guidelines, and places every element against them. It then calls
 * onHelpersChanged if the helper hash differs from the saved value, so the caller can measure
 * again. Bookmark state is seeded from Paper storage and kept in remembered state. The file-level
 * suppression lets the code use library members that normal visibility rules would hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BookmarkAdd
import androidx.compose.material.icons.outlined.BookmarkAdded
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import io.paperdb.Paper

import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.filledMap_Id
import tn.tnbac.bluePrint.interObjs.CodeCardData
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.turquoise
import tn.tnbac.ui.views.P7AvailabilityLabel
import tn.tnbac.ui.views.archiveToggle

/**
 * Has no layout state of its own: each invoke works on scope directly, so it belongs inside the
 * ConstraintLayout content that owns that scope.
 */
class GuideDetailsHeaderConstraints(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val code: Code
) {
    @Composable
    operator fun invoke() {
        // The value is saved before reset, because reset would otherwise wipe the previous
        // composition's hash, which the check at the end compares against.
        val changedByScope = scope.helpersHashCode
        // Clears the references and helpers from the previous composition, so the ones declared
        // below do not pile up when the header recomposes.
        scope.reset()
        with(scope) {
            // Eight references come from one createRefs call. card2 and card3 are only used as
            // targets of their own cards.
            val (title, subTitle, faculty, card, card2, card3, flag, circle) = createRefs()
            // This line sits 35% down the layout, and the id text is centred on it vertically. The
            // vertical guideline at 50% is the end edge for the id, name, faculty and first card.
            val guideline = createGuidelineFromTop(0.35f)
            val guidelineVertical = createGuidelineFromStart(.5f)
            // Missing keys fall back to empty collections. On a first launch the icon therefore
            // shows as not bookmarked, and the loop below finds no match.
            val bookmarkedMap = Paper.book().read<Map<Int, CodeCardData>>(PaperKey.Archive.key)?: emptyMap()
            val bookmarkedSorted = Paper.book().read<List<CodeCardData>>(PaperKey.SuggPrincipalSorted.key)?: emptyList()
            // Seeded only on first composition. Later changes to the archive do not reset it; only
            // the bookmark click (archiveToggle) can flip it.
            val bookmarkedLocally = remember { mutableStateOf(bookmarkedMap.containsKey(code.id)) }
            var currentCodeCardData: CodeCardData? = null
            // If several entries share the id, the last one wins; archiveToggle archives that same
            // entry. If none match, nothing is archived.
            for(codeCardData in bookmarkedSorted){
                if(codeCardData.codeId == code.id){
                    currentCodeCardData = codeCardData
                }
            }
            Icon(
                if(bookmarkedLocally.value) {Icons.Outlined.BookmarkAdded} else {Icons.Outlined.BookmarkAdd},
                contentDescription = "save",
                modifier = Modifier
                    .size(22.dp)
                    .let {
                        // Centres the icon horizontally in the gap between the parent's start and
                        // the id text's start.
                        it.constrainAs(circle) {
                            start.linkTo(parent.start)
                            end.linkTo(title.start)
                        }
                    }
                    .clickable(
                        onClick = archiveToggle(bookmarkedLocally, code)
                    )
                    .clip(CircleShape),
                tint = if(bookmarkedLocally.value) {amber} else {Color.White}
            )

            //
            // Flag
            //
            Image(
                painter = painterResource(id = code.faculte.governorat.filledMap_Id),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 0.dp)
                    .wrapContentWidth()
                    .constrainAs(flag) {
                        // Shares its start with the id text and its bottom with the first card.
                        // Because it is emitted before the texts, they draw over it, and it stays
                        // faded at alpha 0.5 and tinted turquoise.
                        start.linkTo(title.start)
                        bottom.linkTo(card.bottom)
                    },
                alpha = 0.5f,
                colorFilter = ColorFilter.tint(turquoise)
            )

            //
            // Main Code's ID
            //
            Text(
                code.id.toString(),
                modifier = Modifier.constrainAs(title) {
                    // Linking both top and bottom to the same guideline centres the text on that
                    // line.
                    top.linkTo(guideline)
                    bottom.linkTo(guideline)
                    end.linkTo(guidelineVertical)
                },
                color = amber,
                fontSize = 35.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center
            )

            // Main Code's Name
            Text(
                try {
                    // If reading the Arabic name throws, the fallback builds an enum name from the
                    // last three digits of the id. For example, id 12345 gives 345 and looks up
                    // Disc_345. valueOf throws if no constant has that name, and that exception is
                    // outside the try.
                    code.disp.ar
                } catch (e: Exception) {
                    Disp.valueOf("Disc_${code.id % 1000}").ar
                },
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp)
                    .constrainAs(subTitle) {
                        // The name sits on top of the faculty text, which sits on top of the first
                        // card, so the three form a column that ends at the parent's bottom.
                        start.linkTo(title.end)
                        end.linkTo(guidelineVertical)
                        bottom.linkTo(faculty.top)
                    },
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center,
                lineHeight = 35.sp,
                maxLines = 2,
            )

            // Main Code's Faculty
            Text(
                code.faculte.ar,
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp)
                    .constrainAs(faculty) {
                        end.linkTo(guidelineVertical)
                        bottom.linkTo(card.top)
                    },
                color = amber,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center,
                lineHeight = 25.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            //
            // Additional Info
            //
            Card(
                modifier = Modifier
                    .wrapContentSize()
                    .height(25.dp)
                    .constrainAs(card) {
                        // Centred between the parent's start and the vertical guideline and pinned
                        // to the parent's bottom. The flag, faculty text and the other two cards
                        // are all positioned relative to this card.
                        start.linkTo(parent.start)
                        end.linkTo(guidelineVertical)
                        bottom.linkTo(parent.bottom)
                    },
                shape = RoundedCornerShape(20.dp),
                backgroundColor = marine,
                border = BorderStroke(1.dp, amber),
                content = {
                    P7AvailabilityLabel(code.disp.p7)
                }
            )

            Card(
                modifier = Modifier
                    .wrapContentSize()
                    .height(25.dp)
                    .constrainAs(card2) {
                        // Sits just after the first card, with their bottoms aligned.
                        start.linkTo(card.end)
                        bottom.linkTo(card.bottom)
                    },
                shape = RoundedCornerShape(20.dp),
                backgroundColor = marine,
                border = BorderStroke(1.dp, Color.White),
                content = {
                    DureeRowContent(code)()
                }
            )

            Card(
                modifier = Modifier
                    .wrapContentSize()
                    .height(25.dp)
                    .constrainAs(card3) {
                        // Sits below the first card and shares its start edge.
                        start.linkTo(card.start)
                        top.linkTo(card.bottom)
                    },
                shape = RoundedCornerShape(20.dp),
                backgroundColor = marine,
                border = BorderStroke(1.dp, Color.White),
                content = {
                    FaculteRowContent(code)()
                }
            )
        }
        // Fires only when the guidelines declared in this call hash differently from the ones
        // before the reset, so the caller can run a new measurement. An unchanged layout triggers
        // nothing.
        if (scope.helpersHashCode != changedByScope) {
            onHelpersChanged()
        }
    }
}
