/*
 * Draws the trailing slot of a 50 dp box, showing a clickable close icon while the text field
 * holds a value and a plain search icon when it is empty. Clicking runs ClearTextAction on
 * textVal; the search icon is tinted with btnColor, which is also passed to CloseIcon.
 */
package tn.tnbac.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

internal class SearchButtonContent(
    private val textVal: MutableState<TextFieldValue>,
    private val btnColor: State<Color>
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        Box(modifier = Modifier.size(50.dp), contentAlignment = Alignment.Center) {
            // This compares the whole TextFieldValue, so empty text with a pending composition
            // still counts as non-empty.
            if (textVal.value != TextFieldValue("")){
                // Keying remember on textVal keeps one ClearTextAction per state object across
                // recompositions.
                IconButton(onClick = remember(textVal) { ClearTextAction(textVal) }, content = { CloseIcon(btnColor)() })
            } else {
                Icon(Icons.Filled.Search, "Search", modifier = Modifier.size(30.dp), tint = btnColor.value)
            }
        }
    }
}
