/*
 * Sends a latitude and longitude pair through an Android Parcel as two doubles, and CREATOR
 * rebuilds it.
 */
package tn.tnbac.bluePrint.interObjs

import android.os.Parcel
import android.os.Parcelable

data class LatLng(val lat:Double,
                  val lng:Double): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    class Creator : Parcelable.Creator<LatLng> {
        override fun createFromParcel(
            parcel: Parcel
        ): LatLng {
            // Kotlin evaluates arguments left to right, so the first double read becomes lat,
            // matching the write order.
            return LatLng(parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<LatLng?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LatLng> = LatLng.Creator()
    }
}
