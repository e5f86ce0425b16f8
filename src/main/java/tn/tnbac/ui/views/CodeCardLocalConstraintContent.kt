/*
 * Lays out the head of a code card as children of a caller's ConstraintLayout: white cards, the
 * code id, a bookmark toggle, a faded governorate map, the discipline name and an amber card. Each
 * child gets one reference from a single createRefs call. Its placement comes from a top-level
 * function that turns other references into a ConstrainScope lambda, remembered under those
 * references. The only local state is the saved flag, remembered per archive and code id and
 * shared with the bookmark's click handler through a ref.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.BookmarkAdd
import androidx.compose.material.icons.outlined.BookmarkAdded
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.jvm.internal.Ref
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.getMapInTunisia_Id
import tn.tnbac.bluePrint.interObjs.CodeCardData
import tn.tnbac.ui.theme.AmberDark
import tn.tnbac.ui.theme.ImperialRed
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal
import tn.tnbac.ui.theme.Transparent

/**
 * Builds the children of one code card inside an existing ConstraintLayout scope. Call it from
 * composition; each call lays out every child again.
 */
@Composable
fun ConstraintLayoutScope.CodeCardLocalConstraintContent(
    showIndex: Boolean,
    codeCardData: CodeCardData,
    dirty: Int,
    codeItem: Code,
    index: Int,
    archive: Map<Int, *>?
) {
        run {
            // Eleven references, one per child below. indexCardRef exists even when the index card
            // is not composed, so nothing may link to it in that case.
            val (
                bottomCardRef,
                codeIdRef,
                indexCardRef,
                mapRef,
                topFadeRef,
                endFadeRef,
                bottomFadeRef,
                dispTextRef,
                amberCardRef,
                saveIconRef,
                topCardRef
            ) = createRefs()
            // The index card is composed only when showIndex is true; ConstrainSaveIcon gets the
            // same flag so it can pick an anchor that is really on screen.
            if (showIndex) {
                // The lambda is rebuilt only when one of its key references changes, not on every
                // recomposition; each later remember around a constraint follows the same rule.
                val constrainIndexCard = remember(bottomCardRef, topCardRef) {
                    ConstrainIndexCard(bottomCardRef, topCardRef)
                }
                Card(
                    modifier = Modifier.wrapContentWidth().constrainAs(indexCardRef, constrainIndexCard),
                    shape = RoundedCornerShape(topStart = 15.dp, bottomStart = 15.dp),
                    backgroundColor = Color.White,
                    elevation = 0.dp
                ) {
                    IndexCardContent(index)
                }
            }
            // The top card is pinned to the parent's end and its top is aligned with the bottom
            // card's top; defaultMinSize keeps it at least 60dp wide even for short content.
            val constrainCardTop = remember(bottomCardRef) { ConstrainCardTop(bottomCardRef) }
            Card(
                modifier = Modifier.wrapContentWidth().defaultMinSize(minWidth = 60.dp)
                    .constrainAs(topCardRef, constrainCardTop),
                shape = RoundedCornerShape(topStart = 15.dp, bottomStart = 15.dp),
                backgroundColor = Color.White,
                border = BorderStroke(1.dp, Marine)
            ) {
                CardContentTop(codeItem)
            }
            // The bottom card sits just before the bookmark icon, with a minimum width of 70dp.
            val constrainCardBottom = remember(saveIconRef) { ConstrainCardBottom(saveIconRef) }
            Card(
                modifier = Modifier.wrapContentWidth().defaultMinSize(minWidth = 70.dp)
                    .constrainAs(bottomCardRef, constrainCardBottom),
                shape = RoundedCornerShape(15.dp),
                backgroundColor = Color.White,
                border = BorderStroke(2.dp, Marine)
            ) {
                CardContentBottom(codeItem)
            }
            // ConstrainCodeId is a shared top-level lambda, so it needs no remember. maxLines = 1
            // keeps a long id on one line, so the map linked under it does not move down.
            Text(
                text = codeCardData.codeId.toString(),
                modifier = Modifier.constrainAs(codeIdRef, ConstrainCodeId)
                    .padding(start = 8.dp, top = 0.dp, end = 8.dp),
                color = ImperialRed,
                fontSize = 36.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Tajawal,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = TextStyle(letterSpacing = 1.5.sp)
            )
            // Held in a ref so the click handler toggles the same remembered state
            val isSaved = Ref.ObjectRef<MutableState<Boolean>>()
            // Keyed on archive and codeId, so the state is read again from the archive when
            // either changes. A null archive counts as not saved.
            isSaved.element = remember(archive, codeCardData.codeId) {
                mutableStateOf(archive?.containsKey(codeCardData.codeId) ?: false)
            }
            // Reading value here subscribes this composition to the flag, so whenever it changes
            // the icon switches between BookmarkAdded in AmberDark and BookmarkAdd in Marine.
            val icon = if (isSaved.element.value) Icons.Outlined.BookmarkAdded else Icons.Outlined.BookmarkAdd
            val color = if (isSaved.element.value) AmberDark else Marine
            // Keyed on showIndex too, so hiding or showing the index card rebuilds the lambda that
            // chooses the icon's anchor.
            val constrainSaveIcon = remember(showIndex, indexCardRef, topCardRef) {
                ConstrainSaveIcon(showIndex, indexCardRef, topCardRef)
            }
            Icon(
                imageVector = icon,
                contentDescription = "save",
                modifier = Modifier.size(22.dp).constrainAs(saveIconRef, constrainSaveIcon)
                    .clickable(onClick = ArchiveClickHandler(isSaved, codeCardData))
                    .clip(CircleShape),
                tint = color
            )
            // getMapInTunisia_Id turns the faculty's governorate into the drawable resource id
            // that painterResource loads.
            val painter = painterResource(getMapInTunisia_Id(codeItem.faculte.governorat))
            // The map is drawn at 40% opacity, tinted Marine and 120dp wide, with its height
            // following the image.
            val constrainMap = remember(codeIdRef) { ConstrainMap(codeIdRef) }
            Image(
                painter = painter,
                contentDescription = "gov map",
                modifier = Modifier.constrainAs(mapRef, constrainMap).alpha(0.4f).width(120.dp)
                    .wrapContentHeight(),
                colorFilter = ColorFilter.tint(Marine)
            )
            // The three 10dp boxes below are composed after the map, so they are drawn over it at
            // its top, bottom and end. The top box runs from white down to transparent, the bottom
            // box from transparent down to white, and the end box from transparent to white left
            // to right.
            val constrainGradientTop = remember(mapRef) { ConstrainGradientTop(mapRef) }
            Box(
                modifier = Modifier.height(10.dp).constrainAs(topFadeRef, constrainGradientTop)
                    .background(Brush.verticalGradient(listOf(Color.White, Transparent)))
            )
            val constrainGradientBottom = remember(mapRef) { ConstrainGradientBottom(mapRef) }
            Box(
                modifier = Modifier.height(10.dp).constrainAs(bottomFadeRef, constrainGradientBottom)
                    .background(Brush.verticalGradient(listOf(Transparent, Color.White)))
            )
            val constrainGradientEnd = remember(mapRef) { ConstrainGradientEnd(mapRef) }
            Box(
                modifier = Modifier.width(10.dp).constrainAs(endFadeRef, constrainGradientEnd)
                    .background(Brush.horizontalGradient(listOf(Transparent, Color.White)))
            )
            // Builds the enum constant name from the code id modulo 1000 and takes its ar text.
            // For example, codeId 12345 gives 345 and "Disc_345". Enum valueOf throws
            // IllegalArgumentException if no constant has that name.
            val dispText = Disp.valueOf("Disc_${codeCardData.codeId % 1000}").ar
            // Keyed on all three references the text links to.
            val constrainArabicText = remember(amberCardRef, bottomCardRef, mapRef) {
                ConstrainArabicText(amberCardRef, bottomCardRef, mapRef)
            }
            Text(
                text = dispText,
                modifier = Modifier.constrainAs(dispTextRef, constrainArabicText),
                color = Marine,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Tajawal,
                textAlign = TextAlign.Center,
                lineHeight = 25.sp,
                maxLines = 3,
                style = TextStyle(letterSpacing = 1.2.sp)
            )
            // The 130dp end padding lies inside the constrained bounds but outside the card's
            // drawn shape. So amberCardRef ends 130dp past the visible card, and the discipline
            // text, with its 20dp margin, starts 150dp after it.
            Card(
                modifier = Modifier.wrapContentSize().constrainAs(amberCardRef, ConstrainDiscount)
                    .padding(end = 130.dp),
                shape = RoundedCornerShape(topEnd = 35.dp, bottomEnd = 35.dp),
                backgroundColor = AmberDark,
                elevation = 0.dp
            ) {
                AmberCardContent(codeItem)
            }
        }
}

// Where the parts of the head stand, as in CodeCardLayoutContent: the faculty's card at the top
// end, the index and the bookmark before it, the abbreviation's card before the bookmark, the id at
// the top end, the governorate's map under the id with its fading edges, the amber card of the last
// scores at the top start and the discipline between them
fun ConstrainIndexCard(bottomCardRef: ConstrainedLayoutReference, topCardRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(bottomCardRef.top)
    end.linkTo(topCardRef.start)
}
/**
 * Each of these functions returns a new lambda over the references it is given, which is why the
 * call sites wrap it in remember keyed on the same references.
 */
fun ConstrainCardTop(bottomCardRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(bottomCardRef.top)
    end.linkTo(parent.end)
}
/**
 * Linking both top and bottom to the icon's edges centres the card vertically on the 22dp icon.
 * Its end touches the icon's start with no margin.
 */
fun ConstrainCardBottom(saveIconRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(saveIconRef.top)
    bottom.linkTo(saveIconRef.bottom)
    end.linkTo(saveIconRef.start)
}
/**
 * One top-level lambda shared by every card, since it links only to the parent and needs no
 * references.
 */
val ConstrainCodeId: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    end.linkTo(parent.end)
}
/**
 * When showIndex is false the index card is never composed, so the icon falls back to the top
 * card's start. With showIndex true, the icon's end meets the index card's start instead.
 */
fun ConstrainSaveIcon(showIndex: Boolean, indexCardRef: ConstrainedLayoutReference, topCardRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(topCardRef.top)
    end.linkTo(if (showIndex) indexCardRef.start else topCardRef.start)
}
/**
 * With no end link, the map sits on the start side, directly below the id's box.
 */
fun ConstrainMap(codeIdRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(codeIdRef.bottom)
    start.linkTo(parent.start)
}
fun ConstrainGradientTop(mapRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(mapRef.top)
    start.linkTo(mapRef.start)
    end.linkTo(mapRef.end)
}
fun ConstrainGradientBottom(mapRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    bottom.linkTo(mapRef.bottom)
    start.linkTo(mapRef.start)
    end.linkTo(mapRef.end)
}
fun ConstrainGradientEnd(mapRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(mapRef.top)
    bottom.linkTo(mapRef.bottom)
    end.linkTo(mapRef.end)
}
/**
 * The (-2).dp margin puts the top anchor 2dp above the bottom card's bottom. Since both top and
 * bottom are linked, the text is centred between that anchor and the map's bottom.
 */
fun ConstrainArabicText(amberCardRef: ConstrainedLayoutReference, bottomCardRef: ConstrainedLayoutReference, mapRef: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(bottomCardRef.bottom, margin = (-2).dp)
    start.linkTo(amberCardRef.end, margin = 20.dp)
    bottom.linkTo(mapRef.bottom)
}
/**
 * Puts the amber card at the parent's top start, across from the code id at the top end.
 */
val ConstrainDiscount: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}
