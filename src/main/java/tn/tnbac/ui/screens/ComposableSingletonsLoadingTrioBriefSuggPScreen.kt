/*
 * Holds a single composable lambda with an empty body, built once under a fixed key, so invoking
 * it emits no UI.
 */
package tn.tnbac.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$LoadingTrioBriefSuggPScreenKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(2066355038, false) @Composable {
    } as Function2<Composer, Int, Unit>
}
