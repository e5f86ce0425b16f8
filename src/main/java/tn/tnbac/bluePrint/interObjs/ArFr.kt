/*
 * Immutable pair of strings ar and fr, made Parcelable through @Parcelize.
 */
package tn.tnbac.bluePrint.interObjs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArFr(val ar: String, val fr: String): Parcelable
