package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.tools.getOptionLogo

@Composable
fun OptionItemContent (option:Matiere) {
    // Fills all available space; OptionItemConstraints lays out the option inside it.
    ConstraintLayout(Modifier.fillMaxSize()) {
        OptionItemConstraints(option)
    }
}

// As the other personal-data tiles: a white box, the option's faded logo and its name.
@Composable
fun ConstraintLayoutScope.OptionItemConstraints(option: Matiere) =
    ItemTileContent(SemiOvalClipLayer, BoxConstraints, SessionItemFillParent, getOptionLogo(option), option.ar)
