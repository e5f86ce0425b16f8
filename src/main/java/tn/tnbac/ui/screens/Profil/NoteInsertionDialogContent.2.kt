/*
 * Composable function object that lays out the note-entry dialog body. It draws a ConstraintLayout
 * with a fixed 320dp height and half the screen width, and noteInsertionDialogConstraints fills it
 * with children and constraints. The class holds the dialog's shared state (text, acceptability,
 * save visibility, open flag, focus and navigation handles) and passes all of it on unchanged. It
 * reads or writes none of that state itself.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.fromBook.Matiere

/**
 * Builds the note-entry dialog body inside a size-animated ConstraintLayout.
 */
internal class NoteInsertionDialogContent(
    private val screenWidth: Float,
    private val heightCard: androidx.compose.runtime.State<Dp>,
    private val isSaveVisible: androidx.compose.runtime.MutableState<Boolean>,
    private val heightSave: androidx.compose.runtime.State<Dp>,
    private val interactionSource: MutableInteractionSource,
    private val isNoteAcceptable: androidx.compose.runtime.MutableState<Boolean>,
    private val text: androidx.compose.runtime.MutableState<TextFieldValue>,
    private val isControle: Boolean,
    private val session: Session,
    private val matiere: Matiere,
    private val requester: FocusRequester,
    private val key: String,
    private val dialogState: androidx.compose.runtime.MutableState<Boolean>,
    private val manager: FocusManager,
    private val userSession: Session,
    private val controller: NavHostController
) : @androidx.compose.runtime.Composable () -> Unit {

    @androidx.compose.runtime.Composable
    override fun invoke() {
        // screenWidth is used as a dp count, so a value of 800 gives a 400dp-wide layout.
        // animateContentSize smooths any later change in the measured size, such as a new
        // screenWidth on recomposition.
        ConstraintLayout(
            modifier = Modifier
                .height(320.dp)
                .width((screenWidth / 2).dp)
                .animateContentSize()
        ) {
            // Each of the sixteen constructor values is passed through by name. The call runs
            // inside the ConstraintLayout scope, so any children it creates are placed by that
            // layout's constraints.
            noteInsertionDialogConstraints(
                screenWidth = screenWidth,
                heightCard = heightCard,
                isSaveVisible = isSaveVisible,
                heightSave = heightSave,
                interactionSource = interactionSource,
                isNoteAcceptable = isNoteAcceptable,
                text = text,
                isControle = isControle,
                session = session,
                matiere = matiere,
                requester = requester,
                key = key,
                dialogState = dialogState,
                manager = manager,
                userSession = userSession,
                controller = controller
            )
        }
    }
}
