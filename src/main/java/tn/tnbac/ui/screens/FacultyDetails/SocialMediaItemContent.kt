/*
 * Draws a rounded green map button that opens a stored location in a map app. It also draws a
 * small number badge when more than one location exists. The caller supplies the
 * ConstraintLayoutScope, and invoking the instance inside that layout adds both children to it. A
 * tap builds a geo: URI from the coordinates and faculty.fr, then starts a view activity with the
 * given context.
 */
package tn.tnbac.ui.screens.FacultyDetails

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.ContextCompat
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.bluePrint.interObjs.LatLng
import tn.tnbac.ui.theme.googleMapsGreen
import tn.tnbac.ui.theme.tajawal

class SocialMediaItemContent(
    private val scope: ConstraintLayoutScope,
	private val maps: List<LatLng>,
    private val index: Int,
    private val location: LatLng,
    private val faculty: Faculte,
    private val context: Context
) {

  @Composable
  operator fun invoke() {
    with(scope) {
      val (badge, box) = createRefs()
      Box(
          Modifier
              .size(50.dp)
              .clip(RoundedCornerShape(15.dp))
              .background(googleMapsGreen)
              .constrainAs(box){
                  
              }.clickable{
                  // Coordinates form the geo: path and the encoded faculty.fr is the query, e.g.
                  // lat 36.8 and lng 10.18 give geo:36.8,10.18?q=…. Encoding stops spaces or & in
                  // the name from breaking the query.
                  val gmmIntentUri =
                      Uri.parse("geo:${location.lat},${location.lng}?q=${Uri.encode(faculty.fr)}")
                  val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                  // If no installed app handles geo: URIs, startActivity throws; the catch turns
                  // the tap into a no-op instead of a crash.
                  try {
                      ContextCompat.startActivity(context, mapIntent, null)
                  }catch(ex: ActivityNotFoundException){
                      // no app available to open the location
                  }
                  
              },
          contentAlignment = Alignment.Center
      ){
          Image(
              painter = painterResource(R.drawable.icon_google_maps),
              contentDescription = "maps icon",
              modifier = Modifier
                  .size(35.dp)
                  .padding(bottom = 4.dp),
              colorFilter = ColorFilter.tint(Color.White)
          )
      }
      if (maps.size > 1) {
        // The index is zero-based, so the first location shows 1. The surrounding check hides the
        // badge when there is only one location.
        Text(text = (index+1).toString(), modifier = Modifier
            .size(15.dp)
			.constrainAs(
				badge
			){
				// Linking both top and bottom to the parent's bottom centres the badge on that
				// edge, and start plus end centre it horizontally.
				top.linkTo(parent.bottom)
				bottom.linkTo(parent.bottom)
				start.linkTo(parent.start)
				end.linkTo(parent.end)
			}
            .clip(CircleShape)
            .background(Color.White),color = googleMapsGreen, fontSize = 11.sp, fontWeight =  FontWeight.Bold, fontFamily = tajawal, textAlign = TextAlign.Center)
      }
    }
  }
}
