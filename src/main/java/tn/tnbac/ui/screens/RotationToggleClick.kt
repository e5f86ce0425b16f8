/*
 * Turns a click into a function object: each call launches a coroutine in the given scope that
 * flips the expanded flag and animates the arrow.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

//  Click triggering rotation animation
    private class RotationToggleClick(
        private val scopeIndex: CoroutineScope,
        private val scoresExpanded: Ref.ObjectRef<MutableState<Boolean>>,
        private val rotationIndex: Animatable<Float, AnimationVector1D>
    ) : () -> Unit {
        override fun invoke() = launchToggle()

        private fun launchToggle() {
            // animateTo suspends, so the toggle has to run in a coroutine; two quick clicks launch
            // two coroutines, and the later animateTo cancels the earlier animation.
            scopeIndex.launch {
                toggleScoresExpanded(scoresExpanded, rotationIndex)
            }
        }
    }
