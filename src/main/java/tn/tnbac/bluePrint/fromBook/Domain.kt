/*
 * Ten fields of study, each with a numeric id and Arabic and French names. They are made
 * Parcelable by writing the constant name and rebuilding the constant with valueOf.
 */
package tn.tnbac.bluePrint.fromBook

import android.os.Parcel
import android.os.Parcelable

enum class Domain(val id: Int, val ar: String, val fr: String) : Parcelable {
    D_1(1,
        "الآداب و اللغات و المراحل التحضيرية الأدبية",
        "Littératures, Langues et Cycles Préparatoires Littéraires"
    ),
    D_2(2,
        "العلوم الإنسانية و الإجتماعية و الدينية و التربية",
        "Sciences Humaines, Sciences Sociales, Religion et Education"
    ),
    D_3(3,
        "السياحة و التنشيط و الرياضة و التربية البدنية",
        "Tourisme, Animation, Sports et Education Physique"
    ),
    D_4(4,
        "الثقافة و الفنون الجميلة و الفنون و الحرف",
        "Culture, Beaux-Arts, Art et métiers"
    ),
    D_5(5,
        "العلوم القانونية و العلوم السياسية",
        "Sciences Juridiques et Sciences Politiques"
    ),
    D_6(6,
        "العلوم الإقتصادية و علوم التصرف",
        "Sciences Economiques et Sciences de Gestion"
    ),
    D_7(7,
        "العلوم الصحيحة و التكنولوجيا",
        "Sciences Exactes et Technologies"
    ),
    D_8(8,
        "الهندسة المعمارية و المراحل التحضيرية العلمية",
        "Architecture et Cycles Préparatoires"
    ),
    D_9(9,
        "علوم الصحة و الطب و طب الأسنان و الصيدلة",
        "Sciences de la Santé, Médecine, Médecine dentaire et Pharmacie"
    ),
    D_10(10,
        "العلوم الفلاحية و البيوتكنولوجيا و البيئة",
        "Sciences Agronomiques, Biotechnologie et Environnement"
    );

    /**
     * This is only for display, for example "id: 7, ar: …, fr: Sciences Exactes et Technologies.".
     * valueOf and the parcel code use name, so changing this format does not affect them.
     */
    override fun toString(): String {
        return "id: $id, ar: $ar, fr: $fr."
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes name rather than toString() so that createFromParcel can find the constant again with
     * valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Domain> {
        override fun createFromParcel(parcel: Parcel): Domain {
            // Throws at !! on a null string, and throws from valueOf on any name other than D_1 to
            // D_10.
            return valueOf(parcel.readString()!!)
        }

        /**
         * Returns an array of size nulls, which Parcelable.Creator fills when it reads typed
         * arrays.
         */
        override fun newArray(size: Int): Array<Domain?> {
            return arrayOfNulls(size)
        }
    }
}
