package tn.tnbac.ui.screens.Test

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.ui.theme.Marine

@Composable
fun testScreen(
    navController: NavHostController
) {
    // Runs on every recomposition and logs at error level under the tag "fiche".
    Log.e("fiche", "ficheFromPaper: ${ficheFromPaper()}", )
    // These are remembered so the measurer, scope and remeasure flag survive recomposition. The
    // policy below is built from these same instances.
    val measurer = remember { Measurer() }
    val scope = remember { ConstraintLayoutScope() }
    val remeasureRequester = remember { mutableStateOf(false) }
    val (policy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
        optimizationLevel = 257,
        measurer = measurer,
        remeasureRequester = remeasureRequester,
        scope = scope
    )

    // The content resets the scope on each composition. A changed helpers hash means the helper
    // constraints changed, so the policy must be told to remeasure.
    MultiMeasureLayout(
        content = {
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        },
        modifier = Modifier
            .fillMaxSize()
            .background(Marine)
            .semantics { designInfoProvider = measurer },
        measurePolicy = policy
    )
}
