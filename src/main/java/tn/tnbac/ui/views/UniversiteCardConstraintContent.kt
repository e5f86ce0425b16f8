/*
 * Lays out one university card inside a ConstraintLayout: a cropped background under a gradient
 * overlay, two faded white-tinted logos, and the Arabic and French names around an amber-bordered
 * card with amber rules on each side. On the right sit a faculty count, its title and an expand
 * toggle. Content must run during composition with the ConstraintLayoutScope it was given, because
 * it creates references and guidelines on that scope and constrains every child to them. The
 * expanded state, coroutine scope and rotation Animatable go to UniversiteCardExpandToggle and
 * UniversiteCardExpandIcon. Together they drive the toggle's colors and its icon's rotation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tn.tnbac.ui.views

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Universite
import tn.tnbac.bluePrint.fromBook.faculties
import tn.tnbac.ui.theme.Amber
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.MarineTransparent
import tn.tnbac.ui.theme.MarineTransparentLight
import tn.tnbac.ui.theme.Transparent
import tn.tnbac.ui.theme.WhiteBG
import tn.tnbac.ui.theme.Tajawal
import tn.tnbac.ui.theme.VarelaRound

/**
 * Holds what one card needs. expanded is a Ref.ObjectRef wrapping a MutableState, so the flag is
 * always read through expanded.element.value. Content passes that same holder to the toggle, which
 * can flip it.
 */
class UniversiteCardConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val universite: Universite,
    private val expanded: Ref.ObjectRef<MutableState<Boolean>>,
    private val scopeIndex: CoroutineScope,
    private val rotationIndex: Animatable<Float, AnimationVector1D>
)
{
    /**
     * Emits every child of the card into the supplied scope. A caller must invoke it inside that
     * scope's ConstraintLayout content, since the constrainAs modifiers only resolve there. It
     * returns nothing; its only side effects are the emitted children and a possible call to
     * onHelpersChanged.
     */
    @Composable
    fun Content()
    {
        // Remember the helpers hash code to detect helper changes after the layout is defined.
        val helpersHashCode = scope.helpersHashCode
        // Running the body with the scope as receiver makes reset, createRefs, the guideline
        // builders and constrainAs resolve to the scope's members. The hash code was already read
        // above, so it reflects the helpers from before this pass.
        with(scope)
        {
            // Reset the constraint set before define it again.
            reset()

            // createRefs returns an object that can be destructured into references in order. The
            // trailing numbers only count positions, so reordering this list changes which child
            // gets which reference.
            val (
                backgroundID,               // 0
                imageOverlayID,             // 1
                appLogoID,                  // 2
                gradHatID,                  // 3
                name1ID,                       // 4
                name2ID,                  // 5
                cardID,                     // 6
                line1ID,                    // 7
                line2ID,                    // 8
                countID,               // 9
                instituteID,                 // 10
                expandID                    // 11

            ) = createRefs()

            // A vertical guideline at 75% of the width from the start. The count, its title and
            // the toggle are each centred between this line and the parent's end.
            val startGuideline = createGuidelineFromStart(0.75f)
            // Despite its name, this is a vertical guideline at 65% of the width. The names, the
            // bordered card and both amber rules end at it, while the app logo starts from it.
            val top3quarterRef = createGuidelineFromStart(0.65f)
            val topRef = createGuidelineFromTop(0.65f)


            // Linking all four edges to the parent and using fillToConstraints makes the image
            // exactly fill the card. Crop scales it to cover that area without distortion.
            Image(
                painter = painterResource(universite.getBackground()),
                contentDescription = "univ bg",
                modifier = Modifier.constrainAs(backgroundID) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                contentScale = ContentScale.Crop
            )
            // The overlay uses the same constraints as the background. Because it is emitted
            // afterwards, its gradient is drawn on top of the image.
            Box(
                modifier = Modifier
                    .constrainAs(imageOverlayID) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                    .background(Brush.linearGradient(listOf(MarineTransparent, MarineTransparentLight)))
            )

            // The logo is 80dp, turned 45 degrees and faded to 20% opacity. Its start sits on the
            // 65% guideline and its bottom on the parent's bottom, so it peeks in behind the right
            // column.
            Image(
                painter = painterResource(R.drawable.logo_app),
                contentDescription = "app logo",
                modifier = Modifier
                    .size(80.dp)
                    .rotate(45f)
                    .alpha(0.2f)
                    .constrainAs(appLogoID) {
                        start.linkTo(top3quarterRef)
                        bottom.linkTo(parent.bottom)
                    },
                colorFilter = ColorFilter.tint(Color.White)
            )

            // Pinned to the top-end corner with only two links, the hat keeps its 100dp size and
            // is not stretched.
            Image(
                painter = painterResource(R.drawable.logo_grad_hat),
                contentDescription = "grad hat",
                modifier = Modifier
                    .size(100.dp)
                    .rotate(-45f)
                    .alpha(0.15f)
                    .constrainAs(gradHatID) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                colorFilter = ColorFilter.tint(Color.White)
            )


            // Linking start to the parent and end to the 65% guideline centres the Arabic name in
            // the left column. Its bottom rests on the card's top.
            Text(
                text = universite.ar,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .constrainAs(name1ID) {
                        start.linkTo(parent.start)
                        end.linkTo(top3quarterRef)
                        bottom.linkTo(cardID.top)
                    },
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = Tajawal,
                letterSpacing = 5.5.sp,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )

            // The card's top links to the first name's bottom and its bottom to the second name's
            // top. Those names link back to the card, so the three form a vertical stack in the
            // left column.
            Card(
                shape = (RoundedCornerShape(15.dp)),
                backgroundColor = Transparent,
                border = BorderStroke(1.dp, Amber),
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(cardID) {
                        top.linkTo(name1ID.bottom)
                        bottom.linkTo(name2ID.top)
                        start.linkTo(parent.start)
                        end.linkTo(top3quarterRef)
                    }
            ) {
                // The helper is constructed with the university and invoked at once, so whatever
                // it emits becomes the card's content.
                UniversiteCardAbrevText(universite)()
            }

            // The French name hangs from the card's bottom. It uses the same start and end links
            // as the Arabic name, so both centre in the same column.
            Text(
                text = universite.fr,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .constrainAs(name2ID) {
                        top.linkTo(cardID.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(top3quarterRef)
                    },
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = VarelaRound,
                letterSpacing = 1.5.sp, //between letters
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )

            // Linking top and bottom to the card's edges centres this 1dp rule on the card
            // vertically. The fill width stretches it from the parent's start to the card's start.
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(Amber)
                    .constrainAs(line1ID) {
                        top.linkTo(cardID.top)
                        bottom.linkTo(cardID.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(cardID.start)
                        width = Dimension.fillToConstraints
                    }
            )

            // This rule mirrors the first on the other side of the card, stretching from the
            // card's end to the 65% guideline.
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(Amber)
                    .constrainAs(line2ID) {
                        top.linkTo(cardID.top)
                        bottom.linkTo(cardID.bottom)
                        start.linkTo(cardID.end)
                        end.linkTo(top3quarterRef)
                        width = Dimension.fillToConstraints
                    }
            )

            // The count's bottom links to the title, the title's bottom to the toggle, and the
            // toggle's bottom to the parent. So the right column stacks up from the bottom edge.
            // The shown value is the size of universite.faculties.
            Text(
                text = TwoDigitsFormat(universite.faculties.size),
                modifier = Modifier.constrainAs(countID) {
                    start.linkTo(startGuideline)
                    end.linkTo(parent.end)
                    bottom.linkTo(instituteID.top)
                },
                color = Amber,
                fontSize = 46.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = Tajawal,
                letterSpacing = 2.sp
            )

            // The title gets the same faculty count, so it can depend on that number.
            Text(
                text = ArInstitutsCountTitle(universite.faculties.size),
                modifier = Modifier.constrainAs(instituteID) {
                    top.linkTo(countID.bottom)
                    bottom.linkTo(expandID.top)
                    start.linkTo(startGuideline)
                    end.linkTo(parent.end)
                },
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.ExtraBold,
                fontFamily = Tajawal,
            )


            // Reading expanded.element.value here makes this composable recompose when the flag
            // changes. animateColorAsState then fades the toggle background between transparent
            // and WhiteBG.
            val backgroundColor = animateColorAsState(if (expanded.element.value) WhiteBG else Color.Transparent)
            // The icon tint switches to Marine when the background turns to WhiteBG, and back to
            // white when it is transparent. The two colors change together so the icon stays
            // visible.
            val rotationColor = animateColorAsState(if (expanded.element.value) Marine else Color.White)

            // A fixed 65 by 20dp pill sits at the bottom of the right column. Its click handler is
            // built from the coroutine scope, the expanded holder and the Animatable, so a click
            // can change the flag and the rotation.
            Card(
                modifier = Modifier
                    .height(20.dp)
                    .width(65.dp)
                    .constrainAs(expandID) {
                        start.linkTo(startGuideline)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable(onClick = UniversiteCardExpandToggle(scopeIndex,expanded, rotationIndex)),
                shape = RoundedCornerShape(15.dp),
                backgroundColor = backgroundColor.value,
                border = BorderStroke(1.dp, Color.White)
            ) {
                // The icon receives the rotationColor State itself rather than its value, together
                // with the Animatable that the toggle animates.
                UniversiteCardExpandIcon(rotationIndex, rotationColor)()
            }


        }
        // Compare the saved hash code with the current one.
        if (scope.helpersHashCode != helpersHashCode) {
            // A differing hash code means this pass changed the scope's helpers. The caller is
            // told only in that case.
            onHelpersChanged()
        }
    }
}
