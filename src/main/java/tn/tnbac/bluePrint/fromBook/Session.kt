/*
 * Two session values, PRINCIPAL and FINAL, parcelled by constant name and rebuilt with valueOf.
 */
package tn.tnbac.bluePrint.fromBook

import android.os.Parcel
import android.os.Parcelable

enum class Session: Parcelable {
    PRINCIPAL,
    FINAL;

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
    companion object CREATOR : Parcelable.Creator<Session> {
        override fun createFromParcel(parcel: Parcel): Session = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<Session?> = arrayOfNulls(size)
    }
}
