/*
 * Lists the admission conditions a programme can impose, each with a numeric id and Arabic and
 * French labels. Cnd_7, 9, 10, 11, 13, 14 and 16 combine simpler ones, and explicit() in
 * ConditionKt splits them into their parts. Parceling writes only the constant name and restores
 * the whole constant from it.
 */
package tn.tnbac.bluePrint.fromBook

import android.os.Parcel
import android.os.Parcelable

/**
 * explicit() switches on id, and filter() dedupes by id, so ids must stay unique; here each Cnd_n
 * carries id n.
 */
enum class Condition(val id: Int, val ar: String, val fr: String) : Parcelable {
    Cnd_0(0,
        "\ufefb شيء",
        "Rien"
    ),
    Cnd_1(1,
        "الإسبانية إجبارية",
        "Espagnol exigé"
    ),
    Cnd_2(2,
        "الإيطالية إجبارية",
        "Italien exigé"
    ),
    Cnd_3(3,
        "الألمانية إجبارية",
        "Allemand exigé"
    ),
    Cnd_4(4,
        "السن أقل من 20 سنة في غرة سبتمبر",
        "Âge inférieur à 20 ans au 01 septembre"
    ),
    Cnd_5(5,
        "تربية بدنية إجبارية",
        "Sport exigé"
    ),
    Cnd_6(6,
        "السن القصوى 21 سنة في غرة أكتوبر",
        "age<=21 ans au premier octobre"
    ),
    Cnd_7(7,
        "تربية بدنية إجبارية و EP >= 16",
        "Sport exigé, sport>=16"
    ),
    Cnd_8(8,
        "علوم الحياة والأرض إجبارية",
        "SVT exigée"
    ),
    Cnd_9(9,
        "علوم الحياة والأرض و رياضة إجباريتان",
        "Option S.V.T et Sport Obligatoires"
    ),
    Cnd_10(10,
        "شعبة مخصصة للإناث وعلوم الحياة والأرض إجبارية و تربية بدنية إجبارية",
        "Filière Pour Sexe Feminin et Option S.V.T. Obligatoire et sport obligatoire"
    ),
    Cnd_11(11,
        "شعبة مخصصة للإناث و تربية بدنية إجبارية",
        "Filière Pour Sexe Feminin et sport obligatoire"
    ),
    Cnd_12(12,
        "شعبة مخصصة للإناث",
        "Filière Pour Sexe Feminin"
    ),
    Cnd_13(13,
        "شعبة مخصصة للذكور وعلوم الحياة والأرض إجبارية و تربية بدنية إجبارية",
        "Filière Pour Sexe Masculin et Option S.V.T. Obligatoire et sport obligatoire"
    ),
    Cnd_14(14,
        "شعبة مخصصة للذكور و تربية بدنية إجبارية",
        "Filière Pour Sexe Masculin et sport obligatoire"
    ),
    Cnd_15(15,
        "شعبة مخصصة للذكور",
        "Filière Pour Sexe Masculin"
    ),
    Cnd_16(16,
        "شعبة مخصصة للإناث وعلوم الحياة والأرض إجبارية",
        "Filière Pour sexe Feminin et Option S.V.T. Obligatoire"
    ),
    /**
     * This Arabic label is built when the enum initializes, by concatenating
     * Matiere.EP_EducationPhysique.ar, so it follows that constant's text.
     */
    Cnd_17(17,
        Matiere.EP_EducationPhysique.ar + " > أو = 16" ,
        "Sport>=16"
    );

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The labels are not written because valueOf on the name restores them with the constant;
     * flags are ignored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Condition> {
        override fun createFromParcel(parcel: Parcel): Condition {
            // Reads exactly the string writeToParcel wrote; a null string throws at !!.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Condition?> {
            return arrayOfNulls(size)
        }
    }
}
