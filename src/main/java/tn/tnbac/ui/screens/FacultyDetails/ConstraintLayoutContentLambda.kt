package tn.tnbac.ui.screens.FacultyDetails

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.bluePrint.interObjs.LatLng

/**
 * Adds the map entry of the social media row.
 */
internal fun LazyListScope.mapItem(
    maps: List<LatLng>,
    index: Int,
    location: LatLng,
    faculty: Faculte,
    context: Context,
) {
    // Adds a single list item: the map button in a 50dp layout, the size of one web button.
    item {
        ConstraintLayout(
            modifier = Modifier.size(50.dp)
        ) {
            SocialMediaItemContent(this, maps, index, location, faculty, context)()
        }
    }
}
