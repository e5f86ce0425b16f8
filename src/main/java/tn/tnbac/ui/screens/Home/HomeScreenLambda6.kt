/*
 * Draws a small white-tinted icon centred in whatever space its parent provides.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tn.tnbac.R

@Composable
fun HomeScreenLambda6(){
         
         // fillMaxSize lets the Box take all available room, so Center alignment puts the icon in
         // the middle of that room rather than at the top-left corner.
         Box(
           modifier = Modifier.fillMaxSize(),
           contentAlignment = Alignment.Center
       ) {
           // The tint recolours every opaque pixel of the drawable white, and a null
           // contentDescription keeps the image out of accessibility output. padding(start = 0.dp)
           // adds no space, so the icon occupies exactly 15 dp square.
           Image(
               painter = painterResource(id = R.drawable.icon_tunisia),
               contentDescription = null,
               modifier = Modifier
                   .padding(start = 0.dp)
                   .size(15.dp),
               colorFilter = ColorFilter.tint(Color.White)
           )
       }
         
       
}
