/*
 * Renders a centered, rounded card inside a lazy list and, when it is tapped, turns the user's
 * stored notes into averages and FG scores for both exam sessions. The results are saved with
 * Paper, wrapped with the user's profile into a Fiche, and then the pager is moved to another
 * page. All profile and note values come from MutableState holders supplied by the caller, so the
 * values read are the ones current at tap time. The Fiche is published by writing to userFiche,
 * which is the only state this class writes.
 */
package tn.tnbac.ui.screens.Intro

import android.util.Log
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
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

/**
 * Holds references to state owned elsewhere rather than copies, so a later change by the caller is
 * seen by the next click.
 */
class NotesItem(
    private val interactionSource: MutableInteractionSource,
    private val scope: CoroutineScope,
    private val sectionDB: Section,
    private val sportDispense:MutableState<Boolean>,
    private val userSession:MutableState<Session>,
    private val userOption:MutableState<Matiere>,
    private val userSection:MutableState<Section>,
    private val userFiche:MutableState<Fiche>,
    private val userCity:MutableState<Governorat>,
    private val birthday:MutableState<LocalDate>,
    private val userGender:MutableState<Genre>,
    private val notesPrincipal:MutableState<Map<Matiere, Double>>,
    private val notesControl:MutableState<Map<Matiere, Double>>,
    private val pagerState: PagerState,
    ) {
    @Composable
    fun LazyItemScope.Item() {

        // The Box spans the full row width so that the wrap-content card is centered horizontally.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The click passes indication = null, so taps give no ripple, and it uses the caller's
            // interaction source.
            Card(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(8.dp)
                    .height(35.dp)
                    .animateContentSize()
                    .clickable(interactionSource = interactionSource,
                        onClick = {
                            scope.launch {

                                // The principal-session result receives an empty control map, so
                                // only principal notes enter the formula. The formula is built
                                // from sectionDB, while userSection.value is passed separately.
                                var moyenPrinci = calculer(
                                    FormuleMoyen(sectionDB),
                                    notesPrincipalFromDB(), emptyMap(),
                                    sportDispense.value, userSession.value,
                                    userOption.value, userSection.value
                                )
                                // Uses the same inputs as the average above, with the FG formula
                                // in place of the average formula.
                                var fgPrinci = calculer(
                                    FormuleFG(sectionDB),
                                    notesPrincipalFromDB(), emptyMap(),
                                    sportDispense.value, userSession.value,
                                    userOption.value, userSection.value
                                )

                                // The control-session results receive both the stored principal
                                // notes and the stored control notes.
                                var moyenControle = calculer(
                                    FormuleMoyen(sectionDB),
                                    notesPrincipalFromDB(), notesControlFromDB(),
                                    sportDispense.value, userSession.value,
                                    userOption.value, userSection.value
                                )
                                var fgControle = calculer(
                                    FormuleFG(sectionDB),
                                    notesPrincipalFromDB(), notesControlFromDB(),
                                    sportDispense.value, userSession.value,
                                    userOption.value, userSection.value
                                )

                                // Each result map gets exactly two entries, one for PRINCIPALE and
                                // one for CONTROLE, so later readers can look up either session.
                                var moyen: Map<Session, Double> =
                                    mutableMapOf<Session, Double>().apply {
                                        this[Session.PRINCIPALE] = moyenPrinci
                                        this[Session.CONTROLE] = moyenControle
                                    }
                                var fg: Map<Session, Double> =
                                    mutableMapOf<Session, Double>().apply {
                                        this[Session.PRINCIPALE] = fgPrinci
                                        this[Session.CONTROLE] = fgControle
                                    }
                                // Both maps are persisted under their PaperKey entries before the
                                // Fiche is built, so storage holds the same numbers the Fiche
                                // carries.
                                Paper.book().write(PaperKey.Moyen.key, moyen)
                                Paper.book().write(PaperKey.FG.key, fg)
                                // toMutableMap gives the Fiche its own copies of the note maps, so
                                // later edits made through the Fiche do not alter the maps held in
                                // notesPrincipal and notesControl.
                                userFiche.value = Fiche(
                                    moyen, fg,
                                    userSection.value, userSession.value,
                                    userCity.value, birthday.value,
                                    sportDispense.value, userGender.value, userOption.value,
                                    notesPrincipal.value.toMutableMap(), notesControl.value.toMutableMap()
                                )
                                // Logs the new Fiche at error level under the tag "fiche".
                                Log.e("fiche", "ficheSave: ${userFiche.value}")

                                // animateScrollToPage suspends until the animation ends, which is
                                // why it runs inside scope.launch. It runs only after userFiche
                                // has been set.
                                pagerState.animateScrollToPage(9)
                            }
                        }, indication = null
                    ),
                shape = RoundedCornerShape(25.dp),
                backgroundColor = Color.White,
                border = BorderStroke(1.dp, marine),
                content = ComposableSingletonsConclusionScreenKt3.content
            )
        }
    }
}
