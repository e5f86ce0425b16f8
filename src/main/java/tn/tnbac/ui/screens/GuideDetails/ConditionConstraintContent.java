/*
 * Draws one condition row inside a ConstraintLayout: a small white play icon turned 180 degrees,
 * with the condition's getAr text in bold white beside it. The boxed invoke unboxes the change
 * flags and passes them to the int overload. That overload resets the shared layout scope, creates
 * two references and places the icon and the text with constraint lambdas, each of which points at
 * the other's reference. The scope's helpers hash is read before this work and checked after it,
 * and onHelpersChanged runs only when the hash has moved.
 */
package tn.tnbac.ui.screens.GuideDetails;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import tn.tnbac.R;
import tn.tnbac.bluePrint.fromBook.Condition;
import tn.tnbac.ui.theme.TypeKt;

public final class ConditionConstraintContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Scope shared with the enclosing layout; it is reset and filled again on each pass that does
     * not skip.
     */
    private final ConstraintLayoutScope layoutScope;
    /**
     * Change bits from the caller; shifted right by three and masked with 0x70, they feed the
     * inner skip test.
     */
    private final int changedFlags;
    /**
     * Runs only when the scope's helpers hash after the content differs from the hash read before
     * it.
     */
    private final Function0 onHelpersChanged;
    /**
     * Supplies, through getAr, the text shown next to the icon.
     */
    private final Condition condition;

    public ConditionConstraintContent(ConstraintLayoutScope layoutScope, int changedFlags, Function0 onHelpersChanged,
            Condition condition) {
        super(2);
        this.layoutScope = layoutScope;
        this.onHelpersChanged = onHelpersChanged;
        this.condition = condition;
        this.changedFlags = changedFlags;
    }

    /**
     * Boxed entry point that forwards to the int overload and returns Unit.
     */
    @Override
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Content is only skipped when the composer allows it and no input changed
        if (((changed & 0xb) ^ 2) != 0 || !composer.getSkipping()) {
            // The hash is read before reset so that the value after the content can be compared
            // with it.
            int helpersHashCode = layoutScope.getHelpersHashCode();
            layoutScope.reset();
            ConstraintLayoutScope scope = layoutScope;
            // Worked case: with changedFlags 0 this is 0 | 8 = 8, and 8 & 0x5b is 8, not 18, so
            // the inner content is emitted.
            int scopeChanged = changedFlags >> 3 & 0x70 | 8;
            composer.startReplaceableGroup(-1965395290);
            if ((scopeChanged & 0x5b) != 18 || !composer.getSkipping()) {
                // component1 becomes the text's reference and component2 the icon's, so the two
                // constraint lambdas can refer to each other.
                ConstraintLayoutScope.ConstrainedLayoutReferences references = scope.createRefs();
                ConstrainedLayoutReference msgRef = references.component1();
                ConstrainedLayoutReference iconRef = references.component2();
                Painter painter = PainterResources_androidKt.painterResource(R.drawable.icon_play, composer, 0);
                // The icon is 10 dp square and turned 180 degrees before its constraints are
                // attached.
                Modifier iconModifier = RotateKt.rotate(SizeKt.size_3ABfNKs((Modifier) Modifier.Companion_2,
                        Dp.constructor_impl(10)), 180.0F);
                composer.startReplaceableGroup(1157296644);
                ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
                // The icon's constraint lambda reads msgRef, so it is rebuilt when that reference
                // changes or when nothing has been remembered yet, and is reused otherwise.
                boolean msgRefChanged = composer.changed(msgRef);
                Object iconConstraints = composer.rememberedValue();
                if (msgRefChanged || iconConstraints == Composer.Companion_2.getEmpty()) {
                    // Places the icon's top 8 dp below the text's top and its start on the
                    // parent's start.
                    iconConstraints = new TopToMsgConstraints(msgRef);
                    composer.updateRememberedValue(iconConstraints);
                }
                composer.endReplaceableGroup();
                ImageKt.Image(painter, null, scope.constrainAs(iconModifier, iconRef, (Function1) iconConstraints),
                        null, null, 0.0F,
                        ColorFilter.Companion.tint_xETnrds$default(ColorFilter.Companion,
                                Color.Companion.getWhite_0d7_KjU(), 0, 2, null),
                        composer, 1572920, 56);
                String text = condition.getAr();
                // Padding is start 8, top 4, end 16 and bottom 4 dp, applied before the
                // constraints.
                Modifier textModifier = PaddingKt.padding_qDBjuR0((Modifier) Modifier.Companion_2,
                        Dp.constructor_impl(8), Dp.constructor_impl(4), Dp.constructor_impl(16),
                        Dp.constructor_impl(4));
                composer.startReplaceableGroup(1157296644);
                ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
                // The same remember pattern is used here, keyed on iconRef because the text is
                // placed after the icon's end.
                boolean iconRefChanged = composer.changed(iconRef);
                Object textConstraints = composer.rememberedValue();
                if (iconRefChanged || textConstraints == Composer.Companion_2.getEmpty()) {
                    textConstraints = new TextBesideIconConstraints(iconRef);
                    composer.updateRememberedValue(textConstraints);
                }
                composer.endReplaceableGroup();
                TextKt.Text_fLXpl1I(
                        text,
                        scope.constrainAs(textModifier, msgRef, (Function1) textConstraints),
                        Color.Companion.getWhite_0d7_KjU(),
                        TextUnitKt.getSp(12),
                        null,
                        FontWeight.Companion.getBold(),
                        TypeKt.getTajawal(),
                        0L,
                        null,
                        TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()),
                        0L,
                        0,
                        false,
                        0,
                        null,
                        null,
                        composer,
                        200064,
                        0,
                        64912);
            } else {
                composer.skipToGroupEnd();
            }
            composer.endReplaceableGroup();
            // The hash is compared after the group has closed, so any helpers that the content
            // created are counted.
            if (layoutScope.getHelpersHashCode() != helpersHashCode) {
                onHelpersChanged.invoke();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
