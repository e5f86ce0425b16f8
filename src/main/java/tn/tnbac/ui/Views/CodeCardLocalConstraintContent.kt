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
 * composition; each call resets the scope and lays out every child again.
 */
class CodeCardLocalConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val showIndex: Boolean,
    private val codeCardData: CodeCardData,
    private val dirty: Int,
    private val codeItem: Code,
    private val index: Int,
    private val archive: Map<Int, Code?>?
) {
    @Composable
    operator fun invoke() {
        // Read before reset so the comparison at the end can tell whether building the children
        // changed the helpers.
        val helpersHashCode: Int = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // One reference for each child placed below. Refs that no child uses are left
            // unconstrained.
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
            // With showIndex false no child is bound to indexCardRef. The save icon's constraint
            // receives the same flag so it can anchor without it.
            if (showIndex) {
                // Keyed on the refs it reads, so the constraint block is rebuilt only when one of
                // those refs changes.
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
            // Keyless remember reads the archive only on first composition. Later changes to
            // archive or codeId do not reset it. A null archive counts as not saved.
            isSaved.element = remember {
                mutableStateOf(archive?.containsKey(codeCardData.codeId) ?: false)
            }
            // Reading the state here makes the icon and tint recompose when the click handler
            // flips it.
            val icon = if (isSaved.element.value) Icons.Outlined.BookmarkAdded else Icons.Outlined.BookmarkAdd
            val color = if (isSaved.element.value) AmberDark else Marine
            val constrainSaveIcon = remember(showIndex, indexCardRef, topCardRef) {
                ConstrainSaveIcon(showIndex, indexCardRef, topCardRef)
            }
            Icon(
                imageVector = icon,
                contentDescription = "save",
                modifier = Modifier.size(22.dp).constrainAs(saveIconRef, constrainSaveIcon)
                    .clickable(onClick = OnBookmarkClick(isSaved, codeCardData))
                    .clip(CircleShape),
                tint = color
            )
            // The drawable is chosen by the faculty's governorate and tinted Marine at 40%
            // opacity.
            val painter = painterResource(getMapInTunisia_Id(codeItem.faculte.governorat))
            val constrainMap = remember(codeIdRef) { ConstrainMap(codeIdRef) }
            Image(
                painter = painter,
                contentDescription = "gov map",
                modifier = Modifier.constrainAs(mapRef, constrainMap).alpha(0.4f).width(120.dp)
                    .wrapContentHeight(),
                colorFilter = ColorFilter.tint(Marine)
            )
            // These 10 dp strips come after the map, so they paint over it wherever they overlap.
            // The white end of each gradient blends the map edge into white.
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
            // The enum name is built from the last three digits of codeId, e.g. 110123 % 1000 =
            // 123 gives "Disc_123". valueOf throws IllegalArgumentException if Disp has no
            // constant with that name.
            val dispText = Disp.valueOf("Disc_${codeCardData.codeId % 1000}").ar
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
            // The end padding comes before the card draws its shape, so the amber shape stops 130
            // dp short of the end of its constrained box.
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
        // Let the layout know when helper constraints changed during this pass
        if (scope.helpersHashCode != helpersHashCode) {
            // Only fires when the hash differs, so an unchanged pass does not trigger another
            // layout update.
            onHelpersChanged()
        }
    }
}
