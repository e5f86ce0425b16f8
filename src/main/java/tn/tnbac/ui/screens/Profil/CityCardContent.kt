/*
 * Builds the body of a city card inside a ConstraintLayout, implemented as a two-argument function
 * taking a Composer and an int. Each call saves the scope's helper hash, resets the scope and
 * creates three fresh references. It then lays out a white semi-oval header with a shadow, a faint
 * tinted map image and the city's Arabic name, both centred. Afterwards it compares the hash and
 * calls onHelpersChanged only if it changed. The file-level suppression lets the code reach scope
 * members that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.jvm.internal.Lambda
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.filledMap_Id
import tn.tnbac.ui.shapes.SemiOvalShape
import tn.tnbac.ui.theme.tajawal

/**
 * The image tint and the text colour both read color.value, so they always show the same colour.
 */
internal class CityCardContent(
		private val scope: ConstraintLayoutScope,
		private val onHelpersChanged: Function0<Unit>,
		private val city: Governorat,
		private val color: State<Color>,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
  @Composable
  override operator fun invoke(applier: Composer?, permits: Int) {
    // This is captured before reset(), so the check at the end compares this call's helpers with
    // the previous ones.
    val helpersHashCode = scope.helpersHashCode
    // This clears earlier references so that createRefs below starts from an empty scope on every
    // call.
    scope.reset()
    val (title, cityImage, UpperSemiOval) = scope.createRefs()
    
    // constrainAs is only reachable with the layout scope as receiver
    with(scope) {
      Box(
          modifier = Modifier
              .fillMaxWidth()
              .height(70.dp)
              .graphicsLayer {
                // Because graphicsLayer comes before background in the chain, turning clipping on
                // makes the white fill follow the semi-oval instead of a rectangle.
                clip = true
                shape =
                    SemiOvalShape()
                // shadowElevation is in pixels, so the dp value is converted with the layer's
                // density.
                shadowElevation = 2.dp.toPx()
              }
              .background(Color.White)
              .constrainAs(UpperSemiOval) { top.linkTo(parent.top) },
      )
      // At 10% alpha the map shows only as a faint backdrop behind the title.
      Image(
          painter = painterResource(city.filledMap_Id),
          contentDescription = "",
          modifier = Modifier
              .size(50.dp)
              .padding(bottom = 0.dp)
              .constrainAs(cityImage) {
                top.linkTo(parent.top)
                // With both ends linked, the image is centred in the span minus 15dp, so its
                // centre sits 7.5dp above the parent's centre.
                bottom.linkTo(parent.bottom, 15.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
              },
          contentScale = ContentScale.Crop,
          alpha = .1f,
          colorFilter = ColorFilter.tint(color.value),
      )
      
      Text(text = city.ar,
          modifier = Modifier.constrainAs(title) {
            top.linkTo(parent.top)
            // A 10dp margin puts the text centre 5dp above the parent's centre, 2.5dp below the
            // image centre.
            bottom.linkTo(parent.bottom, 10.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
          },
          color = color.value,
          fontSize = 18.sp,
          fontWeight = FontWeight.ExtraBold,
          fontFamily = tajawal,
          textAlign = TextAlign.Center,
      
      )
    }
    // The callback runs only when the layout's helpers changed during this call.
    if (scope.helpersHashCode != helpersHashCode) onHelpersChanged()
  }
}
