/*
 * Builds the tappable card for one faculty. faculteCard forces right-to-left layout, draws a
 * rounded marine card and opens the faculty's details route on tap. FaculteCardContent arranges
 * empty Boxes and the abbreviation tag with the constraint blocks defined alongside. Two Int
 * helpers pad numbers to two digits and pick an Arabic noun form for a count.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.theme.marine

@Composable
fun faculteCard(faculte: Faculte, modifier: Modifier, navController: NavController)
{
    // The source is remembered so it stays the same across recompositions. It is passed to
    // clickable with a null indication, so a tap draws no ripple or highlight.
    val mutableInteractionSource = remember { MutableInteractionSource() }
    // Everything inside is laid out right-to-left, so start and end constraints in the card
    // content fall on the right and left edges.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

    // A tap appends the abbreviation as a path segment; an abbreviation "ABC" navigates to the
    // details route followed by "/ABC".
    Card(
        modifier =
        modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp, top = 8.dp, bottom = 8.dp)
            .clickable(mutableInteractionSource,null) { navController.navigate(NavScreen.FacultyDetails.route + "/${faculte.abrev}") },
        shape = RoundedCornerShape(
            15.dp),
        backgroundColor = marine,
        elevation = 4.dp)
    {
            FaculteCardContent(faculte)
    }
    }
}

// Card body laid out around a horizontal guideline: upper area above it, the abbreviation tag centred on it, lower area below it
@Composable
fun FaculteCardContent(faculte: Faculte)
{
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // There is one reference per child below, and each one is bound exactly once through
        // constrainAs.
        val (topItem, endItem, insetItem, fillItem, abrevTag, startItem) = createRefs()
        // The guideline sits at 50% of the layout height, for example 40dp down in an 80dp-tall
        // card.
        val bottomLimit = createGuidelineFromTop(0.5f)

        // These Boxes have no children, so only their constraint blocks decide where they sit.
        Box(modifier = Modifier.constrainAs(topItem, TopToParentTop))
        Box(modifier = Modifier.constrainAs(endItem, EndAboveLimit(bottomLimit)))
        Box(modifier = Modifier.constrainAs(insetItem, TopStartInset))
        Box(modifier = Modifier.constrainAs(fillItem, FillWidthAboveLimit(bottomLimit)))
        // SpanAboveLimit links both the top and the bottom of this Card to the guideline, so the
        // tag straddles it.
        Card(modifier = Modifier.constrainAs(abrevTag, SpanAboveLimit(bottomLimit))) {
            FaculteAbrevText(faculte)
        }
        Box(modifier = Modifier.constrainAs(startItem, StartAboveLimit(bottomLimit)))
    }
}

/**
 * Only 1 to 9 are zero-padded: 7 gives "07", while 0 stays "0", 12 stays "12" and -3 stays "-3".
 */
fun Int.TwoDigitsFormat() = if (this in 1..9) "0$this" else "$this"
@JvmName("twoDigitsFormatOf") fun TwoDigitsFormat(n: Int) = n.TwoDigitsFormat()
/**
 * The noun form depends on the count: 1 gets the singular phrase, 0 and 2 to 10 get the plural,
 * and 11 or more, as well as negative counts, get the singular noun.
 */
fun Int.ArSpecsCountTitle() = when (this) {
    0 -> "إختصاصات"
    1 -> "إختصاص واحد"
    in 2..10 -> "إختصاصات"
    else -> "إختصاص"
}
