/*
 * Builds one full-width row of a lazy list: a marine-coloured ConstraintLayout holding seven
 * profile tiles, split by a vertical guideline at half the width. Each tile gets a constraint
 * block kept in remember, and five of those blocks are built from a neighbouring tile's reference
 * plus the guideline, so the tiles are placed in chains rather than at fixed positions. Clicking a
 * tile flips the Boolean inside that tile's boxed MutableState. The dispense tile alone sits in
 * AnimatedVisibility and shows only while the paper fiche's section is not SP.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Ref
import tn.tnbac.ui.screens.SlideInOffset
import tn.tnbac.ui.screens.SlideOutOffset
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.marine

/**
 * Because (LazyListScope) -> Unit and LazyListScope.() -> Unit are the same Kotlin type, an
 * instance can be passed directly as a lazy list's content block. Each dialog flag is boxed in a
 * Ref.ObjectRef, so a click acts on whichever MutableState the box holds at that moment.
 */
class UserInfosLazyColumnContent(
    private val interactionSource: MutableInteractionSource,
    private val density: Density,
    private val sectionDialogState: Ref.ObjectRef<MutableState<Boolean>>,
    private val sessionDialogState: Ref.ObjectRef<MutableState<Boolean>>,
    private val cityDialogState: Ref.ObjectRef<MutableState<Boolean>>,
    private val birthdayDialogState: Ref.ObjectRef<MutableState<Boolean>>,
    private val genderDialogState: Ref.ObjectRef<MutableState<Boolean>>,
    private val optionDialogState: Ref.ObjectRef<MutableState<Boolean>>,
    private val dispenseDialogState: Ref.ObjectRef<MutableState<Boolean>>,
) : (LazyListScope) -> Unit {
    /**
     * Adds exactly one item, so invoking this twice on the same scope adds two identical rows.
     */
    override fun invoke(listScope: LazyListScope) {
        listScope.item {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(marine)
            ) {
                val (sectionRef, sessionRef, cityRef, birthdayRef, genderRef, optionRef, dispenseRef) = createRefs()
                // With a fraction of 0.5, a 360dp-wide row puts the guideline at 180dp, and the
                // section tile then spans 0 to 180dp.
                val guideline = createGuidelineFromStart(0.5f)

                // Keyed on the guideline, the constraint block is rebuilt only when the guideline
                // value differs between compositions.
                val sectionConstr = remember(guideline) { sectionConstraints(guideline) }
                // A null indication means a press shows no ripple. All seven tiles feed the same
                // interaction source, so a press on any tile is reported through that one source.
                val sectionModifier = Modifier.constrainAs(sectionRef, sectionConstr)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = SectionDialogToggle(sectionDialogState)
                    )
                sectionItem(sectionModifier)

                val sessionConstr = remember(guideline) { TopRowConstraints(guideline) }
                val sessionModifier = Modifier.constrainAs(sessionRef, sessionConstr)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = SessionDialogToggle(sessionDialogState)
                    )
                sessionItem(sessionModifier)

                // The city tile is placed from sectionRef, which starts the chain section, city,
                // gender, dispense.
                val cityConstr = remember(sectionRef, guideline) { SectionRowConstraints(sectionRef, guideline) }
                val cityModifier = Modifier.constrainAs(cityRef, cityConstr)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = CityDialogToggle(cityDialogState)
                    )
                cityItem(cityModifier)

                // The birthday tile is placed from sessionRef, which starts the second chain:
                // session, birthday, option.
                val birthdayConstr = remember(sessionRef, guideline) { SessionRowConstraints(sessionRef, guideline) }
                val birthdayModifier = Modifier.constrainAs(birthdayRef, birthdayConstr)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = BirthdayDialogToggle(birthdayDialogState)
                    )
                birthdayItem(birthdayModifier)

                val genderConstr = remember(cityRef, guideline) { CityRowConstraints(cityRef, guideline) }
                val genderModifier = Modifier.constrainAs(genderRef, genderConstr)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = genderClick(genderDialogState)
                    )
                genderItem(genderModifier)

                // Option reuses SessionRowConstraints but anchors to birthdayRef, so it follows
                // birthday in the same way birthday follows session.
                val optionConstr = remember(birthdayRef, guideline) { SessionRowConstraints(birthdayRef, guideline) }
                val optionModifier = Modifier.constrainAs(optionRef, optionConstr)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = optionClick(optionDialogState)
                    )
                optionItem(optionModifier)
                // Evaluated each time this item composes: a fiche whose section is SP hides the
                // dispense tile, and any other section shows it.
                val visible = ficheFromPaper().section != Section.SP
                // The offset function is remembered per density, so it is recreated only when the
                // screen density changes.
                val slideHOffset = remember(density) { SlideInOffset(density) }
                // The tile slides in, grows from its start edge and fades in from half opacity at
                // the same time, so it is never fully transparent while entering.
                val enter = slideInHorizontally(initialOffsetX = slideHOffset) +
                        expandHorizontally(expandFrom = Alignment.Start) +
                        fadeIn(initialAlpha = 0.5f)
                val targetHOffset = remember(density) { SlideOutOffset(density) }
                // The exit runs the entry in reverse: it slides toward the remembered target
                // offset, shrinks horizontally and fades out completely.
                val exit = slideOutHorizontally(targetOffsetX = targetHOffset) +
                        shrinkHorizontally() +
                        fadeOut()
                // Anchoring to genderRef places the dispense tile last in the chain that begins
                // with the section tile.
                val animatedConstr = remember(genderRef, guideline) { CityRowConstraints(genderRef, guideline) }
                // animateContentSize smooths the container's size change while the tile expands or
                // shrinks.
                val animatedModifier = Modifier.constrainAs(dispenseRef, animatedConstr)
                    .animateContentSize()
                // The content lambda runs inside the AnimatedVisibility scope and passes that
                // scope as this to DispenseItemContent.
                AnimatedVisibility(
                    visible = visible,
                    modifier = animatedModifier,
                    enter = enter,
                    exit = exit,
                    content = { DispenseItemContent(interactionSource, dispenseDialogState)(this) }
                )
            }
        }
    }
}

// The section tile fills the start-side column at the top, beside the session tile.
private fun sectionConstraints(vertical: ConstraintLayoutBaseScope.VerticalAnchor): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(vertical)
    width = Dimension.fillToConstraints
}

// The gender and option tiles toggle their dialogs as the other tiles do.
private fun genderClick(genderDialogState: Ref.ObjectRef<MutableState<Boolean>>): () -> Unit =
    { genderDialogState.element.value = !genderDialogState.element.value }
/**
 * The click reads element each time it runs: a flag that is false becomes true on the first click
 * and false again on the second.
 */
private fun optionClick(optionDialogState: Ref.ObjectRef<MutableState<Boolean>>): () -> Unit =
    { optionDialogState.element.value = !optionDialogState.element.value }

// Boxes a dialog flag for UserInfosLazyColumnContent.
internal fun <T> boxed(value: T) = Ref.ObjectRef<T>().apply { element = value }

