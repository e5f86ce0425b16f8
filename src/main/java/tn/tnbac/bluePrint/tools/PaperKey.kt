/*
 * Defines the enum of storage keys, each with a lowercase string, and parcels a key by its
 * constant name. It also builds per-subject keys from those strings.
 */
package tn.tnbac.bluePrint.tools

import android.os.Parcel
import android.os.Parcelable
import java.util.Locale
import tn.tnbac.bluePrint.fromBook.Matiere

enum class PaperKey(val key: String) : Parcelable {
    Fiche("fiche"), AllBriefs("allbriefs"), SuggPrincipalSorted("suggpsorted"),
    Archive("archive"), isFirstTime("isFirstTime"),
    SessionPrincipal("principal"), SessionControl("control"), UserSection("usersection"),
    UserBirthday("userbirthday"), UserGender("usergender"), UserCity("usercity"),
    UserSession("usersession"), UserOption("useroption"), ControlAlterSubj("controlaltersubj"),
    SportDispense("dispense"), Moyen("moyen"), FG("fg");

    override fun describeContents(): Int { return 0 }

    /**
     * The constant name is written, not key, so createFromParcel can rebuild it with valueOf;
     * renaming a constant breaks any parcel written under the old name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PaperKey> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<PaperKey?>(size)
    }
}

/**
 * Locale.FRENCH fixes the lowercasing whatever the device locale is; e.g. a subject with abrev "M"
 * and Moyen gives "subj_m_moyen".
 */
fun PaperKey.subjectKey(subject: Matiere) = "subj_${subject.abrev.lowercase(Locale.FRENCH)}_$key"

@JvmName("subjectKeyOf") fun subjectKey(key: PaperKey, subject: Matiere) = key.subjectKey(subject)
