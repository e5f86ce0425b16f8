/*
 * Semantics lambda for the condition row's layout: when invoked, it registers the given Measurer
 * as the design-info provider on the semantics receiver, which lets tooling read the measured
 * constraint layout.
 */
package tn.tnbac.ui.screens.GuideDetails;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.Measurer;
import androidx.constraintlayout.compose.ToolingUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConditionDesignInfo extends Lambda<Unit> implements Function1<SemanticsPropertyReceiver, Unit> {
    private final Measurer measurer;

    public ConditionDesignInfo(Measurer measurer) {
        super(1);
        this.measurer = measurer;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver semantics) {
        // The measurer is stored once at construction, and each invoke registers that same
        // instance.
        ToolingUtilsKt.setDesignInfoProvider(semantics, measurer);
        return Unit.INSTANCE;
    }
}
