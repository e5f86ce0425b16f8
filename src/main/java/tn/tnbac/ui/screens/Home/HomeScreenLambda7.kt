/*
 * Draws the white-tinted icon_star drawable centred in the available space, laid out like
 * HomeScreenLambda6 but with spacing around it.
 */
package tn.tnbac.ui.screens.Home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
fun HomeScreenLambda7(){
             // The Box fills its parent so that centring places the icon in the middle of the
             // whole area.
             Box(
           modifier = Modifier.fillMaxSize(),
           contentAlignment = Alignment.Center
       ) {
           Image(
               painter = painterResource(id = R.drawable.icon_star),
               contentDescription = null,
               modifier = Modifier
                   .padding(5.dp)
                   .size(15.dp),
               colorFilter = ColorFilter.tint(Color.White)
           )
       }
         
             
       
}
