/*
 * Enumerates 21 governorates, each with a two-letter abbreviation and a French and an Arabic name.
 * Like Duration, they are Parcelable by name: writeToParcel stores the constant's name and CREATOR
 * restores it with valueOf.
 */
package tn.tnbac.bluePrint.fromBook

import android.os.Parcel
import android.os.Parcelable

/**
 * Every abrev is distinct, so a lookup by abbreviation finds at most one constant; keep new
 * abbreviations distinct.
 */
enum class Governorat(val abrev: String, val fr: String, val ar: String) : Parcelable {
    Tunis("Tu", "Tunis" , "تونس الكبرى"),
    Nabeul("Na", "Nabeul" , "نابل"),
    Sousse("So", "Sousse" , "سوسة"),
    Sfax("Sf", "Sfax" , "صفاقس"),
    Gabes("Gb", "Gabes" , "قابس"),
    Mednine("Me", "Mednine" , "مدنين"),
    Gafsa("Ga", "Gafsa" , "قفصة"),
    Kairouan("Kr", "Kairouan" , "القيروان"),
    Monastir("Mo", "Monastir" , "المنستير"),
    Kasserine("Ka", "Kasserine" , "القصرين"),
    Jendouba("Je", "Jendouba" , "جندوبة"),
    Kef("Kf", "Kef" , "الكاف"),
    Beja("Be", "Beja" , "باجة"),
    Tozeur("Tr", "Tozeur" , "توزر"),
    Tataouine("Ta", "Tataouine" , "تطاوين"),
    Zaghouane("Za", "Zaghouane" , "زغوان"),
    Mahdia("Ma", "Mahdia" , "المهدية"),
    SidiBouzid("Sb", "Sidi Bouzid" , "سيدي بوزيد"),
    Siliana("Si", "Siliana" , "سليانة"),
    Bizerte("Bi", "Bizerte" , "بنزرت"),
    Kebili("Ke", "Kebili" , "قبلي");

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Governorat> = object : Parcelable.Creator<Governorat> {
            override fun createFromParcel(parcel: Parcel): Governorat {
                // A null string throws NullPointerException from the !!, and an unknown name
                // throws IllegalArgumentException from valueOf.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Governorat?> {
                return arrayOfNulls(size)
            }
        }
    }
}
