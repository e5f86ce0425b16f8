/*
 * Builds one lazy-list item of the home screen: a full-width ConstraintLayout with a white
 * background, whose body is drawn by ConstraishContentBody. Five boolean flags, all false at
 * first, are shared between a launched effect and that body. The effect hands the flags and the
 * value 200L to homeContentEffect. The body receives the same flags along with the density, a
 * coroutine scope, the navigation controller and the interaction source.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import tn.tnbac.ui.theme.whiteBG

internal class HomeScreenContentItem(
    private val navController: NavHostController,
    private val interactionSource: MutableInteractionSource,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val density = LocalDensity.current
        // This scope is bound to the item's composition, so any coroutine launched through it from
        // the body is cancelled when the item is disposed.
        val coroutineScope = rememberCoroutineScope()

        // The flags are remembered so that they survive recomposition. If the item leaves
        // composition, they are created again as false.
        val headerSequence = remember { mutableStateOf(false) }


        val boardSequence = remember { mutableStateOf(false) }

        val buttonsSequence = remember { mutableStateOf(false) }

        val textLogoSequence = remember { mutableStateOf(false) }

        val homeSequence = remember { mutableStateOf(false) }


        // Because the key is Unit, the effect starts once when the item enters composition and is
        // cancelled when it leaves, rather than restarting on each recomposition.
        LaunchedEffect(Unit) {
            homeContentEffect(
                headerSequence,
                200L,
                boardSequence,
                buttonsSequence,
                textLogoSequence,
                homeSequence,
            )
        }



        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(whiteBG)
        ) {
            ConstraishContentBody(
                headerSequence,
                boardSequence,
                buttonsSequence,
                density,
                textLogoSequence,
                homeSequence,
                coroutineScope,
                navController,
                interactionSource
            )
        }
    }
}
