/*
 * Shows the body of a confirmation dialog for removing an account: a title, a message that names
 * the account, and a No/Yes button row. The caller owns the three Boolean flags and the dialog
 * closes when this code sets removeDialogState to false. "No" records a negative answer, while
 * "Yes" records a positive one, copies it into isRemoveClicked and navigates to the "home" route.
 * ConstraintLayout places the pieces, and a packed vertical chain groups the message with the
 * buttons.
 */
package tn.tnbac.ui.screens.Profil

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavHostController

@Composable
fun RemoveDialogContent(
    isRemoveClicked: MutableState<Boolean>,
    yupOrNope: MutableState<Boolean>,
    removeDialogState: MutableState<Boolean>,
    navController: NavHostController
) {
    // Both buttons get this same two-stop gradient through Bouton's colorsL parameter.
    val gradient = listOf(
        Color(0xFF56CCF2),
        Color(0xFF2F80ED)
    )
    // defaultMinSize keeps the dialog at least 200dp tall when its wrapped content is shorter,
    // which leaves the chain below room to position its group.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 200.dp)
    ) {
        val (titleRef, textRef, row) = createRefs()


        Text(
            modifier = Modifier.constrainAs(titleRef) {
                top.linkTo(parent.top, margin = 15.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            text = "Remove Account",
            fontWeight = FontWeight.Bold,
            color = Color(103, 103, 104),
            fontSize = 18.sp,
        )

        Text(
            modifier = Modifier.constrainAs(textRef) {
                top.linkTo(titleRef.bottom, margin = 20.dp)
                start.linkTo(parent.start, margin = 30.dp)
                end.linkTo(parent.end, margin = 30.dp)
            },
            text = buildAnnotatedString {
                append("Are you sure you want to remove your Account, with Title ")
                // Only the quoted account name gets the red span; the rest of the sentence uses
                // the Text colour.
                withStyle(style = SpanStyle(color = Color(0xFFDF4746))) {
                    append("\"Student01\"")
                }
                append(" ?")
            },
            color = Color(103, 103, 104),
            fontSize = 15.sp
        )

        Row(
            modifier = Modifier.constrainAs(row) {
                top.linkTo(textRef.bottom, 40.dp)
                start.linkTo(parent.start, margin = 30.dp)
                end.linkTo(parent.end, margin = 30.dp)
            },
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This clears yupOrNope and closes the dialog but leaves isRemoveClicked as it was.
            Bouton(
                onClick = {
                    yupOrNope.value = false
                    removeDialogState.value = false
                },
                text = "No",
                colorsL = gradient
            )
            Spacer(modifier = Modifier.width(20.dp))
            // yupOrNope is set first so that isRemoveClicked copies true. The dialog flag is
            // cleared before navigation starts.
            Bouton(
                onClick = {
                    yupOrNope.value = true
                    isRemoveClicked.value = yupOrNope.value
                    removeDialogState.value = false
                    navController.navigate("home")
                },
                text = "Yes",
                colorsL = gradient
            )
        }
        // A packed chain keeps the message and the row together, and bias 0.5 centres that pair
        // within the span the chain covers.
        createVerticalChain(
            textRef,
            row,
            chainStyle = ChainStyle.Packed(0.5f)
        )
    }
}
