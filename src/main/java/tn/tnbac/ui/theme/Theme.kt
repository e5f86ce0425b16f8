/*
 * Supplies the app's Compose theme, choosing the dark or light Material palette and styling the
 * system bars. Bar visibility, colours and status icon tint are pushed to the Accompanist system
 * UI controller from a SideEffect, so each composition re-applies the caller's values. The content
 * is then wrapped in MaterialTheme with the shared Typography and Shapes.
 */
package tn.tnbac.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import com.google.accompanist.systemuicontroller.rememberSystemUiController

private val DarkColorPalette = darkColors(
    primary = Purple200,
    primaryVariant = Purple700,
    secondary = Teal200
)

private val LightColorPalette = lightColors(
    primary = Purple500,
    primaryVariant = Purple700,
    secondary = Teal200
)

@Composable
fun TNBac2023Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit,
    isStatusBarVisible: Boolean = true,
    isNavigationBarVisible: Boolean = true,
    statusBarColor: Color = Transparent,
    navigationBarColor: Color = Transparent,
    darkStatusBarIcons: Boolean = false
) {
    // By default, darkTheme follows the device setting. Both palettes share primaryVariant and
    // secondary and differ only in primary.
    val colors = if (darkTheme) {
        DarkColorPalette
    } else {
        LightColorPalette
    }

    val view = LocalView.current
    val systemUiController = rememberSystemUiController()
    // System bars are not available in the layout preview
    if (!view.isInEditMode) {
        // SideEffect runs after each successful composition, so changed bar parameters reach the
        // window on the next recomposition.
        SideEffect {
            systemUiController.isNavigationBarVisible = isNavigationBarVisible
            systemUiController.setNavigationBarColor(navigationBarColor)
            systemUiController.isStatusBarVisible = isStatusBarVisible
            // Setting darkIcons to true asks for dark status bar icons, which suit light bar
            // colours.
            systemUiController.setStatusBarColor(statusBarColor, darkIcons = darkStatusBarIcons)
        }
    }

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
