/*
 * Draws a score card inside a ConstraintLayout with five children: a title and value for the last
 * score, a title and value for the first score, and a line built from the user's section. Each
 * pass resets the shared scope, creates its references and two half-way guidelines, then places
 * each child with a constraint block that is remembered and keyed on the references or guidelines
 * it uses. While isDataLoaded is false, each score value is replaced by a 35 dp Lottie animation
 * bound to the same reference, so the animation takes the value's place. The scope's helpers hash
 * is read before and after the pass, and onHelpersChanged runs when the two differ.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.sourceInformation
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.tools.format
import tn.tnbac.ui.theme.AmberDark
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal

/**
 * The scope is the same instance the host hands to its measure policy, so the references and
 * constraints built here act on the layout the host measures. The changed value is used only to
 * derive the content flags below.
 */
internal class LastScoresItemConstraintContent(private val scope: ConstraintLayoutScope, private val changed: Int, private val onHelpersChanged: Function0<Unit>, private val isDataLoaded: MutableState<Boolean>, private val lastScore: Double, private val progressMarineDelegate: LottieAnimationState, private val firstScore: Double, private val userSection: Section, private val compositionMarineDelegate: LottieCompositionResult) :
    Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Runs the layout body unless the flag test at the top fails and the composer is skipping. In
     * that case skipToGroupEnd keeps the previous output. When the body runs, it emits the five
     * children in a fixed order: last title, last value or animation, first title, first value or
     * animation, then the section line.
     */
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 11) != 2 || !composer.skipping) {
            // Captured before the reset so that the comparison at the end of the pass can tell
            // whether creating guidelines in this pass altered the scope's helpers.
            val helpersHashCode = this.scope.helpersHashCode
            // Reset so this pass rebuilds its references and guidelines from an empty scope. Keep
            // the creation order below stable, because every remembered constraint is keyed on the
            // objects these calls return.
            this.scope.reset()
            val layoutScope = this.scope
            // Worked number: with changed = 6, as LastScoresItemContent passes it, 6 shr 3 is 0,
            // masking with 0x70 keeps 0, and or 8 gives 8. Because 8 and 91 is 8, not 18, the skip
            // branch below is never taken for that caller.
            val contentFlags = this.changed shr 3 and 0x70 or 8

            composer.startReplaceableGroup(-430065895)
            if ((contentFlags and 91) == 18 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Seven references are created and destructured in order, and the first five are
                // bound to the title, value and section children.
                val createRefs = layoutScope.createRefs()
                val lastTitleRef = createRefs.component1()
                val lastScoreRef = createRefs.component2()
                val firstTitleRef = createRefs.component3()
                val firstScoreRef = createRefs.component4()
                val sectionRef = createRefs.component5()
                createRefs.component6()
                createRefs.component7()
                // A horizontal guideline at half the height, measured from the bottom. Every value
                // and animation constraint is keyed on it.
                val createGuidelineFromBottom = layoutScope.createGuidelineFromBottom(0.5f)
                // A vertical guideline at half the width, measured from the start. All seven
                // remembered constraint blocks below list it as a key, so a new guideline object
                // rebuilds every one of them.
                val createGuidelineFromStart = layoutScope.createGuidelineFromStart(0.5f)
                val titleFontFamily = Tajawal
                val titleColor = AmberDark
                val titleWeight = FontWeight.Normal
                // Every text child uses this same padding, 16 dp at the sides and 2 dp above and
                // below, and fills its width, so horizontal placement comes from the constraint
                // and TextAlign.Center.
                val titleModifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 2.dp).fillMaxWidth()
                // Each constraint block is remembered and only rebuilt when the references it uses change
                composer.startReplaceableGroup(511388516)
                sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
                // Keyed on lastScoreRef and the start guideline. The non-short-circuit or calls
                // changed on both keys every pass, which keeps the composer's stored slots in step
                // even when the first key already reports a change.
                val titleChanged = composer.changed(lastScoreRef) or composer.changed(createGuidelineFromStart)
                var titleConstraint = composer.rememberedValue()
                // Composer.Empty marks a slot that has never been filled, so the first pass always
                // builds the block.
                if (titleChanged || titleConstraint == Composer.Empty) {
                    titleConstraint = TitleConstraint(lastScoreRef, createGuidelineFromStart)
                    composer.updateRememberedValue(titleConstraint)
                }
                composer.endReplaceableGroup()
                // constrainAs is an extension available only inside the layout scope, hence the
                // with block. The remembered value is cast back to a ConstrainScope lambda before
                // use.
                val constrainAs = with(layoutScope) {
                    titleModifier.constrainAs(lastTitleRef, titleConstraint as ConstrainScope.() -> Unit)
                }
                // Title text at 10 sp in AmberDark, normal weight, centered.
                Text(
                    "آخر سكور",
                    constrainAs,
                    titleColor,
                    10.sp,
                    null,
                    titleWeight,
                    titleFontFamily,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    199686,
                    0,
                    64912
                )
                // Reading isDataLoaded.value during composition subscribes this lambda to that
                // state. Flipping it recomposes the card and swaps each value text for its
                // animation or back.
                if (isDataLoaded.value) {
                    // The two branches open groups with different keys, so switching between
                    // loaded and loading replaces the children instead of reusing the other
                    // branch's slots.
                    composer.startReplaceableGroup(163773680)
                    // Scores below 1 show a dash: 0.0 and 0.5 both give "-", while 12.25 goes
                    // through format. A NaN score is not below 1, so it also goes to format.
                    val lastScoreText = if (lastScore < 1) "-" else format(lastScore)
                    val scoreFontFamily = Tajawal
                    val scoreColor = Marine
                    val scoreWeight = FontWeight.Bold
                    val scoreModifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 2.dp).fillMaxWidth()
                    composer.startReplaceableGroup(511388516)
                    sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
                    // The value's constraint is keyed only on the two guidelines, not on any
                    // reference.
                    val scoreChanged = composer.changed(createGuidelineFromBottom) or composer.changed(createGuidelineFromStart)
                    var scoreConstraint = composer.rememberedValue()
                    if (scoreChanged || scoreConstraint == Composer.Empty) {
                        scoreConstraint = LastScoreConstraint(createGuidelineFromBottom, createGuidelineFromStart)
                        composer.updateRememberedValue(scoreConstraint)
                    }
                    composer.endReplaceableGroup()
                    val constrainAs2 = with(layoutScope) {
                        scoreModifier.constrainAs(lastScoreRef, scoreConstraint as ConstrainScope.() -> Unit)
                    }
                    // Value text at 24 sp, bold, in Marine, centered.
                    Text(
                        lastScoreText,
                        constrainAs2,
                        scoreColor,
                        24.sp,
                        null,
                        scoreWeight,
                        scoreFontFamily,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        composer,
                        199680,
                        0,
                        64912
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(163774694)
                    // The composition is nullable and is passed to LottieAnimation unchanged.
                    val composition: LottieComposition? = compositionMarineDelegate.value
                    composer.startReplaceableGroup(1157296644)
                    sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                    // The progress provider is remembered with the animation state object as its
                    // key. A new ProgressLambda is built only when a different state instance
                    // arrives; otherwise the same provider is handed back to LottieAnimation.
                    val progressChanged = composer.changed(progressMarineDelegate)
                    val remembered = composer.rememberedValue()

                    val function = (if (progressChanged || remembered == Composer.Empty) {
                        val function0 = ProgressLambda(progressMarineDelegate)
                        composer.updateRememberedValue(function0)
                        function0
                    } else {
                        remembered
                    }) as () -> Float
                    composer.endReplaceableGroup()
                    // The animation is a fixed 35 dp square, turned 180 degrees.
                    val lottieModifier = Modifier.size(35.dp).rotate(180f)
                    composer.startReplaceableGroup(511388516)
                    sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
                    val lottieChanged = composer.changed(createGuidelineFromBottom) or composer.changed(createGuidelineFromStart)
                    var lottieConstraint = composer.rememberedValue()
                    if (lottieChanged || lottieConstraint == Composer.Empty) {
                        lottieConstraint = LottieConstraint(createGuidelineFromBottom, createGuidelineFromStart)
                        composer.updateRememberedValue(lottieConstraint)
                    }
                    composer.endReplaceableGroup()
                    val constrainAs3 = with(layoutScope) {
                        // Bound to lastScoreRef, the same reference the loaded value uses. The
                        // animation therefore sits where the value will appear, and the title's
                        // constraint on that reference holds in both states.
                        lottieModifier.constrainAs(lastScoreRef, lottieConstraint as ConstrainScope.() -> Unit)
                    }
                    LottieAnimation(
                        composition,
                        function,
                        constrainAs3,
                        false,
                        false,
                        false,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        composer,
                        8,
                        0,
                        4088
                    )
                    composer.endReplaceableGroup()
                }
                // The first-score half repeats the last-score half with its own references, keys
                // and constraint blocks. Its title block is keyed on firstScoreRef rather than
                // lastScoreRef.
                val firstTitleFontFamily = Tajawal
                val firstTitleColor = AmberDark
                val firstTitleWeight = FontWeight.Normal
                val firstTitleModifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 2.dp).fillMaxWidth()
                composer.startReplaceableGroup(511388516)
                sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
                // As with the last title, or evaluates both changed calls so both key slots are
                // recorded on every pass.
                val firstTitleChanged = composer.changed(firstScoreRef) or composer.changed(createGuidelineFromStart)
                var firstTitleConstraint = composer.rememberedValue()
                if (firstTitleChanged || firstTitleConstraint == Composer.Empty) {
                    firstTitleConstraint = FirstTitleConstraint(firstScoreRef, createGuidelineFromStart)
                    composer.updateRememberedValue(firstTitleConstraint)
                }
                composer.endReplaceableGroup()
                val constrainAs4 = with(layoutScope) {
                    firstTitleModifier.constrainAs(firstTitleRef, firstTitleConstraint as ConstrainScope.() -> Unit)
                }
                // First-score title at 10 sp, same style as the last-score title.
                Text(
                    "أوّل سكور",
                    constrainAs4,
                    firstTitleColor,
                    10.sp,
                    null,
                    firstTitleWeight,
                    firstTitleFontFamily,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    199686,
                    0,
                    64912
                )
                // The second read of isDataLoaded in the same pass sees the same snapshot value as
                // the first, so both halves show the same state.
                if (isDataLoaded.value) {
                    composer.startReplaceableGroup(163776204)
                    // Same rule as the last score: 0.75 gives "-", while 15.0 goes through format.
                    val firstScoreText = if (firstScore < 1) "-" else format(firstScore)
                    val firstScoreFontFamily = Tajawal
                    val firstScoreColor = Marine
                    val firstScoreWeight = FontWeight.Bold
                    val firstScoreModifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 2.dp).fillMaxWidth()
                    composer.startReplaceableGroup(511388516)
                    sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
                    val firstScoreChanged = composer.changed(createGuidelineFromBottom) or composer.changed(createGuidelineFromStart)
                    var firstScoreConstraint = composer.rememberedValue()
                    if (firstScoreChanged || firstScoreConstraint == Composer.Empty) {
                        firstScoreConstraint = FirstScoreConstraint(createGuidelineFromBottom, createGuidelineFromStart)
                        composer.updateRememberedValue(firstScoreConstraint)
                    }
                    composer.endReplaceableGroup()
                    val constrainAs5 = with(layoutScope) {
                        firstScoreModifier.constrainAs(firstScoreRef, firstScoreConstraint as ConstrainScope.() -> Unit)
                    }
                    Text(
                        firstScoreText,
                        constrainAs5,
                        firstScoreColor,
                        24.sp,
                        null,
                        firstScoreWeight,
                        firstScoreFontFamily,
                        0L,
                        null,
                        TextAlign.Center,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        composer,
                        199680,
                        0,
                        64912
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(163777219)
                    val composition2: LottieComposition? = compositionMarineDelegate.value
                    composer.startReplaceableGroup(1157296644)
                    sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                    // Same keying as the last-score provider but with its own slot;
                    // FirstProgressLambda reads the same progressMarineDelegate, so both
                    // animations follow one progress source.
                    val progressChanged2 = composer.changed(progressMarineDelegate)
                    val remembered2 = composer.rememberedValue()

                    val progress = (if (progressChanged2 || remembered2 == Composer.Empty) {
                        val function02 = FirstProgressLambda(progressMarineDelegate)
                        composer.updateRememberedValue(function02)
                        function02
                    } else {
                        remembered2
                    }) as () -> Float
                    composer.endReplaceableGroup()
                    val firstLottieModifier = Modifier.size(35.dp).rotate(180f)
                    composer.startReplaceableGroup(511388516)
                    sourceInformation(composer, "CC(remember)P(1,2):Composables.kt#9igjgp")
                    val firstLottieChanged = composer.changed(createGuidelineFromBottom) or composer.changed(createGuidelineFromStart)
                    var firstLottieConstraint = composer.rememberedValue()
                    if (firstLottieChanged || firstLottieConstraint == Composer.Empty) {
                        // Keyed on the two guidelines, like the loaded first-score value it stands
                        // in for.
                        firstLottieConstraint = FirstLottieConstraint(createGuidelineFromBottom, createGuidelineFromStart)
                        composer.updateRememberedValue(firstLottieConstraint)
                    }
                    composer.endReplaceableGroup()
                    val constrainAs6 = with(layoutScope) {
                        // Bound to firstScoreRef so that the first title's constraint on that
                        // reference holds while loading.
                        firstLottieModifier.constrainAs(firstScoreRef, firstLottieConstraint as ConstrainScope.() -> Unit)
                    }
                    LottieAnimation(
                        composition2,
                        progress,
                        constrainAs6,
                        false,
                        false,
                        false,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        composer,
                        8,
                        0,
                        4088
                    )
                    composer.endReplaceableGroup()
                }
                // The line is a fixed Arabic prefix followed by the section's ar value. It is
                // drawn at 8 sp, normal weight, in Marine.
                val sectionText = "شعبة " + userSection.ar
                val sectionFontFamily = Tajawal
                val marine = Marine
                val normal = FontWeight.Normal
                val sectionModifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp, bottom = 2.dp).fillMaxWidth()
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                // Only the start guideline is a key here, so this block is rebuilt only when that
                // guideline object changes.
                val sectionChanged = composer.changed(createGuidelineFromStart)
                var sectionConstraint = composer.rememberedValue()
                if (sectionChanged || sectionConstraint == Composer.Empty) {
                    sectionConstraint = UserSectionConstraint(createGuidelineFromStart)
                    composer.updateRememberedValue(sectionConstraint)
                }
                composer.endReplaceableGroup()
                val constrainAs7 = with(layoutScope) {
                    sectionModifier.constrainAs(sectionRef, sectionConstraint as ConstrainScope.() -> Unit)
                }
                // Last child. Whatever it adds to the scope's helpers is included in the hash
                // comparison that follows.
                Text(
                    sectionText,
                    constrainAs7,
                    marine,
                    8.sp,
                    null,
                    normal,
                    sectionFontFamily,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    null,
                    null,
                    composer,
                    199680,
                    0,
                    64912
                )
            }
            composer.endReplaceableGroup()
            // Guidelines created during this pass changed the helpers, so the layout has to be re-measured
            val currentHelpersHashCode = layoutScope.helpersHashCode
            if (helpersHashCode != currentHelpersHashCode) {
                // Callback supplied by the host from rememberConstraintLayoutMeasurePolicy. When
                // the two hashes match, it is not called.
                this.onHelpersChanged()
            }
        } else {
            // Skipped pass: the previous children stay, and the helpers comparison is not run.
            composer.skipToGroupEnd()
        }
    }
}
