package tn.tnbac.ui.screens

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object `ComposableSingletons$InstitutsScreenKt` {
    /**
     * The item ignores its LazyItemScope and only adds a fixed 64 dp gap. It reads no state, so
     * one shared instance serves every use.
     */
    internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(696929035, false) @Composable { _: LazyItemScope ->
        Spacer(Modifier.height(64.dp))
    } as Function3<LazyItemScope, Composer, Int, Unit>
}
