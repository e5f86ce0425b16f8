/*
 * Shows the launch screen and prepares stored user data before the app moves on. splashScreen
 * first calls tnBacInit, which fills the Paper book with default profile values and zero grades
 * when the isFirstTime key is absent, or otherwise copies a stored Fiche back into the individual
 * keys. A LaunchedEffect then switches two visibility flags on a timed sequence, so the logo and
 * version label fade in and then out. It finishes by navigating to Home or Intro, based on that
 * same isFirstTime key.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavHostController

import io.paperdb.Paper

import java.time.LocalDate

import kotlinx.coroutines.delay

import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.forUser.Genre
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.tools.PaperKey
import tn.tnbac.bluePrint.tools.PaperKey.*
import tn.tnbac.bluePrint.tools.subjectKey
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.theme.marine

@Composable
fun splashScreen(navController: NavHostController){

    // Called straight from the composable body, so it runs on every recomposition of splashScreen,
    // not only once.
    tnBacInit()
    // Both flags start false, so nothing is drawn until the effect turns them on; remember keeps
    // their values across recompositions.
    val isLogoVisible = remember { mutableStateOf(false) }
    val isVersionVisible = remember { mutableStateOf(false) }

    // Keyed on Unit, the effect starts once when splashScreen enters composition. Timeline: the
    // logo shows at 400 ms, the label at 1100 ms, both hide at 3600 ms, and navigation happens at
    // 4000 ms.
    LaunchedEffect(Unit) {
        delay(400)
        isLogoVisible.value = true
        delay(700)
        isVersionVisible.value = true
        delay(2500)
        isLogoVisible.value = false
        isVersionVisible.value = false
        // This last pause gives fadeOut time to play before the screen is replaced.
        delay(400)
        // Only the presence of the isFirstTime key picks the destination, not the value stored
        // under it.
        if(Paper.book().contains(isFirstTime.key)) {
            navController.navigate(NavScreen.Home.route.toString())
        }
        else{
            navController.navigate(NavScreen.Intro.route.toString())
        }
    }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(marine)
    ) {
        // The version label's top constraint refers to the logo reference, so the label follows
        // the logo's position.
        val (logo, version) = createRefs()

        AnimatedVisibility(
            visible = isLogoVisible.value,
            modifier = Modifier.constrainAs(logo) {
                // Linking all four sides to the parent centres the logo on the screen.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
                start.linkTo(parent.start)
            },
            enter = expandHorizontally(expandFrom = Alignment.CenterHorizontally) + fadeIn(initialAlpha = 0.5F),
            exit = fadeOut()
        ) {
            Logo(
                modifier = Modifier
            )
        }

        AnimatedVisibility(
            visible = isVersionVisible.value,
            modifier = Modifier.constrainAs(version) {
                top.linkTo(logo.bottom, margin = 16.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // fillToConstraints stretches the label across the parent's width, so
                // TextAlign.Center puts the text under the logo's centre.
                width = Dimension.fillToConstraints
            },
            enter = expandHorizontally(expandFrom = Alignment.CenterHorizontally) + fadeIn(initialAlpha = 0.5F),
            exit = fadeOut()
        ) {
            Text(
                text = "V1",
                color = Color.LightGray,
                style = MaterialTheme.typography.body1,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }

}
/**
 * firstLaunch is true when the isFirstTime key already exists. When it is false, defaults are
 * written. When it is true and a Fiche is stored, values are restored from it. Otherwise nothing
 * is written.
 */
@Composable
fun tnBacInit(){
    val firstLaunch = Paper.book().contains(isFirstTime.key)
    if (!firstLaunch) {
        Paper.book().write(UserSection.key, Section.L)
        Paper.book().write(UserBirthday.key, LocalDate.now())
        Paper.book().write(UserGender.key, Genre.Male)
        Paper.book().write(UserCity.key, Governorat.Tunis)
        Paper.book().write(UserSession.key, Session.PRINCIPALE)
        Paper.book().write(UserOption.key, Matiere.Opt_Option)
        Paper.book().write(ControlAlterSubj.key, Matiere.Opt_Option)
        Paper.book().write(SportDispense.key, false)
        // Moyen and FG each hold one value per session, starting at 0.0 for both PRINCIPALE and
        // CONTROLE.
        Paper.book().write(Moyen.key, mapOf(Session.PRINCIPALE to 0.0, Session.CONTROLE to 0.0))
        Paper.book().write(FG.key, mapOf(Session.PRINCIPALE to 0.0, Session.CONTROLE to 0.0))

        // Each Matiere gets both a principal and a control grade key, so later reads of any
        // subject key find a value.
        Matiere.values().forEach {
            Paper.book().write(SessionPrincipal.subjectKey(it), 0.0)
            Paper.book().write(SessionControl.subjectKey(it), 0.0)
        }
    }else {
        //restore the user data from the saved fiche
        if (Paper.book().contains(PaperKey.Fiche.key)){
            // The contains check above means the read should find a Fiche; a null here would throw
            // a NullPointerException.
            val fiche = Paper.book().read<Fiche>(PaperKey.Fiche.key)!!

            Paper.book().write(UserSection.key, fiche.section)
            Paper.book().write(UserBirthday.key, fiche.birthday)
            Paper.book().write(UserGender.key, fiche.genre)
            Paper.book().write(UserCity.key, fiche.governorat)
            Paper.book().write(UserSession.key, fiche.session)
            Paper.book().write(UserOption.key, fiche.option)
            Paper.book().write(ControlAlterSubj.key, fiche.option) //the default!
            // SportDispense is reset to false instead of being taken from the fiche.
            Paper.book().write(SportDispense.key, false)
            Paper.book().write(Moyen.key, fiche.moyen)
            Paper.book().write(FG.key, fiche.FG)

            //notes.
            val principalNotes = fiche.notesPrincipal
            val controlNotes = fiche.notesControle
            // Every subject key is rewritten. For example, if notesPrincipal holds two subjects,
            // those two are copied and all the others get 0.0, which clears grades left over from
            // earlier runs.
            Matiere.values().forEach {
                if (principalNotes.containsKey(it)) {
                    Paper.book().write(SessionPrincipal.subjectKey(it), principalNotes[it]!!)
                }
                else {
                    Paper.book().write(SessionPrincipal.subjectKey(it), 0.0)
                }
                if (controlNotes.containsKey(it)) {
                Paper.book().write(SessionControl.subjectKey(it), controlNotes[it]!!)
                }
                else {
                    Paper.book().write(SessionControl.subjectKey(it), 0.0)
                }
            }
        }
    }
}

/** The splash logo card, shown inside the logo's AnimatedVisibility. */
@Composable
fun AnimatedVisibilityScope.Logo(modifier: Modifier) = ComposableSingletonsSplashScreen.lambda_2(this)
