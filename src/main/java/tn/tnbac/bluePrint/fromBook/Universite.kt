/*
 * Enumerates universities, each carrying an abbreviation plus French and Arabic names, and makes
 * the enum Parcelable by writing only the constant's name to the parcel and turning it back into a
 * constant with valueOf when read.
 */
package tn.tnbac.bluePrint.fromBook

import android.os.Parcel
import android.os.Parcelable

enum class Universite(val abrev: String, val fr: String, val ar: String) : Parcelable {
    UTUNIS("UTUNIS", "Université De Tunis", "جامعة تونس"),
    UMA("UMA", "Université De Manouba", "جامعة منوبة"),
    UTM(
        "UTM", "Université De Tunis El Manar",
        "جامعة تونس المنار"
    ),
    UCAR("UCAR", "Université De Carthage", "جامعة قرطاج"),
    /**
     * This is the one constant whose abbreviation differs from its constant name, so code that
     * looks constants up by abbreviation cannot rely on valueOf alone for it.
     */
    UC("USO", "Université Du Sousse", "جامعة سوسة"),
    USS("USS", "Université Du Sfax", "جامعة صفاقس"),
    UNIVGB("UNIVGB", "Université De Gabes", "جامعة قابس"),
    UGAF("UGAF", "Université De Gafsa", "جامعة قفصة"),
    UNIVK(
        "UNIVK", "Université De Kairouan",
        "جامعة القيروان"
    ),
    UM("UM", "Université De Monastir", "جامعة المنستير"),
    UJ("UJ", "Université De Jendouba", "جامعة جندوبة"),
    UZ("UZ", "Université Ez-Zitouna", "جامعة الزيتونة"),
    DGET(
        "DGET", "Direction Générale Des Etudes Technologiques",
        "الإدارة العامة للدّراسات التّكنولوجيّة"
    );

    override fun describeContents() = 0
    /**
     * Writes name, not abrev, so UC travels as "UC", which is exactly what valueOf in
     * createFromParcel needs to resolve it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(name)

    class Creator : Parcelable.Creator<Universite> {
        override fun createFromParcel(parcel: Parcel): Universite = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<Universite?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Universite> = Creator()
    }
}
