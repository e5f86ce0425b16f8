/*
 * Two exam sessions as a Parcelable enum; each value is written to a parcel as its constant name
 * and read back by valueOf, so both sides must use the same names.
 */
package tn.tnbac.bluePrint.forUser

import android.os.Parcel
import android.os.Parcelable

enum class Session : Parcelable {
    PRINCIPALE,
    CONTROLE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Session> {
        override fun createFromParcel(parcel: Parcel): Session {
            // A null string fails at !!, and a name that matches no constant makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Session?> {
            return arrayOfNulls(size)
        }
    }
}
