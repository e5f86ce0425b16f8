/*
 * Composable content that prints a year in bold amber Tajawal text, or a question mark when there
 * is no usable year.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.tajawal

/**
 * A null lsYear, like 2000, is shown as "?".
 */
class YearLabelContent(private val lsYear: Int?) : @Composable () -> Unit
{
    @Composable
    override fun invoke()
    {
        Text(
            // The year 2000 stands for an unknown year
            if (lsYear != null && lsYear != 2000) "$lsYear" else "?",
            Modifier.padding(start = 8.dp, end = 8.dp, top = 2.dp, bottom = 2.dp),
            color = amber,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = tajawal
        )
    }
}
