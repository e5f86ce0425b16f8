/*
 * Called from composition, it produces no layout nodes and takes no input.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.runtime.Composable

@Composable
fun SessionScreenEmpty2() {
}
