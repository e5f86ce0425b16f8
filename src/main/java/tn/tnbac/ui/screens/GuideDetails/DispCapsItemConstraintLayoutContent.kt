/*
 * Lays out one row of the capacities list in a ConstraintLayout: the row number, a rounded card
 * built from code, the faculty's Arabic name, thin bars in bgColorAnti, and two counts, the
 * overall totalCap and the capacity shown under the user's section label. All ten references come
 * from a single createRefs call, and ConstraintLayout solves every constraint together, so a child
 * may link to a sibling declared after it. Placement comes partly from the local
 * DispCapsConstrain7 to 9 builders and partly from the CapacitiesScreenKt_dispCapsItem helpers.
 * All colors except the fixed theme ones come from the caller.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.ArchiveDispCaps
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

// ConstraintLayout content of one capacity row: index, code card, faculty name and the two capacity counts
@Composable
fun ConstraintLayoutScope.dispCapsRowContent(
    indexBoxColor: Color,
    index: Int,
    sameColor: Color,
    bgColorAnti: Color,
    code: Code,
    sameColorAmber: Color,
    dispCaps: ArchiveDispCaps,
    userSection: Section
) {
                    // Each name is bound to the element whose constrainAs uses it, not to what the
                    // name suggests: divider2 is the Box filled with indexBoxColor, content is the
                    // faculty name, divider1 is the total count and bg is the section count.
                    val (lnum, content, backBox, faculteCode, lot, bg, divider1, indexLabel, divider2, horBox) = createRefs()

                    // This Box has no content and no size modifier, so it has zero size unless the
                    // constraint block built from backBox stretches it.
                    Box(
                        modifier = Modifier
                            .background(indexBoxColor)
                            .constrainAs(
                                divider2,
                                { CapacitiesScreenKt_dispCapsItem_2_1_1_1(backBox)(this) }
                            )
                    )

                    // index is zero-based, so index 0 prints "1.". The padding comes before width
                    // in the chain, so the 16 dp of horizontal padding sits outside the fixed 40
                    // dp width. That gives lnum a constant 56 dp footprint, which keeps every
                    // sibling linked to lnum.end at the same offset on every row.
                    Text(
                        text = "${index + 1}.",
                        fontSize = 24.sp,
                        fontFamily = tajawal,
                        textAlign = TextAlign.Center,
                        color = sameColor,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(8.dp, 2.dp, 8.dp, 2.dp)
                            .width(40.dp)
                            .constrainAs(
                                lnum,
                                { CapacitiesScreenKt_dispCapsItem_2_1_2_1(horBox)(this) }
                            )
                    )

                    // wrapContentSize and zero elevation give a flat card sized to its content,
                    // set apart only by bgColorAnti. The helper is called with code and
                    // sameColorAmber, and the function it returns is invoked as the card body.
                    Card(
                        modifier = Modifier
                            .wrapContentSize()
                            .constrainAs(
                                horBox,
                                { CapacitiesScreenKt_dispCapsItem_2_1_3_1(lnum)(this) }
                            ),
                        shape = RoundedCornerShape(15.dp),
                        backgroundColor = bgColorAnti,
                        elevation = 0.dp,
                        content = { CapacitiesScreenKt_dispCapsItem_2_1_4(code, sameColorAmber)() }
                    )

                    // A 1 dp wide bar in bgColorAnti; it has no height modifier, so its length
                    // comes from the constraints built from lnum.
                    Box(
                        modifier = Modifier
                            .width(1.dp)
                            .background(bgColorAnti)
                            .constrainAs(
                                backBox,
                                { CapacitiesScreenKt_dispCapsItem_2_1_5_1(lnum)(this) }
                            )
                    )

                    // A 1 dp tall line in bgColorAnti. The total count is placed right under its
                    // bottom edge, and the section count's constraints also take it as input.
                    Box(
                        modifier = Modifier
                            .height(1.dp)
                            .background(bgColorAnti)
                            .constrainAs(
                                faculteCode,
                                { CapacitiesScreenKt_dispCapsItem_2_1_6_1(content, lnum)(this) }
                            )
                    )

                    // An invisible spacer. DispCapsConstrain7 puts its top at the faculty name's
                    // bottom and its start at lnum.end, so with width 0 its end equals lnum.end.
                    // The total count starts from lot.end, which lines it up with the start of the
                    // name's column.
                    Box(
                        modifier = Modifier
                            .width(0.dp)
                            .constrainAs(
                                lot,
                                DispCapsConstrain7(content, lnum)
                            )
                    )

                    Text(
                        text = code.faculte.ar,
                        fontSize = 12.sp,
                        fontFamily = tajawal,
                        textAlign = TextAlign.Center,
                        color = blackCoffee,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .padding(2.dp, 4.dp, 2.dp, 4.dp)
                            .constrainAs(
                                content,
                                DispCapsConstrain8(lnum)
                            ),
                        lineHeight = 16.sp
                    )

                    // The Text's own style (marine, 12 sp, normal weight) applies to the label.
                    // The number gets a larger amberDark span.
                    Text(
                        text = buildAnnotatedString {
                            append("الكل   ")
                            // The SpanStyle overrides color, size and weight only for the appended
                            // number. The three spaces before it are the only gap between label
                            // and number.
                            withStyle(SpanStyle(color = amberDark, fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
                                append(dispCaps.totalCap.toString())
                            }
                        },
                        fontSize = 12.sp,
                        fontFamily = tajawal,
                        textAlign = TextAlign.Center,
                        color = marine,
                        fontWeight = FontWeight.Normal,
                        modifier = Modifier
                            .padding(2.dp, 4.dp, 2.dp, 4.dp)
                            .constrainAs(
                                divider1,
                                DispCapsConstrain9(faculteCode, lot)
                            )
                    )

                    Text(
                        text = buildAnnotatedString {
                            // Same format as the total count, except that the label is
                            // userSection.ar and the number is dispCaps.capacity.
                            append("${userSection.ar}   ")
                            withStyle(SpanStyle(color = amberDark, fontSize = 18.sp, fontWeight = FontWeight.Bold)) {
                                append(dispCaps.capacity.toString())
                            }
                        },
                        fontSize = 12.sp,
                        fontFamily = tajawal,
                        textAlign = TextAlign.Center,
                        color = marine,
                        fontWeight = FontWeight.Normal,
                        modifier = Modifier
                            .padding(2.dp, 4.dp, 2.dp, 4.dp)
                            .constrainAs(
                                bg,
                                { CapacitiesScreenKt_dispCapsItem_2_1_10_1(faculteCode, lnum, lot)(this) }
                            )
                    )
}

// The faculty name's gap under the code card (7), the faculty name beside the index (8), and the
// total count's place under the divider (9).
private fun DispCapsConstrain7(content: ConstrainedLayoutReference, lnum: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(content.bottom)
    start.linkTo(lnum.end)
}
/**
 * The name's top sits 4 dp below the parent's top, and it spans horizontally from lnum.end to the
 * parent's end. fillToConstraints makes the width exactly that span, so long names wrap within it
 * and TextAlign.Center centers each line there.
 */
private fun DispCapsConstrain8(lnum: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top, 4.dp)
    start.linkTo(lnum.end)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
}
/**
 * There is no end link, so the text keeps its own width starting at lot.end. With its top tied to
 * faculteCode.bottom and its bottom to parent.bottom, the default bias centers it vertically in
 * the space below the line.
 */
private fun DispCapsConstrain9(faculteCode: ConstrainedLayoutReference, lot: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(faculteCode.bottom)
    start.linkTo(lot.end)
    bottom.linkTo(parent.bottom)
}
