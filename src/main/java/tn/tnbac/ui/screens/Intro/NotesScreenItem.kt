/*
 * Renders a rounded, white, outlined card centred in a full-width box inside a lazy list item.
 * Tapping it launches a coroutine that computes the average and FG scores for both sessions from
 * the stored notes. It then saves those scores with Paper, builds a Fiche from the caller's state
 * holders, and scrolls the pager to page 9. Every MutableState passed in is read only when the
 * card is tapped, not during composition, and userFiche is the only one written.
 */
package tn.tnbac.ui.screens.Intro

import android.util.Log
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.paperdb.Paper
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.notesControlFromDB
import tn.tnbac.bluePrint.forUser.notesPrincipalFromDB
import tn.tnbac.bluePrint.fromBook.FormuleFG
import tn.tnbac.bluePrint.fromBook.FormuleMoyen
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.calculer
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.ui.theme.marine

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.NotesScreenItem(
    interactionSource: MutableInteractionSource,
    scope: CoroutineScope,
    sectionDB: Section,
    sportDispense: MutableState<Boolean>,
    userSession: MutableState<Session>,
    userOption: MutableState<Matiere>,
    userSection: MutableState<Section>,
    userFiche: MutableState<Fiche>,
    userCity: MutableState<Governorat>,
    birthday: MutableState<LocalDate>,
    userGender: MutableState<Genre>,
    notesPrincipal: MutableState<Map<Matiere, Double>>,
    notesControl: MutableState<Map<Matiere, Double>>,
    pagerState: PagerState,
) {

        // Because the box fills the width and centres its content, the card sits in the horizontal
        // middle of the item.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center

        ) {

            // The card's content block is empty, so its width comes only from wrapContentWidth and
            // its padding, and its height is fixed at 35dp. With indication set to null, taps give
            // no visual ripple.
            Card(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(16.dp)
                    .height(35.dp)
                    .animateContentSize()
                    .clickable(
                        interactionSource = interactionSource, indication = null
                    ) {
                        // A coroutine is needed because animateScrollToPage suspends. Each tap
                        // launches its own coroutine, and every run repeats all four calculations
                        // and writes.
                        scope.launch {

                            // For the principal session an empty control map is passed, so only
                            // principal notes feed the result. The notes come from
                            // notesPrincipalFromDB, not from the notesPrincipal state. The formula
                            // is built from sectionDB, while userSection.value is passed
                            // separately as the section.
                            val moyallPrincipal = calculer(
                                FormuleMoyen(sectionDB),
                                notesPrincipal = notesPrincipalFromDB(),
                                notesControl = mapOf(),
                                sportDispense = sportDispense.value,
                                session = userSession.value,
                                matiereSecond = userOption.value,
                                section = userSection.value
                            )
                            // The inputs are the same as for the principal average, but the FG
                            // formula for sectionDB is used instead.
                            val fgallPrincipal = calculer(
                                FormuleFG(sectionDB),
                                notesPrincipal = notesPrincipalFromDB(),
                                notesControl = mapOf(),
                                sportDispense = sportDispense.value,
                                session = userSession.value,
                                matiereSecond = userOption.value,
                                section = userSection.value
                            )

                            // The control-session results use both the stored principal notes and
                            // the stored control notes, along with the same user settings as
                            // above.
                            val moyallControl = calculer(
                                FormuleMoyen(sectionDB),
                                notesPrincipal = notesPrincipalFromDB(),
                                notesControl = notesControlFromDB(),
                                sportDispense = sportDispense.value,
                                session = userSession.value,
                                matiereSecond = userOption.value,
                                section = userSection.value
                            )
                            val fgallControl = calculer(
                                FormuleFG(sectionDB),
                                notesPrincipal = notesPrincipalFromDB(),
                                notesControl = notesControlFromDB(),
                                sportDispense = sportDispense.value,
                                session = userSession.value,
                                matiereSecond = userOption.value,
                                section = userSection.value
                            )
                            // Average and FG score per session, persisted before moving on to page 9
                            val map1 = mutableMapOf<Session, Double>()
                            val map2 = mutableMapOf<Session, Double>()
                            // Each map always holds exactly two entries, one per session, so later
                            // readers can look up either session by key.
                            map1[Session.PRINCIPALE] = moyallPrincipal
                            map1[Session.CONTROLE] = moyallControl
                            map2[Session.PRINCIPALE] = fgallPrincipal
                            map2[Session.CONTROLE] = fgallControl
                            // Both writes replace whatever was stored under these keys before.
                            // They finish before the Fiche is built and before the pager moves, so
                            // page 9 finds the new values.
                            Paper.book().write(PaperKey.Moyen.key, map1)
                            Paper.book().write(PaperKey.FG.key, map2)
                            // The scores in the Fiche come from the stored notes, but the notes it
                            // records come from the notesPrincipal and notesControl state values.
                            // The two sources are not checked against each other.
                            userFiche.value = Fiche(
                                moyenne = map1,
                                fg = map2,
                                section = userSection.value,
                                session = userSession.value,
                                gouvernerat = userCity.value,
                                naissanceDate = birthday.value,
                                sportDispense = sportDispense.value,
                                gender = userGender.value,
                                matiereSecond = userOption.value,
                                notesPrincipal = notesPrincipal.value,
                                notesControl = notesControl.value
                            )
                            // The built Fiche is logged at error level under the tag "fiche".
                            Log.e("fiche", "ficheSave: ${userFiche.value}")
                            // This call suspends until the scroll animation ends, and the target
                            // page index is fixed at 9.
                            pagerState.animateScrollToPage(
                                9
                            )
                        }

                    },
                shape = RoundedCornerShape(25.dp),
                backgroundColor = Color.White,
                border = BorderStroke(1.dp, marine)
            ) {

            }

        }

}
