/*
 * Defines two genders, each with an abbreviation, a French label and an Arabic label, and parcels
 * them by constant name.
 */
package tn.tnbac.bluePrint.forUser

import android.os.Parcel
import android.os.Parcelable

enum class Genre(val abrev:String,val fr:String ,val ar:String):Parcelable{
    Male("M","Mâle","ذَكر"),
    Female("F","Femelle","أُنثى"),;

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel,p1: Int) {
        // Only the constant name is written, so renaming a constant breaks reading older parcels.
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Genre> {
        override fun createFromParcel(parcel: Parcel): Genre {

            // The !! throws on a null string, and valueOf throws for an unknown name.
            return valueOf(parcel.readString()!!)
               }

        override fun newArray(size: Int): Array<Genre?> {
            return arrayOfNulls(size)
        }
    }
}
