/*
 * Moves an institute's university, governorate, bilingual address, coordinates and seven contact
 * lists through an Android Parcel and back. A Parcel carries no field names, so writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order. The framework finds
 * the reader through the static CREATOR field.
 */
package tn.tnbac.bluePrint.interObjs

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Universite

data class InstituteInfos(val university:Universite,
                          val governorat:Governorat,
                          val adresse:ArFr,
                          val latLng:List<LatLng>,
                          val phones:List<String>,
                          val faxs:List<String>,
                          val emails:List<String>,
                          val webs:List<String>,
                          val facebooks:List<String>,
                          val linkedins:List<String>,
                          val youtubes:List<String>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is the wire format: university, governorat, adresse, a count then each
     * coordinate, then the seven string lists. Any change must be mirrored in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel,flags:Int) {
        university.writeToParcel(parcel, flags)
        governorat.writeToParcel(parcel, flags)
        adresse.writeToParcel(parcel, flags)
        // The count goes first so the reader knows how many coordinates follow. For two points the
        // Parcel holds 2 and then four doubles.
        parcel.writeInt(latLng.size)
        for (vLatLng in latLng) {
            vLatLng.writeToParcel(parcel, flags)
        }

        parcel.writeStringList(phones)
        parcel.writeStringList(faxs)
        parcel.writeStringList(emails)
        parcel.writeStringList(webs)
        parcel.writeStringList(facebooks)
        parcel.writeStringList(linkedins)
        parcel.writeStringList(youtubes)
    }


    class Creator : Parcelable.Creator<InstituteInfos> {
        override fun createFromParcel(
            parcel: Parcel
        ): InstituteInfos {
            val university = Universite.CREATOR.createFromParcel(parcel)
            val governorat = Governorat.CREATOR.createFromParcel(parcel)
            val adresse = parcelableCreator<ArFr>().createFromParcel(parcel)
            // This reads back the count written before the coordinates. A count of zero gives an
            // empty list.
            val size = parcel.readInt()
            val latLng = ArrayList<LatLng>(size)
            for (i in 0 until size) {
                latLng.add(LatLng.CREATOR.createFromParcel(parcel))
            }

            // The lists are read in argument order, which matches the write order. The assertions
            // hold because non-null properties are never written as null lists.
            return InstituteInfos(
                university, governorat, adresse, latLng,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!)

        }

        override fun newArray(size: Int): Array<InstituteInfos?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InstituteInfos> = InstituteInfos.Creator()
    }
}
