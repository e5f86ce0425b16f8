/*
 * Shows a faculty's contact and social-media row, or a looping Lottie loading animation while the
 * caller-owned isInfosLoaded flag is false. Once the flag is true, a LazyRow takes its items from
 * socialMediaRowContent. That function emits, in this order, the map entries from latLng, then the
 * Facebook, LinkedIn, e-mail and web links, with a separator item between each kind. The outer
 * ConstraintLayout animates its size, so swapping the loader for the row resizes smoothly.
 */
package tn.tnbac.ui.screens.FacultyDetails

import android.content.Context
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.bluePrint.interObjs.FaculteInfos

@Composable
internal fun SocialMediaItemContent(
    isInfosLoaded: MutableState<Boolean>,
    infos: FaculteInfos,
    faculty: Faculte,
    context: Context
): Unit = ConstraintLayout(
    modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .animateContentSize()
        .padding(top = 8.dp, bottom = 8.dp)
) {
    // Only the LazyRow is constrained; the loading Box has no reference and keeps
    // ConstraintLayout's default placement.
    val (row) = createRefs()

    // Reading the state's value during composition subscribes this block, so flipping the flag
    // recomposes it and swaps the two branches.
    if (isInfosLoaded.value) {
        // The content lambda is rebuilt from the current infos on each recomposition. If every
        // list is empty, the row holds only the four separator items.
        LazyRow(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(bottom = 0.dp)
                .constrainAs(row, SocialMediaItemEdgesConstraint),
            content = socialMediaRowContent(infos, faculty, context)
        )
    } else {
        // Loading animation shown until the faculty infos are available
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.loading)
        )
        // Passing progress as a lambda lets LottieAnimation read the value when it draws, instead
        // of recomposing this block on every frame of the endless loop.
        val animState by animateLottieCompositionAsState(
            composition = composition,
            iterations = LottieConstants.IterateForever
        )
        // The fixed 80dp height gives the loader its own footprint, and animateContentSize then
        // animates from it to the row's height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
            contentAlignment = Alignment.Center
        ) {
            LottieAnimation(
                composition = composition,
                progress = { animState },
                modifier = Modifier.size(80.dp).rotate(180f)
            )
        }
    }
}

// The row's tiles: map positions, Facebook, LinkedIn, e-mail and web links, a 6dp gap between kinds
internal fun socialMediaRowContent(infos: FaculteInfos, faculty: Faculte, context: Context): LazyListScope.() -> Unit = {
    infos.latLng.forEachIndexed { index, location -> mapItem(infos.latLng, index, location, faculty, context) }
    item { AboutFacultyScreenLambda2(this) }
    itemsIndexed(infos.facebooks) { index, link -> SocialMediaItemContent(infos, index, link, context) }
    item { AboutFacultyScreenLambda3(this) }
    itemsIndexed(infos.linkedins) { index, link ->
        ConstraintLayout(Modifier.size(50.dp)) { SocialMediaItemLayout(infos, index, link, context) }
    }
    item { AboutFacultyScreenLambda4(this) }
    infos.emails.forEachIndexed { index, email -> item(content = socialMediaItemLazyContent(context, infos, index, email)) }
    item { AboutFacultyScreenLambda5(this) }
    itemsIndexed(infos.webs) { index, web -> RenderElement(infos, web, index, context) }
}
