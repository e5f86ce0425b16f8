/*
 * Draws a layout inside a ConstraintLayout scope supplied by the caller: an optional turquoise
 * band at the top holding the session label, a marine header holding the subject name, a delete
 * icon under the header, and further content delegated to ConstraintRefsContent. All six
 * references are created before any child, so a child can anchor to a reference whose own
 * constrainAs block appears later. The MutableState holders are read and written here and are also
 * handed to ConstraintRefsContent, so both sides see the same values.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.CompositionLocalProvider
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.navigation.NavHostController

import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.Session
import tn.tnbac.bluePrint.forUser.ar
import tn.tnbac.bluePrint.fromBook.Matiere
import tn.tnbac.ui.theme.Marine
import tn.tnbac.ui.theme.Tajawal
import tn.tnbac.ui.theme.Turquoise

/**
 * Nothing is drawn until invoke runs inside the ConstraintLayout that owns scope, because
 * constrainAs is only available through that scope.
 */
class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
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
        with(scope) {
            // sessionRef is attached only when isControle is true; the other five references are
            // always constrained.
            val (controleRef, mainRef, sessionRef, subjRef, fieldRef, deleteRef) = createRefs()
            // Forces left-to-right direction only for what ConstraintRefsContent composes; the
            // icon and texts below keep the ambient direction.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {

                    // Receives fieldRef as ref4 and mainRef as mainHeader, plus the same text and
                    // isNoteAcceptable holders that the delete icon reads and writes.
                    ConstraintRefsContent(
                        constraintLayoutScope =scope,
                        focusRequester =focusRequester,
                        ref4 =fieldRef,
                        mainHeader =mainRef,
                        isNoteAcceptable =isNoteAcceptable,
                        text =text,
                        key =key,
                        dialogState =dialogState,
                        focusManager =focusManager,
                        userSession =userSession,
                        navController =navController
                    )

                }


            // The delete icon sits directly under the header at the start edge. Its tint is Marine
            // when isNoteAcceptable is true and white otherwise, and it updates when that state
            // changes.
            Image(
                    painter = painterResource(id = R.drawable.icon_delete),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(bottom = 0.dp)
                        .size(25.dp)
                        .constrainAs(deleteRef) {
                            start.linkTo(parent.start)
                            top.linkTo(mainRef.bottom)
                        }
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null
                        ) {
                            // Replacing the whole TextFieldValue resets the selection as well as
                            // the text; indication = null above means the tap shows no ripple.
                            text.value = TextFieldValue("")
                        },
                    colorFilter=if (isNoteAcceptable.value) ColorFilter.tint(Marine) else ColorFilter.tint(Color.White)

                )

            Box(
                    modifier = Modifier
                        .height((75).dp)
                        .constrainAs(mainRef) {
                            // Example: with isControle the 60dp band fills the top, so this 75dp
                            // header spans 60 to 135dp and the icon starts at 135dp; otherwise the
                            // header spans 0 to 75dp.
                            if (isControle) top.linkTo(controleRef.bottom) else top.linkTo(parent.top)
                        }
                        .graphicsLayer { }
                        .background(Marine)
                    )
            // This band is always composed so controleRef stays constrained; when isControle is
            // false its height is 0dp and it takes no vertical space.
            Box(
                    modifier = Modifier
                        .height(if (isControle) 60.dp else 0.dp)
                        .constrainAs(controleRef) {
                            top.linkTo(parent.top)
                        }
                        .graphicsLayer { }
                        .background(Turquoise)
                    )

            // The label is centered vertically in the band by linking its top and bottom to the
            // band, and horizontally by linking both edges to the parent.
            if(isControle==true) Text(
                text = session.ar(),
                color =Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold , fontFamily = Tajawal,
                modifier = Modifier
                    .padding((0).dp)
                    .constrainAs(sessionRef) {
                        top.linkTo(controleRef.top)
                        bottom.linkTo(controleRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
            Text(
                text = subj.ar,
                color =Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold ,
                fontFamily = Tajawal,
                modifier = Modifier
                    .padding((0).dp)
                    .constrainAs(subjRef) {
                        // Same centering as the session label, but within the 75dp header.
                        top.linkTo(mainRef.top)
                        bottom.linkTo(mainRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
        }
    }

}
