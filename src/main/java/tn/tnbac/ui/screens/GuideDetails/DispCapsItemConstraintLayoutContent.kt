package tn.tnbac.ui.screens.GuideDetails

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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.internal.composableLambda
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
class DispCapsItemConstraintLayoutContent(
    private val layoutScope: ConstraintLayoutScope,
    private val changedMask: Int,
    private val onHelpersChanged: () -> Unit,
    private val indexBoxColor: Color,
    private val index: Int,
    private val sameColor: Color,
    private val bgColorAnti: Color,
    private val code: Code,
    private val sameColorAmber: Color,
    private val dispCaps: ArchiveDispCaps,
    private val userSection: Section
) : Function2<Composer, Int, Unit> {

    /**
     * Emits the row's ten children into layoutScope; changed carries the caller's change flags for
     * this lambda.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The body reruns unless the flags masked with 0x0b equal 2 and the composer is skipping;
        // otherwise the earlier output is kept.
        if ((changed and 0x0000000b) != 2 || !composer.skipping) {
            // The hash is taken before reset, so helpers added during this pass can be compared
            // with the previous pass at the end.
            val layoutScopeToolingState = layoutScope.helpersHashCode
            // Clearing the scope first keeps helpers from the last composition from sitting
            // alongside the new ones.
            layoutScope.reset()
            with(layoutScope) {
                // Operators apply left to right. With changedMask 0x380: shr 3 gives 0x70, and
                // 0x70 keeps 0x70, or 8 gives 0x78; then 0x78 and 91 = 88, not 18, so the children
                // are emitted.
                val constrainScope = changedMask shr 3 and 0x70 or 8
                // This group is closed at the end on both the emit path and the skip path; an
                // unbalanced start and end corrupts the slot table.
                composer.startReplaceableGroup(-1101769659)

                if ((constrainScope and 91) != 18 || !composer.skipping) {
                    // The ten references come from one createRefs call. The destructuring order
                    // decides which reference each name holds, and each constrainAs below uses a
                    // different one.
                    val (lnum, content, backBox, faculteCode, lot, bg, divider1, indexLabel, divider2, horBox) = createRefs()

                    Box(
                        modifier = Modifier
                            .background(indexBoxColor)
                            .constrainAs(
                                divider2,
                                run {
                                    // Remembers the constraint block keyed on backBox, so a new
                                    // DispCapsConstrain1 is built only on first composition or
                                    // when that reference changes. Every child below repeats this
                                    // pattern.
                                    composer.startReplaceableGroup(1157296644)
                                    sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                                    val keyChanged = composer.changed(backBox)
                                    var remembered = composer.rememberedValue()
                                    // Composer.Empty marks a slot that has never been written, as
                                    // on the first composition.
                                    if (keyChanged || remembered == Composer.Empty) {
                                        remembered = DispCapsConstrain1(backBox)
                                        composer.updateRememberedValue(remembered)
                                    }
                                    composer.endReplaceableGroup()
                                    // rememberedValue returns Any?, so the cast restores the
                                    // lambda type that constrainAs expects.
                                    remembered as ConstrainScope.() -> Unit
                                }
                            )
                    )

                    // index is zero-based, so index 0 shows as "1.".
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
                                run {
                                    composer.startReplaceableGroup(1157296644)
                                    sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                                    val keyChanged = composer.changed(horBox)
                                    var remembered = composer.rememberedValue()
                                    if (keyChanged || remembered == Composer.Empty) {
                                        remembered = DispCapsConstrain2(horBox)
                                        composer.updateRememberedValue(remembered)
                                    }
                                    composer.endReplaceableGroup()
                                    remembered as ConstrainScope.() -> Unit
                                }
                            )
                    )

                    // The card wraps its content size and is placed relative to lnum; its body
                    // draws the code through DispCapsCardContent.
                    Card(
                        modifier = Modifier
                            .wrapContentSize()
                            .constrainAs(
                                horBox,
                                run {
                                    composer.startReplaceableGroup(1157296644)
                                    sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                                    val keyChanged = composer.changed(lnum)
                                    var remembered = composer.rememberedValue()
                                    if (keyChanged || remembered == Composer.Empty) {
                                        remembered = DispCapsConstrain3(lnum)
                                        composer.updateRememberedValue(remembered)
                                    }
                                    composer.endReplaceableGroup()
                                    remembered as ConstrainScope.() -> Unit
                                }
                            ),
                        shape = RoundedCornerShape(15.dp),
                        backgroundColor = bgColorAnti,
                        elevation = 0.dp,
                        content = composableLambda(
                            composer,
                            -905018622,
                            true,
                            DispCapsCardContent(code, sameColorAmber)
                        ) as @Composable () -> Unit
                    )

                    // This is a 1dp-wide box filled with bgColorAnti, so it shows as a thin
                    // vertical line placed relative to lnum.
                    Box(
                        modifier = Modifier
                            .width(1.dp)
                            .background(bgColorAnti)
                            .constrainAs(
                                backBox,
                                run {
                                    composer.startReplaceableGroup(1157296644)
                                    sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                                    val keyChanged = composer.changed(lnum)
                                    var remembered = composer.rememberedValue()
                                    if (keyChanged || remembered == Composer.Empty) {
                                        remembered = DispCapsConstrain5(lnum)
                                        composer.updateRememberedValue(remembered)
                                    }
                                    composer.endReplaceableGroup()
                                    remembered as ConstrainScope.() -> Unit
                                }
                            )
                    )

                    // This is the same as above but 1dp tall, so it shows as a horizontal line
                    // placed from content and lnum.
                    Box(
                        modifier = Modifier
                            .height(1.dp)
                            .background(bgColorAnti)
                            .constrainAs(
                                faculteCode,
                                run {
                                    composer.startReplaceableGroup(511388516)
                                    sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
                                    // Boolean or evaluates both sides, so both changed calls
                                    // always run; a short-circuit || would skip a slot read and
                                    // shift every later slot.
                                    val keyChanged = composer.changed(content) or composer.changed(lnum)
                                    var remembered = composer.rememberedValue()
                                    if (keyChanged || remembered == Composer.Empty) {
                                        remembered = DispCapsConstrain6(content, lnum)
                                        composer.updateRememberedValue(remembered)
                                    }
                                    composer.endReplaceableGroup()
                                    remembered as ConstrainScope.() -> Unit
                                }
                            )
                    )

                    // With zero width this box draws nothing; it exists only as the lot reference
                    // that the two count texts below attach to.
                    Box(
                        modifier = Modifier
                            .width(0.dp)
                            .constrainAs(
                                lot,
                                run {
                                    composer.startReplaceableGroup(511388516)
                                    sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
                                    val keyChanged = composer.changed(content) or composer.changed(lnum)
                                    var remembered = composer.rememberedValue()
                                    if (keyChanged || remembered == Composer.Empty) {
                                        remembered = DispCapsConstrain7(content, lnum)
                                        composer.updateRememberedValue(remembered)
                                    }
                                    composer.endReplaceableGroup()
                                    remembered as ConstrainScope.() -> Unit
                                }
                            )
                    )

                    // Shows the faculty name from its ar field, placed from lnum.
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
                                run {
                                    composer.startReplaceableGroup(1157296644)
                                    sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                                    val keyChanged = composer.changed(lnum)
                                    var remembered = composer.rememberedValue()
                                    if (keyChanged || remembered == Composer.Empty) {
                                        remembered = DispCapsConstrain8(lnum)
                                        composer.updateRememberedValue(remembered)
                                    }
                                    composer.endReplaceableGroup()
                                    remembered as ConstrainScope.() -> Unit
                                }
                            ),
                        lineHeight = 16.sp
                    )

                    Text(
                        text = buildAnnotatedString {
                            // The label is followed by three spaces before the total, and the
                            // number then gets its own amber bold span.
                            append("الكل   ")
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
                                run {
                                    composer.startReplaceableGroup(511388516)
                                    sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
                                    // Keyed on both anchors this text reads, faculteCode and lot.
                                    val keyChanged = composer.changed(faculteCode) or composer.changed(lot)
                                    var remembered = composer.rememberedValue()
                                    if (keyChanged || remembered == Composer.Empty) {
                                        remembered = DispCapsConstrain9(faculteCode, lot)
                                        composer.updateRememberedValue(remembered)
                                    }
                                    composer.endReplaceableGroup()
                                    remembered as ConstrainScope.() -> Unit
                                }
                            )
                    )

                    Text(
                        text = buildAnnotatedString {
                            // Same layout as the total line, but labelled with the user's section
                            // and showing capacity instead.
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
                                run {
                                    // There are three keys here, so all three changed calls must
                                    // run every time for the slots to stay aligned.
                                    composer.startReplaceableGroup(1618982084)
                                    sourceInformation(composer, "CC(remember)P(1,2,3):Composables.kt#9igjgp")
                                    val keyChanged = composer.changed(faculteCode) or composer.changed(lnum) or
                                        composer.changed(lot)
                                    var remembered = composer.rememberedValue()
                                    if (keyChanged || remembered == Composer.Empty) {
                                        remembered = DispCapsConstrain10(faculteCode, lnum, lot)
                                        composer.updateRememberedValue(remembered)
                                    }
                                    composer.endReplaceableGroup()
                                    remembered as ConstrainScope.() -> Unit
                                }
                            )
                    )
                } else {
                    // Keeps the children emitted last time when nothing relevant changed.
                    composer.skipToGroupEnd()
                }

                composer.endReplaceableGroup()
                // A changed hash means the helpers differ from the previous pass, so this reports
                // it through onHelpersChanged.
                if (layoutScope.helpersHashCode != layoutScopeToolingState) {
                    onHelpersChanged()
                }
            }
        } else {
            // Skips the whole row and reuses its previous output.
            composer.skipToGroupEnd()
        }
    }
}
