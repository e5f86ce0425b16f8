/*
 * Draws a faculty badge for the details header: a small marine circle with an amber ring, followed
 * by the faculty's abbreviation in bold amber text. The class implements a composable function
 * type, so an instance built from a Faculte is called like a composable lambda. The row wraps its
 * content, so the badge only takes the width of the dot plus the text.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.varelaRound

class DfHeaderFacultyBadge(val faculty:Faculte) :
  @Composable
  () -> Unit {
  @Composable
  override fun invoke() {
    Row(
      modifier = Modifier.wrapContentSize(),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ){
      // The Card has empty content and serves only as a 23dp filled circle with a 1dp border.
      Card(
        modifier = Modifier
          .size(23.dp),
        shape = CircleShape,
        backgroundColor = marine,
        border = BorderStroke(1.dp, amber),
      ) {}
      // The 8dp end padding is wider than the 4dp start gap beside the dot.
      Text(
        text = faculty.abrev,
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        color = amber, fontFamily = varelaRound,
        modifier = Modifier.padding(
          start = 4.dp,
          top = 2.dp,
          end = 8.dp,
          bottom = 2.dp,
        ), letterSpacing = 1.5.sp
      )
    }

  }
}
