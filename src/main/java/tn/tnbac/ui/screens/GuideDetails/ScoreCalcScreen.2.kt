/*
 * Draws two message cards for a Section, each with a smaller tab card stacked on top of it by a
 * ConstraintLayout that links the tab's bottom to the body card's top. sorryItem shows the
 * section's sorryMsg in a fixed-height navy card under a tab with a fixed title. remarquesItem
 * shows remarqueMsg in a red card under a tab that carries the code's Arabic display text and the
 * remarks label. Both pass the message through capitalizeEachWord and unwrap it with !!, so they
 * throw if the chosen message is null.
 */
package tn.tnbac.ui.screens.GuideDetails

import tn.tnbac.bluePrint.fromBook.remarqueMsg
import tn.tnbac.bluePrint.fromBook.sorryMsg
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.Amber
import tn.tnbac.ui.theme.ImperialRed
import tn.tnbac.ui.theme.Marine

/**
 * Callers must only use this when userSection.sorryMsg is non-null, because the !! below throws a
 * NullPointerException during composition otherwise.
 */
@Composable
fun sorryItem(userSection: Section){
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, end = 24.dp, bottom = 8.dp) )
    {
        // Title tab sits on top of the message card
        val (anchor,card)= createRefs()
        // The tab is 40dp tall and wraps its width. Its position comes only from the body card:
        // its bottom sits on the body's top edge, and its start is inset 24dp from the body's
        // start.
        Card(
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(card){
                    // A zero margin keeps the tab touching the body, and only its top corners are
                    // rounded, so the two cards read as one tabbed shape.
                    bottom.linkTo(anchor.top, margin = 0.dp)
                    start.linkTo(anchor.start, margin = 24.dp)
                },
            shape = RoundedCornerShape(topEnd = 15.dp, topStart = 15.dp),
            backgroundColor = Marine,
            border = BorderStroke(2.dp,Amber)
        ){
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Amber,
                            fontWeight = FontWeight.ExtraBold,
                            fontSize = 18.sp
                        )) {
                        // appendLine leaves a trailing line separator, so the title has an empty
                        // second line inside the fixed 40dp tab.
                        append(
                            StringBuilder().append("جرائم تأديبي").appendLine()
                                .toString()
                        )
                    }
                },
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
            )
        }
        // The later height(150.dp) sets the body's height, so it stays 150dp whatever the message
        // length.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .height(150.dp)
                .constrainAs(anchor) {
                    // Only a vertical constraint is set. The body rests on the layout's bottom and
                    // the tab stacks above it, so the layout's wrapped height covers both cards.
                    bottom.linkTo(parent.bottom)
                },
            shape = RoundedCornerShape(15.dp),
            backgroundColor = Marine,
            border = BorderStroke(1.dp, Amber)
        ) {
            // Filling the whole card lets CenterVertically center the text within the 150dp
            // height.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxSize(),
            )  {
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = Color.Yellow,
                                fontWeight = FontWeight.Normal,
                                fontSize = 18.sp
                            )
                        ) {
                            // For example, "see the rules" becomes "See The Rules", since each
                            // space-separated word gets its first character title-cased.
                            append(
                                capitalizeEachWord(userSection.sorryMsg!!))
                        }
                    },
                    modifier = Modifier
                        .padding(all = 8.dp),

                    )
            }
        }

    }
}
/**
 * The tab title comes from code and the body text from userSection.remarqueMsg, which must be
 * non-null or the !! below throws.
 */
@Composable
fun remarquesItem(
    code: tn.tnbac.bluePrint.fromBook.Code,
    userSection: Section
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 24.dp, end = 24.dp, bottom = 8.dp)
    )
    {
        val (anchor, card) = createRefs()
        // Unlike sorryItem, this tab wraps both its width and height and has no start margin, so
        // it lines up flush with the body's start edge.
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .constrainAs(card) {
                    bottom.linkTo(anchor.top)
                    start.linkTo(anchor.start)
                },
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            backgroundColor = Marine,
            border = BorderStroke(2.dp, ImperialRed)
        ) {

            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Amber,
                            fontWeight = FontWeight.ExtraBold,
                            fontSize = 18.sp
                        )
                    ) {
                        // With code.disp.ar = "X", the tab shows two lines: "X", then the
                        // remarques label.
                        append(
                            StringBuilder().append(code.disp.ar).appendLine()
                                .append("$remarques").toString()
                        )
                    }
                },
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
            )
        }
            // The body height wraps its content here, so it grows with the message instead of
            // being fixed. Its border uses the background color, which makes the border blend in.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .constrainAs(anchor) {
                        bottom.linkTo(parent.bottom)
                    },
                shape = RoundedCornerShape(15.dp),
                backgroundColor = ImperialRed,
                border = BorderStroke(1.dp, ImperialRed)
            ) {
                // wrapContentSize means the Row does not fill the card, so the text stays at the
                // card's top-start rather than being centered.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.wrapContentSize()
                ) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = Amber,
                                    fontWeight = FontWeight.Normal,
                                    fontSize = 18.sp
                                )
                            ) {
                                // The same per-word title-casing as in sorryItem is applied.
                                // Arabic letters have no case, so they pass through unchanged.
                                append(
                                    capitalizeEachWord(userSection.remarqueMsg!!)
                                )
                            }

                        },

                        modifier = Modifier
                            .padding(all = 8.dp)


                    )
                }
            }

    }
}

// The remarks tab's second line.
private const val remarques = "ملاحظات"

// Upper-cases the first letter of each word (Latin text; Arabic has no case).
private fun capitalizeEachWord(text: String) = text.split(" ").joinToString(" ") { it.replaceFirstChar(Char::titlecase) }
