/*
 * Renders the body of a birthday dialog inside a ConstraintLayout scope: a header box that
 * confirms on click, a check icon and a title centred on that header, and a nested layout with the
 * day, month and year pickers below it. The same day, month, year and dialog-visibility states go
 * both to the pickers and to the confirm action. Each composition resets the scope, creates fresh
 * refs, and finally compares the helper hash code to decide whether to call onHelpersChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope

import kotlinx.coroutines.CoroutineScope

import tn.tnbac.R
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.whiteBG

/**
 * Implements a composable function type, so an instance can be passed wherever a composable
 * content lambda is expected; its constructor values are read again on every invocation.
 */
internal class BirthdayDialogConstraintLayoutContent(
  private val scope: ConstraintLayoutScope,
  private val onHelpersChanged: () -> Unit,
  private val interactionSource: MutableInteractionSource,
  private val coroutineScope: CoroutineScope,
  private val birthdayDialogState: MutableState<Boolean>,
  private val month: MutableState<String>,
  private val year: MutableState<Int>,
  private val day: MutableState<Int>
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    with(scope) {
      // Captures the helper hash code before any children are laid out, so the check at the end
      // can tell whether this composition changed the scope's helpers.
      val helpersHashCode = scope.helpersHashCode
      // Clears references and constraints left from the previous composition, so the createRefs
      // call below starts again from a clean scope each time.
      reset()
      val (box, title, content, check) = createRefs()
      Box(
        modifier =
          Modifier
            .fillMaxWidth()
            .height(75.dp)
            .graphicsLayer(BirthdayDialogShapeLayer)
            .background(marine)
            .constrainAs(box, TopAnchorConstraints)
            .clickable(
              interactionSource = interactionSource,

              // Removes the ripple effect on click
              indication = null,
              onClick = BirthdayDialogConfirmAction(
                coroutineScope,
                birthdayDialogState,
                month,
                year,
                day
              )
            )
      )
      // Linking all four edges to the header box centres the 25 dp icon both horizontally and
      // vertically within the 75 dp header.
      Image(
        painter = painterResource(R.drawable.icon_check),
        contentDescription = null,
        modifier =
          Modifier
            .padding(bottom = 0.dp)
            .size(25.dp)
            .constrainAs(check) { start.linkTo(box.start); end.linkTo(box.end); top.linkTo(box.top); bottom.linkTo(box.bottom) },
        colorFilter = ColorFilter.tint(color = Color.White)
      )
      Text(
        text = "تاريخ الميلاد",
        modifier =
          Modifier
            .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 0.dp)
            .constrainAs(title) { start.linkTo(box.start); end.linkTo(box.end); top.linkTo(box.top); bottom.linkTo(box.bottom) },
        color = Color.White,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = tajawal,
        textAlign = TextAlign.Center
      )
      // Nested ConstraintLayout for the day, month and year fields. It sits below the header box
      // and spans the parent width, so the header and the fields stack vertically.
      ConstraintLayout(
        modifier =
          Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(whiteBG)
            .padding(24.dp)
            .constrainAs(content) { start.linkTo(parent.start); end.linkTo(parent.end); top.linkTo(box.bottom); bottom.linkTo(parent.bottom) }
      ) {
        // The pickers receive the same state holders given to the confirm action, so a value
        // picked here is the value that action receives.
        BirthdayPickersLayout(day, month, year)
      }
      // Runs the callback only when the hash code differs from the value read at the start, so the
      // owner is notified just when the helpers changed.
      if (scope.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
      }
    }
  }
}
