/*
 * Draws the same fixed "-- / 20" label as NotesScreenTotal8, in bold, light gray, 48 sp tajawal
 * and centered, with no parameters or state.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.ui.theme.tajawal

@Composable
fun NotesScreenTotal9() {
    // The text fills the full width so that TextAlign.Center has room to act; otherwise the Text
    // is only as wide as its content.
    Text(
        text = "-- / 20",
        modifier = Modifier.fillMaxWidth().padding(top = 0.dp),
        color = Color.LightGray,
        fontSize = 48.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = tajawal,
        textAlign = TextAlign.Center,
    )
}
