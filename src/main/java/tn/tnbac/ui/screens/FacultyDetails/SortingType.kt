/*
 * Four sort choices, made Parcelable by @Parcelize so they fit in a Bundle.
 */
package tn.tnbac.ui.screens.FacultyDetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SortingType:Parcelable {
    FIRSTSCORE,LASTSCORE,TOTALCAPACITY,SECTIONCAPACITY;
}
