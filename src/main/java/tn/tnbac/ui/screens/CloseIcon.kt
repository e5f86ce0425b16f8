/*
 * Composable icon lambda that draws a close glyph tinted from a state-held color.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class CloseIcon(
    private val btnColor: State<Color>
) : @Composable () -> Unit {
    @Composable
    override fun invoke(){
        // Reading btnColor.value during composition subscribes this icon to that state, so a color
        // change redraws the tint without rebuilding the object.
        Icon(imageVector = Icons.Filled.Close, contentDescription = "Close", modifier = Modifier.size(30.dp),
            tint = btnColor.value
        )
    }
}
