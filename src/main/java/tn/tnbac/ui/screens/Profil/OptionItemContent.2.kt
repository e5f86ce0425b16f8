package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.fromBook.Matiere

@Composable
fun OptionItemContent (option:Matiere) {
    // Fills all available space; OptionItemConstraints lays out the option inside it.
    ConstraintLayout(Modifier.fillMaxSize()) {
        OptionItemConstraints(option)
    }
}
