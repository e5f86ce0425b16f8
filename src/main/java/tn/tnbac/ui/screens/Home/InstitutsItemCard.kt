/*
 * Builds the home-screen entry for the institutes section. It hands homeItemCard a wrap-content
 * modifier, the Arabic title, the institute logo drawable and an InstitutsClickAction. A tap
 * follows the same path as HomeClickableCard: the action launches navigateToInstituts in the given
 * scope, which hides five sections in stages and then navigates to the institutes route.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Ref

import tn.tnbac.R

class InstitutsItemCard(
    private val scope: CoroutineScope,
    private val instsVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val domainsVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val citiesVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val specsVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val suggPrincipalVisibility: Ref.ObjectRef<MutableState<Boolean>>,
    private val navController: NavHostController
){
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The five visibility holders and the controller are forwarded in the order
        // InstitutsClickAction declares them.
        homeItemCard(
            modifier = Modifier.wrapContentHeight(),
            title = "الجامعات",
            image = R.drawable.logo_institut,
            onClick = InstitutsClickAction(
                scope,
                instsVisibility,
                domainsVisibility,
                citiesVisibility,
                specsVisibility,
                suggPrincipalVisibility,
                navController
            )
        )
    }
}
