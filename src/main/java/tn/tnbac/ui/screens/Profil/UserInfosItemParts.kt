/*
 * Builds the four pieces each of the seven profile tiles needs: a main constraint set tied to the
 * card reference, a body constraint set, a title tab lambda and a content lambda. Five content
 * lambdas go through itemContent, which wraps ItemTileContent in a full-size ConstraintLayout with
 * a per-tile graphics layer, box constraints, centring constraints, logo and text; the city and
 * option tiles use CityItemContent and OptionItemContent instead. ItemTileContent stacks a 90dp
 * white box, a faded logo and the bold value, and the logo and value share one centring
 * constraint.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import java.time.LocalDate
import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.bluePrint.forUser.Logo
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.ar
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Logo
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.tools.arabize
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.theme.turquoise

// The parts of the seven personal-data tiles of userInfosScreen. The amber title tab overlaps the
// top of the white card by 16dp; the card starts 40dp down.
internal fun sectionItemConstraint(card: ConstrainedLayoutReference) = SectionItemConstraints(card)
/**
 * Tiles share builders: section and city both use SectionItemConstraints, and session and option
 * both use SessionItemMainRefConstraint, so changing one of those builders moves two tiles.
 */
internal fun sessionItemConstraint(card: ConstrainedLayoutReference) = SessionItemMainRefConstraint(card)
internal fun cityItemConstraint(card: ConstrainedLayoutReference) = SectionItemConstraints(card)
internal fun birthdayItemConstraint(card: ConstrainedLayoutReference) = BirthdayItemMainConstraints(card)
internal fun genderItemConstraint(card: ConstrainedLayoutReference) = GenderItemMainRefConstraints(card)
internal fun optionItemConstraint(card: ConstrainedLayoutReference) = SessionItemMainRefConstraint(card)
internal fun dispenseItemConstraint(card: ConstrainedLayoutReference) = DispenseItemBelowMainConstraint(card)

/**
 * Body constraints take no card reference and are also shared in pairs: section and session use
 * SessionItemTopOffset, city and birthday use BirthdayItemTopConstraints, and gender and option
 * use GenderItemTopConstraints.
 */
internal fun sectionItemBodyConstraint() = SessionItemTopOffset
internal fun sessionItemBodyConstraint() = SessionItemTopOffset
internal fun cityItemBodyConstraint() = BirthdayItemTopConstraints
internal fun birthdayItemBodyConstraint() = BirthdayItemTopConstraints
internal fun genderItemBodyConstraint() = GenderItemTopConstraints
internal fun optionItemBodyConstraint() = GenderItemTopConstraints
internal fun dispenseItemBodyConstraint() = DispenseItemTopConstraint

// The tab shows the title of the dialog that the tile opens.
private fun itemIcon(title: String): @Composable () -> Unit = {
    Text(
        text = title,
        modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
        color = marine,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = tajawal
    )
}
internal fun sectionItemIcon() = itemIcon("شعبة الباكالوريا")
internal fun sessionItemIcon() = itemIcon("الدّورة")
internal fun cityItemIcon() = itemIcon("الولاية")
internal fun birthdayItemIcon() = itemIcon("تاريخ الميلاد")
internal fun genderItemIcon() = itemIcon("الجنس")
internal fun optionItemIcon() = itemIcon("المادّة الإختيارية")
internal fun dispenseItemIcon() = itemIcon("التربية البدنية")

// As CityItemContent: a white box, a faded logo and the value over both.
@Composable
internal fun ConstraintLayoutScope.ItemTileContent(
    layer: (GraphicsLayerScope) -> Unit,
    boxConstraints: (ConstrainScope) -> Unit,
    centerConstraints: (ConstrainScope) -> Unit,
    logo: Int,
    text: String
) {
    val (name, image, box) = createRefs()
    // Emitted first, so the logo and text are drawn over it; graphicsLayer comes before
    // background, so the layer's shape or clip applies to this box's white fill.
    Box(
        modifier = Modifier.fillMaxWidth()
            .height(90.dp)
            .graphicsLayer(layer)
            .background(Color.White)
            .constrainAs(box, boxConstraints)
    )
    // Padding is applied before size, so the node is 85dp tall with the 70dp logo at its top;
    // centred on the tile, the logo's middle sits 7.5dp above the centre line.
    Image(
        painter = painterResource(logo),
        contentDescription = null,
        modifier = Modifier.padding(bottom = 15.dp)
            .size(70.dp)
            .constrainAs(image, centerConstraints),
        alpha = 0.2f,
        colorFilter = ColorFilter.tint(turquoise)
    )
    // Uses the same centreConstraints as the logo so the value lies over the watermark; its 10dp
    // bottom padding lifts it by 5dp, a little less than the logo's 7.5dp.
    Text(
        text = text,
        modifier = Modifier.padding(bottom = 10.dp)
            .constrainAs(name, centerConstraints),
        color = marine,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = tajawal,
        textAlign = TextAlign.Center
    )
}

/**
 * ItemTileContent is an extension on ConstraintLayoutScope, so each content lambda supplies its
 * own ConstraintLayout that fills the tile's content area.
 */
private fun itemContent(
    layer: (GraphicsLayerScope) -> Unit,
    boxConstraints: (ConstrainScope) -> Unit,
    centerConstraints: (ConstrainScope) -> Unit,
    logo: Int,
    text: String
): @Composable () -> Unit = {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        ItemTileContent(layer, boxConstraints, centerConstraints, logo, text)
    }
}
/**
 * Logo is imported from both forUser and fromBook, and each call resolves by its argument's type,
 * a Section here and a Genre in genderItemContent.
 */
internal fun sectionItemContent(section: Section) =
    itemContent(SectionCardGraphicsLayer, BoxConstraints, SessionItemFillParent, Logo(section), section.ar)
/**
 * Session shows the app logo for every value, while section and gender take their logo from the
 * value itself.
 */
internal fun sessionItemContent(session: Session) =
    itemContent(SessionItemShapeLayer, SessionItemTopAlign, SessionItemFillParent, R.drawable.logo_app, session.ar())
/**
 * City and option tiles bypass itemContent, so the shared layer, constraints and logo arguments do
 * not apply to them.
 */
internal fun cityItemContent(city: Governorat): @Composable () -> Unit = { CityItemContent(city) }
internal fun birthdayItemContent(birthday: LocalDate) =
    itemContent(SemiOvalClipLayer, BoxConstraints, SessionItemFillParent, R.drawable.logo_birthday, arabize(birthday))
internal fun genderItemContent(gender: Genre) =
    itemContent(GenderItemClipGraphicsLayer, GenderItemTopAlignConstraints, GenderItemFillParentConstraints, Logo(gender), gender.ar)
internal fun optionItemContent(option: Matiere): @Composable () -> Unit = { OptionItemContent(option) }
/**
 * The text is "نعم" when dispense is true and "لا" when it is false, over the fixed logo_sp
 * drawable.
 */
internal fun dispenseItemContent(dispense: Boolean) =
    itemContent(DispenseItemGraphicsBlock, DispenseItemTopToParentConstraint, DispenseItemFillParentConstraint, R.drawable.logo_sp, if (dispense) "نعم" else "لا")
