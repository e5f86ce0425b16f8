/*
 * Two composable lambdas stored as fields: one draws the Tunisia drawable as a small white icon
 * centered in whatever space its caller gives it, the other draws a thick divider in the theme's
 * marine color. Neither takes arguments, so callers only pass the lambda itself.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tn.tnbac.R
import tn.tnbac.ui.theme.marine

/**
 * Because these are vals of an object, each lambda is built once, on first access, and every read
 * returns that same instance.
 */
object ComposableSingletonsFacultyDetails {
  // White-tinted Tunisia icon centered in the available space
  val lambda_2: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
          // A null contentDescription marks the icon as decorative for accessibility services, and
          // the white tint replaces the drawable's own colors.
          Image(
            painter = painterResource(R.drawable.icon_tunisia),
            contentDescription = null,
            modifier = Modifier.padding(start = 0.dp).size(15.dp),
            colorFilter = ColorFilter.tint(Color.White),
          )
        }
      }

  // Tab indicator divider
  val lambda_3: @Composable () -> Unit = {
        TabRowDefaults.Divider(thickness = 5.dp, color = marine)
      }
}
