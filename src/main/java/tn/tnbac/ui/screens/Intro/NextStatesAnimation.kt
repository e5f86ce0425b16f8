/*
 * Sets nextState after 500ms, then nextDimensionState 400ms later; cancelling the coroutine during
 * a delay skips the remaining assignments.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun animateNextStates(nextState: MutableState<Boolean> , nextDimensionState: MutableState<Boolean>) {
    delay(500)
    nextState.value = true
    delay(400)
    nextDimensionState.value = true
}
