package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tn.tnbac.R
import tn.tnbac.ui.theme.marine

/**
 * The results of composableLambdaInstance are cast to Function2 without any runtime check of the
 * type arguments, so this silences those warnings.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsFacultyDetails {
  /**
   * Stored once in this object so every composition reuses the same lambda instance instead of
   * allocating a new one.
   */
  val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-880436791, false,
      FacultyDetailsLambda_1.INSTANCE) as Function2<Composer, Int, Unit>

  // White-tinted Tunisia icon centered in the available space
  val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(66461504, false,
      @Composable {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
          // contentDescription is null, so accessibility services treat this 15dp icon as
          // decorative and skip it.
          Image(
            painter = painterResource(R.drawable.icon_tunisia),
            contentDescription = null,
            modifier = Modifier.padding(start = 0.dp).size(15.dp),
            colorFilter = ColorFilter.tint(Color.White),
          )
        }
      }) as Function2<Composer, Int, Unit>

  // Tab indicator divider
  val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(853755875, false,
      @Composable {
        TabRowDefaults.Divider(thickness = 5.dp, color = marine)
      }) as Function2<Composer, Int, Unit>
}
