/*
 * Draws a 120 dp tall card, filled with marine and rounded by 10 dp; a tap on it runs the same
 * hide-then-navigate sequence as InstitutsItemCard. The constructor keeps the coroutine scope, the
 * navigation controller and five visibility holders. invoke passes them unchanged into an
 * InstitutsClickAction, which launches navigateToInstituts in that scope. Each visibility state
 * sits in a Ref.ObjectRef, so the action reads whichever MutableState the holder contains when the
 * coroutine runs.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Ref

import tn.tnbac.ui.theme.marine

class HomeClickableCard(
    private val interactionSource: MutableInteractionSource,
    private val scope: CoroutineScope,
    private val instsVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val domainsVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val citiesVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val specsVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val suggPrincipalVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Setting indication to null means no ripple or press highlight is drawn, but presses are
        // still reported to the caller's interactionSource. Each recomposition builds a new
        // InstitutsClickAction from the current constructor values.
        Card(
            modifier = Modifier
                .height(120.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = InstitutsClickAction(
                        scope,
                        instsVisibility,
                        domainsVisibility,
                        citiesVisibility,
                        specsVisibility,
                        suggPrincipalVisibility,
                        navController
                    )
                ),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = marine,
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
            }
        }
    }
}
