/*
 * Defines the splash screen's composable pieces: a white card with an amber border that holds an
 * image, and a version label. Both use AnimatedVisibilityScope as their receiver, so they can only
 * be called as AnimatedVisibility content. The card lambda reuses the image lambda as its content.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.R
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.varelaRound

/**
 * Each lambda is a val in a singleton object, so it is created once and every caller shares that
 * one instance.
 */
internal object ComposableSingletonsSplashScreen {
  // Content shown inside the splash card
  internal val lambda_1: @Composable () -> Unit = {
    Image(modifier = Modifier.size(120.dp),painter = painterResource(R.drawable.images),contentDescription = null)
  }
  /**
   * The card is 180dp wide and 220dp tall, so the 120dp image from lambda_1 fits in both
   * directions.
   */
  internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
    Card(shape = RoundedCornerShape(25.dp),modifier = Modifier.height(220.dp).width(180.dp),border = BorderStroke(2.dp, amber),backgroundColor = Color.White,content = lambda_1)
  }
  /**
   * The label uses the same amber colour as the card border, so the two pieces match.
   */
  internal val lambda_3: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(text = "v 4.11.2",color = amber,textAlign = TextAlign.Center,fontSize = 16.sp,letterSpacing = 1.2.sp,fontFamily = varelaRound,fontWeight = FontWeight.ExtraBold)
  }
}
