/*
 * Builds a ConstraintLayout that fills the available width and height. It passes that layout's
 * scope, together with all twelve constructor values unchanged, to ConstraintLayoutContent. The
 * content is built and invoked inside the layout lambda because the scope exists only there.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController

import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Matiere

/**
 * The parameters match ConstraintLayoutContent's, except for scope. MutableState holders such as
 * text and dialogState are passed as the same objects, so writes made in the content reach whoever
 * else holds them.
 */
internal class NoteInsertionDialogContent(
    private val interactionSource: MutableInteractionSource,
    private val text: MutableState<TextFieldValue>,
    private val isControle: Boolean,
    private val session: Session,
    private val subj: Matiere,
    private val focusRequester: FocusRequester,
    private val isNoteAcceptable: MutableState<Boolean>,
    private val key: String,
    private val dialogState: MutableState<Boolean>,
    private val focusManager: FocusManager,
    private val userSession: Session,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke() {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
                .fillMaxHeight()
        ) {

            // The trailing () calls invoke at once; a new ConstraintLayoutContent is allocated on
            // every recomposition of this lambda.
            ConstraintLayoutContent(
                scope =this,
                interactionSource =interactionSource,
                text =text,
                isControle =isControle,
                session =session,
                subj =subj,
                focusRequester =focusRequester,
                isNoteAcceptable =isNoteAcceptable,
                key =key,
                dialogState =dialogState,
                focusManager =focusManager,
                userSession =userSession,
                navController =navController
            )()

        }
    }

}
