package tn.tnbac.ui.screens.Profil

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

/**
 * Content for an animated-visibility block that draws the dispense item and makes it tappable.
 */
internal class DispenseItemContent(
    private val interactionSource: MutableInteractionSource,
    private val dispenseDialogState: Ref.ObjectRef<MutableState<Boolean>>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    /**
     * The integer is the change-flags value, passed through only to the trace event.
     */
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, integer: Int) {

        // Trace events are emitted only while a trace is running; the end call below is gated by
        // the same check.
        if (isTraceInProgress()) {
            traceEventStart(
                -1092207053,
                integer,
                -1,
                "tn.tnbac.ui.screens.Profil.userInfosScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UserInfosScreen.kt:217)"
            )
        }
        // Tapping the item toggles the dispense dialog, without a ripple indication
        dispenseItem(
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = DispenseDialogToggle(dispenseDialogState)
            ),
            composer,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }

    }
}
