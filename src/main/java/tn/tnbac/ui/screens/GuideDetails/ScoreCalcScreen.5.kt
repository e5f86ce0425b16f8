/*
 * Draws one ranked governorate row inside a 30 dp card. Each public composable picks the
 * background, text and border colours from the row index and from which governorate the row shows.
 * It then builds a ConstraintLayout and passes those colours to a private content builder. The
 * boxed variant places its border box first and then reuses the plain row builder in the same
 * ConstraintLayoutScope.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Box
import tn.tnbac.bluePrint.fromBook.distanceTo
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.ui.theme.tajawal
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material.Text
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.ui.theme.AmberDark
import tn.tnbac.ui.theme.BlackCoffee
import tn.tnbac.ui.theme.GoogleMapsGreen
import tn.tnbac.ui.theme.ImperialRed
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.WhiteBG

// This part of the ScoreCalcScreen file holds two card composables that draw
// one governorate item each, choosing colours from the index and the cities.
@Composable
fun p7GovItem_forYes(index: Int, size: Int,viewCity: Governorat,userCity: Governorat){
    // Index 0 gets a WhiteBG card and AmberDark text, and every other row gets a white card and
    // Marine text.
    val index_color=if(index==0) WhiteBG else Color.White
    val text_color=if(index==0) AmberDark else Marine
    Card(
        modifier= Modifier
            .padding(top = 2.dp, bottom = 2.dp)
            .fillMaxWidth()
            .height(30.dp),
        shape = RoundedCornerShape(5.dp),
        backgroundColor = index_color,
        elevation= 0.dp
    ) {
        // The content builders extend ConstraintLayoutScope, so they can only be called inside
        // this layout.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            p7GovItemContent(viewCity,text_color,index,userCity)
        }
    }

}


/**
 * Unlike the other variant, this one also marks the row whose governorate equals faculteCity and
 * frames the rank in a bordered box.
 */
@Composable
fun p7GovItem_forNotBest(index:Int,size: Int,viewCity: Governorat,userCity: Governorat,faculteCity: Governorat){
    val index_color=if(index==0 ||viewCity==faculteCity) WhiteBG else Color.White
    // Index 0 is checked first, so a first row that is also faculteCity is drawn green, not red.
    // Other rows get Marine text and a BlackCoffee border.
    val text_color=if(index==0) GoogleMapsGreen else if(viewCity==faculteCity) ImperialRed else Marine
    val text_border_color=if(index==0) GoogleMapsGreen else if(viewCity==faculteCity) ImperialRed else BlackCoffee
Card(
    modifier= Modifier
        .padding(top = 2.dp, bottom = 2.dp)
        .fillMaxWidth()
        .height(30.dp),
    shape = RoundedCornerShape(5.dp),
    backgroundColor = index_color,
    elevation= 0.dp
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        p7GovItemNotBestContent(viewCity,text_color,index,text_border_color,userCity)
    }
}
}

// A governorate row: its rank, its name, and its distance from the user's governorate.
@Composable
private fun ConstraintLayoutScope.p7GovItemContent(city: Governorat, color: Color, index: Int, userCity: Governorat) {
    val (rank, name, km) = createRefs()
    // The rank is one-based, so index 0 shows 1.
    Text("${index + 1}", Modifier.constrainAs(rank) { start.linkTo(parent.start, 12.dp); centerVerticallyTo(parent) },
        color = color, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal)
    Text(city.ar, Modifier.constrainAs(name) { start.linkTo(rank.end, 12.dp); centerVerticallyTo(parent) },
        color = color, fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal)
    // The distance from the user's governorate is recomputed on each composition and pinned 12 dp
    // from the row's end, followed by a kilometre suffix.
    Text("${distanceTo(city, userCity)} كم", Modifier.constrainAs(km) { end.linkTo(parent.end, 12.dp); centerVerticallyTo(parent) },
        color = color, fontSize = 12.sp, fontFamily = tajawal)
}

// The same row with the rank in a box of the given border colour.
@Composable
private fun ConstraintLayoutScope.p7GovItemNotBestContent(city: Governorat, color: Color, index: Int, borderColor: Color, userCity: Governorat) {
    val box = createRef()
    // The 22 dp box starts 6 dp in while the rank text starts 12 dp in, so the box sits around the
    // rank number.
    Box(Modifier.size(22.dp).border(1.dp, borderColor, RoundedCornerShape(5.dp)).constrainAs(box) { start.linkTo(parent.start, 6.dp); centerVerticallyTo(parent) })
    // This call comes after the box, so the row's texts are drawn on top of it.
    p7GovItemContent(city, color, index, userCity)
}
