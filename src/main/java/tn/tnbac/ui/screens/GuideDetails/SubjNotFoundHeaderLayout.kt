/*
 * Builds a header of bold white Arabic text for subjects that have no value, plus, when there are
 * two or more subjects, a column with one row per subject. The caller supplies the
 * ConstraintLayoutScope. invoke() creates a text ref and a column ref in that scope. The column's
 * constraint is built from the text's ref, so the column is placed relative to the sentence. Each
 * row gets its own nested ConstraintLayout, and that layout's scope is handed to SubjectRowLayout.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.ui.theme.Amber
import tn.tnbac.ui.theme.Tajawal

// Content of a ConstraintLayout; the scope is the one that layout provides.
class SubjNotFoundHeaderLayout(
    private val scope: ConstraintLayoutScope,
    private val subjs: List<Matiere>
) {
    /**
     * Must be called inside the content lambda of the ConstraintLayout whose scope was passed in,
     * because createRefs and constrainAs act on that scope.
     */
    @Composable
    operator fun invoke() {
        val tile = scope
        val (subjNotFoundContainer, subjNotFoundHeaderText) = tile.createRefs()
        // With two or more subjects the sentence ends with a colon and the column below names
        // them. With exactly one subject, its ar name is inlined in Amber. An empty list falls
        // into the else branch, where subjs[0] throws IndexOutOfBoundsException, so callers must
        // pass at least one subject.
        val subjNotFoundHeaderTextPainter = buildAnnotatedString {
            append("\uFEFB يمكن إحتساب السكور لأن ")
            if (subjs.size > 1)
                append("المواد التالية ليس لها عدد مُسند :")
            else {
                withStyle(SpanStyle(color = Amber)) {
                    append("${subjs[0].ar} ")
                }
                append(", مادّة ليس لها عدد مُسند.")
            }
        }
        Text(
            modifier = with(tile) {
                // Bottom padding is 2.dp when the subject column follows and 10.dp when the
                // sentence stands alone; for example, a single subject gives 10.dp.
                Modifier.padding(
                    start = 8.dp,
                    top = 4.dp,
                    end = 8.dp,
                    bottom = if (subjs.size > 1) 2.dp else 10.dp
                ).constrainAs(subjNotFoundHeaderText, subjNotFoundTextConstraint())
            },
            text = subjNotFoundHeaderTextPainter,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = Tajawal,
            textAlign = TextAlign.Start,
            lineHeight = 20.sp
        )
        if (subjs.size > 1) {
            Column(
                modifier = with(tile) {
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            start = 12.dp,
                            top = 0.dp,
                            end = 12.dp,
                            bottom = 8.dp
                        )
                        .constrainAs(
                            subjNotFoundContainer,
                            remember(subjNotFoundHeaderText) {
                                // remember, keyed on the text ref, keeps the same constraint block
                                // across recompositions until that ref changes.
                                subjNotFoundCountConstraint(subjNotFoundHeaderText)
                            }
                        )
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each subject gets its own ConstraintLayout, so its row refs stay separate from
                // the header's refs.
                subjs.forEach { subj ->
                    ConstraintLayout(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ) {
                        SubjectRowLayout(
                            scope = this,
                            matiere = subj
                        )()
                    }
                }
            }
        }
    }
}
