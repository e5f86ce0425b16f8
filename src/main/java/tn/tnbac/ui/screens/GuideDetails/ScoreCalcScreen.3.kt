/*
 * Renders two result cards for a calculation screen, each drawn as a ConstraintLayout with a 40dp
 * tab card stacked directly on top of a rounded main card. mille5er_ScoreCalcItem resolves a Disp
 * entry from the code's id, takes the formula for the fiche's section, computes a score with
 * calculer, and shows it both with and without a 7% increase. The wording of the second line
 * depends on the fiche's governorate. notesCalcBigItem reuses the same tab-over-card frame with an
 * empty amber tab, and hands its body to notesCalcSection, passing the code plus the fiche's
 * section and session.
 */
package tn.tnbac.ui.screens.GuideDetails

import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Section
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.calculer
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.marine

/**
 * Composable for the final-score card; it reads code.id, fiche.section and fiche.governorat, and
 * recomputes the score on each recomposition.
 */
@Composable
fun mille5er_ScoreCalcItem(code: Code, fiche: Fiche) {

    val gov = fiche.governorat
    // The lookup name is built from the last three decimal digits of code.id, so id 10412 gives
    // "Disc_412"; ids differing only above the thousands share one entry.
    val disp = Disp.valueOf("Disc_${code.id % 1000}")
    // The !! throws a NullPointerException when the Disp entry has no formula for the fiche's
    // section, so every section that reaches this card must have one.
    val formule = disp.formules[fiche.section]!!
    // If calculer returns an integer type, the bonus line multiplies before dividing so that less
    // is lost to truncation, e.g. 150 gives 1050 / 100 = 10 and a total of 160.
    val result = formule.calculer(fiche)
    // score with the 7% bonus
    val result7 = result + 7 * result / 100

    // The main card is pushed 40dp below the parent's top, which equals the tab's fixed height, so
    // the tab's bottom edge sits exactly on the main card's top edge.
    ConstraintLayout(
        modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 8.dp,
            ),
    ) {
        // Two references are created; the tab is constrained against mainCard, so both must be
        // declared here before either constrainAs block runs.
        val (mainCard, title) = createRefs()

        Card(
            shape = RoundedCornerShape(
                topStart = 15.dp,
                topEnd = 15.dp,
            ),
            backgroundColor = marine,
            border = BorderStroke(1.dp, amber),
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(title) {
                    // Anchoring the tab's bottom to the main card's top, rather than to the
                    // parent, keeps it attached if the card's top margin changes.
                    bottom.linkTo(mainCard.top)
                    centerHorizontallyTo(parent)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        ) {

            // String.replace substitutes every "#" in the calculiert template with the scoreFin
            // text.
            Text(
                text = stringResource(R.string.calculiert)
                    .replace("#", stringResource(R.string.scoreFin)),
                modifier = Modifier.padding(
                    horizontal = 8.dp,
                    vertical = 2.dp,
                ),
                style = MaterialTheme.typography.subtitle2,
            )
        }

        Card(
            shape = RoundedCornerShape(15.dp),
            backgroundColor = marine,
            border = BorderStroke(1.dp, amber),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(mainCard) {
                    // Only the main card is tied to the parent's top; the tab's vertical position
                    // follows from this 40dp margin.
                    top.linkTo(parent.top, margin = 40.dp)
                    centerHorizontallyTo(parent)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        ) {

            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 16.dp,
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // spacedBy(8.dp) puts 8dp between children, so the zero-height boxes at the
                    // top and bottom add an extra 8dp gap before the first text and after the
                    // last.
                    Column(
                        Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(
                            8.dp,
                            Alignment.Top,
                        ),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Box(Modifier.height(0.dp)) {}
                        // Shows the increased score result7 in place of "#".
                        Text(
                            text = stringResource(R.string.pointmille5)
                                .replace("#", result7.toString()),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.h6,
                        )

                        // Both branches fill "#" with the unincreased result; only the template
                        // differs.
                        Text(
                            text = stringResource(
                                when (gov) {
                                    // These four governorates use the nonbo template; any other
                                    // value, including governorates added later, falls to
                                    // pointmille5Loss.
                                    Governorat.Nabeul,
                                    Governorat.Zaghouane,
                                    Governorat.Bizerte,
                                    Governorat.Gafsa,
                                    -> R.string.nonbo

                                    else -> R.string.pointmille5Loss
                                },
                            )
                                .replace("#", result.toString()),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.h6,
                        )

                        Box(Modifier.height(0.dp)) {}
                    }
                }
            }
        }
    }
}

/**
 * Same tab-over-card frame as the score card, but the tab is an empty amber card and the main card
 * is white with no border.
 */
@Composable
fun notesCalcBigItem(code: Code, fiche: Fiche) {
    // Section and session are read once from the fiche and passed separately to notesCalcSection
    // along with the fiche itself.
    val sec = fiche.section
    val session = fiche.session

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = 24.dp,
                end = 24.dp,
            ),
    ) {
        val (mainCard, title) = createRefs()

        Card(
            shape = RoundedCornerShape(
                topStart = 15.dp,
                topEnd = 15.dp,
            ),
            backgroundColor = amber,
            modifier = Modifier
                .height(40.dp)
                .wrapContentWidth()
                .constrainAs(title) {
                    bottom.linkTo(mainCard.top)
                    centerHorizontallyTo(parent)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        ) { }

        Card(
            shape = RoundedCornerShape(15.dp),
            backgroundColor = Color.White,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(mainCard) {
                    top.linkTo(parent.top, margin = 40.dp)
                    centerHorizontallyTo(parent)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        ) {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // weight(1f) lets this Box take the Column's remaining height, and its smaller
                // 12dp bottom padding tightens the gap under the notes body.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight()
                        .padding(
                            top = 16.dp,
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 12.dp,
                        ),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    // The card's whole body is drawn by notesCalcSection, which nests its own
                    // ConstraintLayout inside this Box.
                    notesCalcSection(code, sec, fiche, session)
                }
            }
        }
    }
}

// The notes card's body: NotesCalcBigItemContent lays it out in a ConstraintLayout.
@Composable
private fun notesCalcSection(code: Code, section: Section, fiche: Fiche, session: Session) =
    ConstraintLayout(Modifier.fillMaxWidth().wrapContentHeight()) { NotesCalcBigItemContent(code, section, fiche, session) }
