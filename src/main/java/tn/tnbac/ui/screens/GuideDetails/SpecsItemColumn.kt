/*
 * Lists specialties in a full-width column that is only as tall as its content, starting with an 8
 * dp gap. Each entry is drawn by specArFrItem in list order, so an empty list leaves only the gap.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import tn.tnbac.bluePrint.fromBook.Specialites

@Composable
internal fun SpecsItemColumn(specsList: List<Specialites>) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        specsList.forEach {
            specArFrItem(it)
        }
    }
}
