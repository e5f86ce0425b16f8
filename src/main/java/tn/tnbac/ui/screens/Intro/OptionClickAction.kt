/*
 * Wraps a subject-selection tap as a function object: invoking it launches a coroutine on the
 * supplied scope that passes the captured click flag, option, subject, session, section and pager
 * state to selectOption.
 */
package tn.tnbac.ui.screens.Intro

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.bluePrint.fromBook.Section

class OptionClickAction(

    private val scope: CoroutineScope,
    private val isOptionClicked: MutableState<Boolean>,
    private val userOption: MutableState<Matiere>,
    private val subj: Matiere,
    private val userSession: MutableState<Session>,
    private val userSection: MutableState<Section>,
    private val pagerState: PagerState

    ) : () -> Unit {

    override fun invoke() {

        // Launching returns at once, so invoke can serve directly as a click callback.
        scope.launch {

           selectOption(isOptionClicked, userOption, subj, userSession, userSection, pagerState)

        }

    }

}
