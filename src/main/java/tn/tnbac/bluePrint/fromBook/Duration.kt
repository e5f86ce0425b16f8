/*
 * Lists durations in years with Arabic and French labels. Each constant is made Parcelable by
 * writing only its name, which CREATOR turns back into the constant with valueOf.
 */
package tn.tnbac.bluePrint.fromBook

import android.os.Parcel
import android.os.Parcelable

enum class Duration(val duree: Int, val ar: String, val fr: String) : Parcelable {
    Ans_3(3, "3 سنوات", "3 ans"),
    Ans_2(2, "سنتان", "2 ans"),
    Ans_4(4, "4 سنوات", "4 ans"),
    Ans_6(6, "6 سنوات", "6 ans"),
    Ans_5(5, "5 سنوات", "5 ans"),
    Ans_9(9, "9 سنوات", "9 ans");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Duration> = object : Parcelable.Creator<Duration> {
            override fun createFromParcel(parcel: Parcel): Duration {
                // Reading must match the single string written by writeToParcel; a null string or
                // an unknown name throws here.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Duration?> {
                return arrayOfNulls(size)
            }
        }
    }
}
