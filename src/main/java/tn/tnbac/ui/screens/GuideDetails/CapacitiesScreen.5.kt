/*
 * Draws two kinds of table rows as cards whose background alternates by row index, so that
 * neighbouring rows contrast. dispCapsItem shows one capacity entry. It highlights the entry whose
 * code equals codeId, and a click on any other entry navigates to that entry's guide details.
 * archiveCapsItem shows one year's section and total capacities. Its layout is handed through
 * archiveCapsRowContent to CapsItemConstraintLayout.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.ui.unit.Dp
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.ArchiveDispCaps
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.whiteBG

/**
 * A row's top corners are rounded when isFirst or isAlone is true, and its bottom corners only
 * when isLast is true. A lone row therefore needs isLast set as well to be rounded on all four
 * corners.
 */
@Composable
fun dispCapsItem(
    modifier: Modifier,
    dispCaps: ArchiveDispCaps,
    index: Int,
    userSection: Section,
    isFirst: Boolean,
    isLast: Boolean,
    codeId: Int,
    isAlone: Boolean,
    navController: NavHostController
) {
    // The interaction source is remembered so it survives recomposition, and it is paired with a
    // null indication so a click shows no ripple.
    val rowInteract = remember { MutableInteractionSource() }
    // The lookup name is the numeric code prefixed with "C_", so code 7 looks up C_7.
    val currCode = Code.valueOf("C_${dispCaps.code}")
    // Even rows start white and end in whiteBG, while odd rows are the reverse; index 3, for
    // example, starts whiteBG and ends white.
    val rowStartColor = if (index % 2 == 0) Color.White else whiteBG
    val rowEndColor = if (index % 2 == 0) whiteBG else Color.White
    // The row matching codeId gets white text and an amber frame and index box. Other rows get
    // marine text and frame, and their index box takes the row's start colour so it blends in.
    val defTextColor: Color = if (dispCaps.code == codeId) Color.White else marine
    val colorFrame: Color = if (dispCaps.code == codeId) amberDark else marine
    val rowFrame: Color = if (dispCaps.code == codeId) amberDark else rowStartColor
    // This zero serves as the padding, the elevation and the radius of every corner that is not
    // rounded, so those corners stay square.
    val elevationCard = 0
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = elevationCard.dp,
                top = 0.dp,
                end = elevationCard.dp,
                bottom = elevationCard.dp
            )
            .clickable(
                interactionSource = rowInteract,
                indication = null
            ) {
                // Clicking the row already being shown does nothing, so it never navigates to the
                // screen that is currently open.
                if(dispCaps.code != codeId) {
                    // The destination is the GuideDetails route followed by "/" and the code, for
                    // example ".../7".
                    navController.navigate("${NavScreen.GuideDetails.route}/${dispCaps.code}")
                }
            },
        shape = RoundedCornerShape(
            topStart = if (!isFirst && !isAlone) elevationCard.dp else 15.dp,
            topEnd = if (!isFirst && !isAlone) elevationCard.dp else 15.dp,
            bottomStart = if (isLast) 15.dp else elevationCard.dp,
            bottomEnd = if (isLast) 15.dp else elevationCard.dp
        ),
        backgroundColor = rowStartColor,
        elevation = elevationCard.dp,
        border = BorderStroke(1.dp, Color.White)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .animateContentSize()
        ) {
            // All colours are worked out above from the index and from whether this row is the
            // selected one; the content only applies them.
            dispCapsRowContent(
                indexBoxColor = rowFrame,
                index = index,
                sameColor = defTextColor,
                bgColorAnti = rowEndColor,
                code = currCode,
                sameColorAmber = colorFrame,
                dispCaps = dispCaps,
                userSection = userSection
            )
        }
    }
}

@Composable
fun archiveCapsItem(
    modifier: Modifier,
    index: Int,
    year: Int,
    sectionCap: Int,
    totalCap: Int
) {
    val rowStartColor = if (index % 2 == 0) Color.White else whiteBG
    val rowEndColor = if (index % 2 == 0) whiteBG else Color.White
    // The 30 dp value sets the card's minimum height and is also passed to the row content as its
    // height.
    val rowMaxHeight = 30.dp
    val cornerRadius = 15.dp
    // The row whose year equals endYear gets the rounded bottom corners, while index 0 gets the
    // rounded top corners.
    val endYear = 19
    val elevationCard = 0
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = elevationCard.dp,
                top = 0.dp,
                end = elevationCard.dp,
                bottom = elevationCard.dp
            )
            .defaultMinSize(
                minHeight = rowMaxHeight
            ),
        shape = RoundedCornerShape(
            topStart = if (index == 0) cornerRadius else elevationCard.dp,
            topEnd = if (index == 0) cornerRadius else elevationCard.dp,
            bottomStart = if (year == endYear) cornerRadius else elevationCard.dp,
            bottomEnd = if (year == endYear) cornerRadius else elevationCard.dp
        ),
        backgroundColor = rowStartColor,
        elevation = elevationCard.dp,
        border = BorderStroke(1.dp, Color.White)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .animateContentSize()
        ) {
            // The height is handed over in Dp and converted to a plain float value inside
            // archiveCapsRowContent.
            archiveCapsRowContent(
                baseMaxHeight = rowMaxHeight,
                year = year,
                baseRowColor = rowEndColor,
                sectionCap = sectionCap,
                totalCap = totalCap
            )
        }
    }
}

// The archive row's body: CapsItemConstraintLayout draws it.
@Composable
private fun archiveCapsRowContent(baseMaxHeight: Dp, year: Int, baseRowColor: Color, sectionCap: Int, totalCap: Int) =
    CapsItemConstraintLayout(baseMaxHeight.value, year, baseRowColor, sectionCap, totalCap)
