/*
 * Wraps saveSectionSelection as a no-argument callback, such as a confirm button handler. The
 * constructor captures every argument. Each call to invoke launches a new coroutine in the given
 * scope, because the save is a suspend function with a delay. Calling invoke twice starts two
 * independent saves.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Section

internal class SectionDialogConfirm(private val scope:CoroutineScope, private val isSectionClicked:MutableState<Boolean>,
                           private val section:Section, private val sectionDialogState:MutableState<Boolean>,
                           private val userSession:Session, private val navController: NavHostController):()->Unit {
        override fun invoke() {
            scope.launch {
                saveSectionSelection(
                    isSectionClicked = isSectionClicked,
                    section = section,
                    sectionDialogState = sectionDialogState,
                    userSession = userSession,
                    navController = navController
                )
            }
        }
    }
