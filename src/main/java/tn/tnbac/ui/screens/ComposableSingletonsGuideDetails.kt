/*
 * Holds four composable lambdas as fields of one object, built once when the object is first
 * loaded, so every caller reading a field gets the same instance rather than a new lambda on each
 * recomposition. Each field wraps its own singleton body with a distinct fixed integer key.
 */
package tn.tnbac.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$GuideDetailsKt` {
    /**
     * The cast gives each wrapper the two-argument shape of a composable function, which takes the
     * current Composer and an Int from the runtime.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(568206695, false, `ComposableSingletons$GuideDetailsKt$1`.INSTANCE) as Function2<Composer, Int, Unit>
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-58143650, false, `ComposableSingletons$GuideDetailsKt$2`.INSTANCE) as Function2<Composer, Int, Unit>
    internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(1432425055, false, `ComposableSingletons$GuideDetailsKt$3`.INSTANCE) as Function2<Composer, Int, Unit>
    internal val lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(-1478127015, false, `ComposableSingletons$GuideDetailsKt$4`.INSTANCE) as Function2<Composer, Int, Unit>
}
