/*
 * Shows a centered list item that quotes the user's query above a fixed Arabic not-found line,
 * fading it in one second after the item enters composition. The query is read from the shared
 * text state on each recomposition and shortened when long. The quote marks, the query and the
 * message are separate styled spans.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

internal class EmptyResultItem(
    private val textVal: MutableState<TextFieldValue>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Text of 9 characters or fewer is shown whole; "abcdefghijkl" (12) becomes
        // "...abcdefghij...", its first 10 characters between dots, and a 10-character query is
        // shown whole with dots added.
        val textValue = if (textVal.value.text.length < 10) {
            textVal.value.text
        } else {
            "...${textVal.value.text.subSequence(0, 10)}..."
        }
        // remember keeps the flag across recompositions, so the text stays visible once shown; it
        // starts over only if the item leaves composition and comes back.
        val state = remember { mutableStateOf(false) }

        // Keyed on Unit, the effect runs once per entry into composition, so the text stays hidden
        // for the first second.
        LaunchedEffect(Unit) {
            delay(1000)
            state.value = true
        }
        val string = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = amberDark,
                    fontSize = 36.sp,
                    fontFamily = tajawal
                )
            ) {
                append("\" ")
            }
            withStyle(
                style = SpanStyle(
                    color = amberDark,
                    fontSize = 36.sp,
                    fontFamily = tajawal
                )
            ) {
                append(textValue)
            }
            // The closing quote is 30 sp against 36 sp for the opening one, and the newline after
            // it puts the message on its own line.
            withStyle(
                style = SpanStyle(
                    color = amberDark,
                    fontSize = 30.sp,
                    fontFamily = tajawal
                )
            ) {
                append(" \"\n")
            }
            // This span sets no font size, so the 30 sp given to Text below applies to it; the
            // bold weight covers every span.
            withStyle(
                style = SpanStyle(
                    color = marine,
                    fontFamily = tajawal
                )
            ) {
                append("موش موجودة \uD83E\uDD14 !!")
            }
        }
        // The fade starts from alpha 0.3, so the text appears partly drawn rather than from
        // nothing.
        AnimatedVisibility(
            visible = state.value,
            enter = fadeIn(initialAlpha = 0.3f)
        ) {
            androidx.compose.material.Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 48.dp, end = 24.dp),
                text = string,
                fontSize = 30.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = tajawal,
                textAlign = TextAlign.Center,
            )
        }
    }
}
