// helpersHashCode and reset() are internal to ConstraintLayoutScope
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LocationOn
import androidx.compose.material.icons.rounded.Phone
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.bluePrint.interObjs.FaculteInfos
import tn.tnbac.ui.theme.BlackCoffee
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal
import tn.tnbac.ui.theme.VarelaRound

/**
 * Fills a ConstraintLayout scope supplied by the caller with a faculty contact card, or with a
 * looping loading animation until both load flags are true. Each call to invoke records the
 * scope's helper hash and resets the scope. It then builds a vertical chain: logo, name banner,
 * address, phones and faxes. Each element is tied to the bottom and start of the one before it, so
 * removing or reordering one means relinking the next. At the end it reports a changed helper hash
 * through onHelpersChanged. Phone and fax lines open the dialer through the held Context.
 */
class ContactItemLayout(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val isLogoLoaded: androidx.compose.runtime.MutableState<Boolean>,
    private val isInfosLoaded: androidx.compose.runtime.MutableState<Boolean>,
    private val logo: androidx.compose.runtime.State<androidx.compose.ui.graphics.ImageBitmap?>,
    private val faculty: Faculte,
    private val facultyInfo: androidx.compose.runtime.State<FaculteInfos?>,
    private val context: android.content.Context
) {
    /**
     * Because it reads the .value of the State holders while composing, Compose reruns this
     * function whenever the flags, the logo or the faculty info change. It must be called from
     * inside composition.
     */
    @Composable
    operator fun invoke() {
        // The hash is read before reset so that the check at the end compares this pass's helpers
        // with the previous pass's. Resetting first lets the refs and the guideline below be
        // created fresh on each recomposition.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        //ConstraintLayout content
        scope.apply {
            // Five references, named by colour: red is the logo, blue the name banner, green the
            // address, yellow the phones and teal the faxes. They are created in both branches,
            // but only the loaded branch constrains anything to them.
            val (red, blue, green, yellow, teal) = createRefs()
            // This vertical guideline sits at 50% of the parent's width. It is the only horizontal
            // anchor: the logo ends on it and the banner's end is linked to it.
            val guildPoint = createGuidelineFromStart(0.5f)
            // Content appears only when both flags are true. The logo shows when the server sent
            // one; an answer without a logo leaves it out.
            if (isLogoLoaded.value && isInfosLoaded.value) {
                // The 8dp padding comes before the 80dp height in the modifier chain, so the image
                // takes 96dp vertically. FillHeight scales the bitmap to that height.
                logo.value?.let { Image(
                    bitmap = it,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(8.dp)
                        .height(80.dp)
                        .wrapContentWidth()
                        .constrainAs(red) {
                            // Only the end edge is constrained, so the logo's right edge sits on
                            // the centre line. Vertically it keeps ConstraintLayout's default
                            // position.
                            end.linkTo(guildPoint)
                        },
                    contentScale = ContentScale.FillHeight
                ) }
                // The bottom padding is applied before the background. The Marine colour therefore
                // fills only the inner area, and the 16dp gap below the banner stays uncoloured.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            bottom = 16.dp
                        )
                        .background(Marine)
                        .constrainAs(blue) {
                            // Linking to red's bottom and start places the banner under the logo
                            // and left-aligned with it.
                            top.linkTo(red.bottom)
                            start.linkTo(red.start)
                            // Blue's end is linked to the guideline with a margin of -30dp.
                            end.linkTo(guildPoint, margin = (-30).dp)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // The banner always shows the faculty's French name. Padding of 16dp at the
                    // sides and 4dp at top and bottom keeps the text off the banner's edges.
                    Text(
                        text = faculty.fr,
                        modifier = Modifier
                            .padding(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 4.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        fontFamily = VarelaRound,
                        lineHeight = 22.sp
                    )
                }
                // The address block hangs from the banner's bottom and start edges. Its children
                // are centred horizontally.
                Column(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp,
                        )
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .constrainAs(green) {
                            start.linkTo(blue.start)
                            top.linkTo(blue.bottom)
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The corner radius of 50dp exceeds half the 35dp height, so the shape clamps
                    // to fully round ends and the card draws as a pill around the icon.
                    Card(
                        modifier = Modifier
                            .wrapContentSize()
                            .height(35.dp),
                        shape = RoundedCornerShape(50.dp),
                        border = BorderStroke(1.dp, Marine),
                        backgroundColor = Color.White
                    ) {
                        Icon(
                            imageVector = Icons.Rounded.LocationOn,
                            contentDescription = null,
                            tint = Marine,
                            modifier = Modifier
                                .padding(8.dp)
                                .size(20.dp)
                        )
                    }
                    // The Arabic line appears only when the info, its address and the Arabic text
                    // are all non-null. It keeps the layout direction it inherits.
                    facultyInfo.value?.adresse?.ar?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(
                                    top = 16.dp,
                                    start = 8.dp,
                                    end = 8.dp,
                                )
                            ,
                            color = BlackCoffee,
                            textAlign = TextAlign.Center,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 20.sp,
                            fontFamily = Tajawal
                        )
                    }
                    // The French address has the same null checks. It is wrapped in an LTR
                    // provider so that it lays out left to right even inside an RTL layout, and
                    // the override covers only this Text.
                    facultyInfo.value?.adresse?.fr?.let {
                        CompositionLocalProvider(
                            LocalLayoutDirection.provides(LayoutDirection.Ltr)
                        ) {
                            Text(
                                text = it,
                                modifier = Modifier
                                    .padding(
                                        horizontal = 8.dp,
                                        vertical = 8.dp
                                    )

                                ,
                                color = BlackCoffee,
                                textAlign = TextAlign.Center,
                                fontSize = 16.sp,
                                lineHeight = 20.sp,
                                fontFamily = VarelaRound
                            )
                        }
                    }
                }
                // The phone block is composed even when there are no numbers. With
                // wrapContentHeight and 16dp bottom padding, an empty block is still 16dp tall, so
                // the fax block sits 16dp lower.
                Column(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp,
                        )
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .constrainAs(yellow) {
                            start.linkTo(green.start)
                            top.linkTo(green.bottom)
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // isNullOrEmpty covers three cases through the nullable chain: missing info, a
                    // missing list or an empty list. Each of them hides both the icon and the
                    // numbers.
                    if (!facultyInfo.value?.phones.isNullOrEmpty()) {
                        Card(
                            modifier = Modifier
                                .wrapContentSize()
                                .height(35.dp),
                            shape = RoundedCornerShape(50.dp),
                            border = BorderStroke(1.dp, Marine),
                            backgroundColor = Color.White
                        ) {
                            Icon(
                                imageVector = Icons.Rounded.Phone,
                                contentDescription = null,
                                tint = Marine,
                                modifier = Modifier
                                    .padding(8.dp)
                                    .size(20.dp)
                            )
                        }
                        // Each number becomes its own clickable Text. The LTR provider keeps
                        // digits, spaces and a leading plus sign in reading order. If the list has
                        // duplicates, each one is shown.
                        facultyInfo.value?.phones?.forEach { phone ->
                            CompositionLocalProvider(
                                LocalLayoutDirection.provides(LayoutDirection.Ltr)
                            ) {
                                Text(
                                    text = phone,
                                    modifier = Modifier
                                        .padding(8.dp)
                                        .clickable {
                                            // ACTION_DIAL opens the dialer with the number filled
                                            // in but does not place the call. The URI is built by
                                            // putting the raw string after the tel: scheme; for
                                            // example, a number "71 000 000" becomes "tel:71 000
                                            // 000".
                                            val intent = android.content.Intent(
                                                android.content.Intent.ACTION_DIAL
                                            ).apply {
                                                data = android.net.Uri.parse(
                                                    "tel:${phone}"
                                                )
                                            }
                                            // If no installed app handles ACTION_DIAL,
                                            // startActivity throws ActivityNotFoundException, and
                                            // the tap is then ignored.
                                            try {
                                                // The Context passed to the constructor starts the
                                                // activity, and the catch keeps a missing dialer
                                                // from crashing the composable.
                                                context.startActivity(intent)
                                            } catch (e: android.content.ActivityNotFoundException) {
                                            }
                                        },
                                    color = BlackCoffee,
                                    textAlign = TextAlign.Center,
                                    fontSize = 16.sp,
                                    lineHeight = 20.sp,
                                    fontFamily = Tajawal
                                )
                            }

                        }
                    }
                }
                // The fax block repeats the phone block's layout and links, hanging from the phone
                // block's bottom and start edges. It is the last element in the chain.
                Column(
                    modifier = Modifier
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp,
                        )
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .constrainAs(teal) {
                            start.linkTo(yellow.start)
                            top.linkTo(yellow.bottom)
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // As with phones, a missing info object, a null fax list or an empty fax list
                    // hides the whole fax section.
                    if (!facultyInfo.value?.faxs.isNullOrEmpty()) {
                        Card(
                            modifier = Modifier
                                .wrapContentSize()
                                .height(35.dp),
                            shape = RoundedCornerShape(50.dp),
                            border = BorderStroke(1.dp, Marine),
                            backgroundColor = Color.White
                        ) {
                            // The fax icon comes from a drawable resource through painterResource,
                            // not from the Icons set, but it gets the same tint and size as the
                            // other icons.
                            Icon(
                                painter = painterResource(
                                    id = R.drawable.ic_fax
                                ),
                                contentDescription = null,
                                tint = Marine,
                                modifier = Modifier
                                    .padding(8.dp)
                                    .size(20.dp)
                            )
                        }
                        // Fax numbers are rendered exactly like phone numbers: one LTR, clickable
                        // Text per entry.
                        facultyInfo.value?.faxs?.forEach { fax ->
                            CompositionLocalProvider(
                                LocalLayoutDirection.provides(LayoutDirection.Ltr)
                            ) {
                                Text(
                                    text = fax,
                                    modifier = Modifier
                                        .padding(8.dp)
                                        .clickable {
                                            // Tapping a fax number builds the same dial intent as
                                            // tapping a phone number, with the fax string after
                                            // the tel: scheme.
                                            val intent = android.content.Intent(
                                                android.content.Intent.ACTION_DIAL
                                            ).apply {
                                                data = android.net.Uri.parse(
                                                    "tel:${fax}"
                                                )
                                            }
                                            // As with phones, a missing dialer app is caught and
                                            // the tap does nothing.
                                            try {
                                                context.startActivity(intent)
                                            } catch (e: android.content.ActivityNotFoundException) {
                                            }
                                        },
                                    color = BlackCoffee,
                                    textAlign = TextAlign.Center,
                                    fontSize = 16.sp,
                                    lineHeight = 20.sp,
                                    fontFamily = Tajawal
                                )
                            }
                        }
                    }
                }
            }else{
                // This branch runs while either flag is false. The composition is remembered and
                // loaded from a raw resource; while it loads, the delegated value is null.
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.RawRes(
                        R.raw.loading_marine
                    ),
                )
                // IterateForever loops the animation for as long as this branch stays composed.
                // When both flags become true, the branch leaves composition and the animation
                // stops with it.
                val lottieAnimationState = animateLottieCompositionAsState(
                    composition,
                    iterations = LottieConstants.IterateForever
                )

                // This Box has no constrainAs, so it is tied to no reference. It takes the full
                // width and a fixed 100dp height at ConstraintLayout's default position.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    contentAlignment = Alignment.Center
                ){
                    // Passing progress as a function reference lets LottieAnimation read each
                    // frame's value when it draws, so the frames do not recompose this function.
                    // The 180° rotation draws the 80dp animation upside down.
                    LottieAnimation(
                        composition = composition,
                        progress = lottieAnimationState::progress,
                        modifier = Modifier
                            .size(80.dp)
                            .rotate(180f)
                    )

                }

            }
        }
        // Notify the layout when the set of helpers has changed
        if (scope.helpersHashCode != helpersHashCode) {
            // This runs after the whole scope body. The hash captured before reset is compared
            // with the new one, and the caller's callback runs only if they differ.
            onHelpersChanged()
        }
    }
}
