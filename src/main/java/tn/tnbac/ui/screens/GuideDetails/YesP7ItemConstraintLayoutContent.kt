/*
 * Lays out a centered Arabic sentence inside a ConstraintLayout scope, then a column of cards
 * below it. The sentence counts the other institutions in the first city of allCities, and the
 * column shows one card for each Code in others. The lists come in through Ref.ObjectRef holders
 * and are read via element during composition. A change in guidelines is reported back through
 * onHelpersChanged.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Ref
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal
import tn.tnbac.ui.views.faculteForCodeCard

@Composable
private fun ConstraintLayoutScope.YesP7ItemConstraintLayoutContent(
    onHelpersChanged: () -> Unit,
    instCount: Int,
    allCities: Ref.ObjectRef<List<Governorat>>,
    others: Ref.ObjectRef<List<Code>>,
    navController: NavHostController,
) {

    // The hash is kept from before reset(), so it can be compared at the end with the hash of the
    // newly built guidelines.
    val helpersHashCode = this.helpersHashCode
    reset()

    val (
        text1YesP7Item, colYesP7Item
    ) = createRefs()

    // A vertical guideline at half the width; remember keys the constraint lambda on it, so the
    // same block is reused until the guideline changes.
    val guideline1YesP7Item = createGuidelineFromStart(0.5f)
    Text(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .constrainAs(
                text1YesP7Item,
                remember<ConstrainScope.() -> Unit>(guideline1YesP7Item) {
                    { yesP7ItemAnchorBlock(guideline1YesP7Item) }
                }
            ),
        text = buildAnnotatedString {
            append("فمّا ")
            // A count above 1 gets a highlighted number and plural wording; 1, and also 0 or
            // below, take the singular branch, so instCount = 3 yields " 3 " followed by the
            // plural noun.
            if (instCount > 1) {
                withStyle(
                    style = SpanStyle(
                        background = marine,
                        fontWeight = FontWeight.Bold,
                    )
                ) {
                    append(" $instCount ")
                }
                append("مؤسسات جامعية أُخرين في ")
            } else {
                append("مؤسسة جامعية أُخرى في ")
            }
            withStyle(
                style = SpanStyle(
                    background = marine,
                    fontWeight = FontWeight.Bold,
                )
            ) {
                // Only index 0 is read, so allCities must hold at least one entry, or an
                // IndexOutOfBoundsException is thrown here.
                append(" ${allCities.element[0].ar} ")
            }
            // This uses the same test as above, so the closing pronoun agrees in number with the
            // noun chosen earlier.
            if (instCount > 1) {
                append(" فيهم الـ7%.")
            } else {
                append(" فيها الـ7%.")
            }
        },
        color = Color.White,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = tajawal,
        textAlign = TextAlign.Center,
        lineHeight = 18.sp,
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .constrainAs(
                colYesP7Item,
                remember<ConstrainScope.() -> Unit>(text1YesP7Item) {
                    { yesP7ItemReferenceBlock(text1YesP7Item) }
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each Code gets one card, in list order; an empty list leaves the column empty.
        others.element.forEach {
            faculteForCodeCard(
                it,
                Modifier,
                navController
            )
        }
    }

    // Let the layout re-measure when the helpers (guidelines) changed
    if (this.helpersHashCode != helpersHashCode) {
        onHelpersChanged()
    }
}
