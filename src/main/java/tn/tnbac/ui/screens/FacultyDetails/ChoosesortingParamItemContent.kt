/*
 * Composable lambda that draws a centred row with a tinted check icon followed by the label of the
 * current sorting type for the given section. The label comes from sortingType.value, which is
 * read during composition, so Compose redraws this content whenever that shared state changes. The
 * caller keeps ownership of the MutableState, and this class only reads it.
 */
package tn.tnbac.ui.screens.FacultyDetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

internal class ChoosesortingParamItemContent(
    private val sortingType: MutableState<SortingType>,
    private val section: Section
): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The Box wraps its content and centres the row within whatever minimum size the parent
        // imposes.
        Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            Row(
                modifier = Modifier.wrapContentSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no contentDescription, so accessibility services treat it as
                // decorative and read only the text. It is tinted marine to match the label.
                Image(
                    painter = painterResource(R.drawable.icon_check),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .size(10.dp),
                    colorFilter = ColorFilter.tint(marine),

                    )
                // The label depends on both the sorting type and the section, because
                // sortParamName takes the section as an argument. The 8dp start padding also gives
                // the gap after the icon.
                Text(
                    text = sortingType.value.sortParamName(section),
                    modifier = Modifier
                        .padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                    color = marine,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
