package tn.tnbac.ui.views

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
import androidx.compose.foundation.lazy.LazyItemScope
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
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import tn.tnbac.R
import tn.tnbac.bluePrint.interObjs.InstituteInfos
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.turquoise

/**
 * The code reads infos only for the size of its webs list. The web parameter is the address
 * without a scheme, and index is its zero-based position in that list.
 */
class UniversiteCardWebItem(private val infos: InstituteInfos, private val index: Int, private val web: String, private val context: Context) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ConstraintLayout(
            modifier = Modifier.size(50.dp)
        ) {
            // cardStyle has an empty constraint block, so the tile sits at the layout's default
            // position; only the badge uses its constraints.
            val (cardNumber, cardStyle) = createRefs()
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(turquoise)
                    .constrainAs(cardStyle) {
                    }
                    .clickable(onClick = {
                        val i = Intent(Intent.ACTION_VIEW)
                        val u = "http://$web"
                        i.data = Uri.parse(u)
                        try {
                            // If no installed app can handle the URL, the exception is caught and
                            // ignored, so the tap does nothing instead of crashing.
                            ContextCompat.startActivity(context, i, null)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.icon_web),
                    contentDescription = "web icon",
                    colorFilter = ColorFilter.tint(Color.White),
                    modifier = Modifier
                        .size(30.dp)
                        .padding(bottom = 0.dp)
                )
            }
            // Numbered badge only when there are several web sites
            if(infos.webs.size > 1) {
                // The number is shown 1-based, so the address at index 0 is labelled "1".
                Text(
                    text = "${index + 1}",
                    modifier = Modifier
                        .size(15.dp)
                        .constrainAs(cardNumber) {
                            // Linking both top and bottom to the parent's bottom centres the 15dp
                            // badge on the tile's lower edge, so about half of it extends below
                            // the 50dp layout.
                            top.linkTo(parent.bottom)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .clip(CircleShape)
                        .background(Color.White),
                    color = turquoise,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
