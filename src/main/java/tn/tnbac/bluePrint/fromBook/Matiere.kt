/*
 * Subjects are an enum, each with a short abbreviation and French and Arabic labels. A subject
 * crosses Parcel boundaries as its constant name alone and is rebuilt with valueOf, so the parcel
 * format is the name, not the ordinal or the labels. smsAbrev gives some subjects a short code and
 * every other subject an empty string.
 */
package tn.tnbac.bluePrint.fromBook

import android.os.Parcel
import android.os.Parcelable

/**
 * The labels are not unique keys: TE_Tech, TE_Tech_The and TE_Tech_TP share the French label, and
 * the first two also share the Arabic one. Only abrev and the constant name tell them apart.
 */
enum class Matiere(val abrev: String, val fr : String, val ar : String) : Parcelable {
    FG_FormuleGlobale("FG","Formule Globale", "الصيغة الإجمالية"),
    AR_Arabe("AR","Arabe","العربية"),
    ANG_Anglais("ANG","Anglais","الإنقليزية"),
    F_Francais("F","Français","الفرنسية"),
    ESP_Espagnol("ESP","Espagnol","الإسبانية"),
    IT_Italien("IT","Italien","الإيطالية"),
    ALL_Allemand("ALL","Allemand","الألمانية"),
    HG_HistGeo("HG","Histoire et Géographie","التاريخ و الجغرافيا"),
    PH_Philo("PH","Philosophie","الفلسفة"),
    Inf_Info("Inf","Informatique","الإعلامية"),
    M_Math("M","Math","الرياضيات"),
    Algo("Algo","Algorithmes","الخوارزميات"),
    STI("STI","Systemes et Technologies Informatiques","أنظمة و تكنولوجيات المعلوماتية"),
    ECO("ECO","Economie","الإقتصاد"),
    GEST("GEST","Gestion","التصرّف"),
    SP_Physiques("SP","Sciences Physiques","العلوم الفيزيائية"),
    Spt_Sport("Spt","Sport","الرياصة"),
    SVT("SVT","Sciences de la Vie et de la Terre","علوم الحياة و الأرض"),
    TE_Tech("TE","Technologie","التكنولوجيا"),
    TE_Tech_The("TE_The","Technologie","التكنولوجيا"),
    TE_Tech_TP("TE_TP","Technologie","التكنولوجيا التطبيقية"),
    EP_EducationPhysique("EP","Education Physique","التربية البدنية"),
    EM_EducationMusicale("EM","Education Musicale","التربية الموسيقية"),
    PI_PenseIslamique("PI","Pensée Islamique","التفكير الإسلامي"),
    Opt_Option("Opt","Option","المادة الإختيارية"),
    SpSport_SpecialiteSportive("Sp_Sport_P","Specialite Sportive","الإختصاص الرياضي"),
    MG_MoyenneGenerale("MG_P","Moyenne Générale","المعدل النهائي"),
    RU_Russe("Ru","Russe", "الروسية"),
    CN_Chinois("Cn","Chinois", "الصينية"),
    TR_Turque("Tr","Turque", "التركية"),
    EA_EducationArtistique("EA","Education Artistique","التربية التشكيلية"),
    HI_Histoire("Hi","Histoire","التاريخ"),
    GEO_Geographie("Geo","Géographie","الجغرافيا")
    ;

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the name and ignores flags, so createFromParcel must read back exactly this one
     * string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Matiere> {
        override fun createFromParcel(parcel: Parcel): Matiere {
            // !! throws if the parcel holds a null string, and valueOf throws
            // IllegalArgumentException for a name that matches no constant.
            return Matiere.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Matiere?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * Subjects not listed here fall to the else branch and give "". These include TE_Tech (while
 * TE_Tech_The gives "Tech"), FG_FormuleGlobale, the Russian, Chinese and Turkish options and
 * MG_MoyenneGenerale.
 */
fun Matiere.smsAbrev(): String = when(this){
    Matiere.SP_Physiques -> "ScPh"
    Matiere.SVT -> "ScVT"
    Matiere.M_Math -> "Math"
    Matiere.ANG_Anglais -> "Angl"
    Matiere.F_Francais -> "Fran"
    Matiere.AR_Arabe -> "Arab"
    Matiere.PH_Philo -> "Phil"
    Matiere.Inf_Info -> "info"
    Matiere.EP_EducationPhysique -> "EdPh"
    Matiere.EM_EducationMusicale -> "EdMu"
    Matiere.EA_EducationArtistique -> "EdAr"
    Matiere.ALL_Allemand -> "Alle"
    Matiere.HG_HistGeo -> "Hgeo"
    Matiere.PI_PenseIslamique -> "Pisl"
    Matiere.ECO -> "Eco"
    Matiere.GEST -> "Gest"
    Matiere.ESP_Espagnol -> "Espa"
    Matiere.IT_Italien -> "Ital"
    Matiere.Algo -> "Algo"
    Matiere.STI -> "STI"
    Matiere.TE_Tech_The -> "Tech"
    Matiere.TE_Tech_TP -> "TecP"
    else -> ""
}

/**
 * JvmName is needed because this function and the extension above both take one Matiere, so on the
 * JVM they would otherwise have the same name and signature.
 */
@JvmName("smsAbrevOf") fun smsAbrev(subject: Matiere) = subject.smsAbrev()
