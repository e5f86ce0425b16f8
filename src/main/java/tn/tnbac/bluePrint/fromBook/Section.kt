/*
 * School sections are an enum with Arabic, French and abbreviated labels, parcelled by constant
 * name like Matiere. Top-level functions map a section to its control, alternance and option
 * subjects, its two Formule constants, a numeric id and a logo drawable. Each mapping is an
 * exhaustive when with no else, so adding a section fails to compile until every mapping gets a
 * branch. The JvmName functions let Java pass the section as an argument.
 */
package tn.tnbac.bluePrint.fromBook

import android.os.Parcel
import android.os.Parcelable
import tn.tnbac.R

/**
 * The constructor order is ar, fr, abrev, the reverse of Matiere's abrev, fr, ar. A new entry
 * written in Matiere's order would still compile, with its labels swapped.
 */
enum class Section(val ar: String ,val fr: String, val abrev : String): Parcelable {
    L("آداب", "Lettres","L"),
    M("رياضيات", "Mathematiques","M"),
    SE("علوم تجريبية", "Sciences Experimentales","SE"),
    E("إقتصاد و تصرف", "Economie Gestion","E"),
    ST("علوم تقنية", "Sciences Techniques","ST"),
    SI("علوم إعلامية", "Sciences Informatiques","SI"),
    SP("رياضة", "Sport","SP");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object CREATOR : Parcelable.Creator<Section> {
        // Throws if the string is null or names no constant; it reads back the name that
        // writeToParcel wrote.
        override fun createFromParcel(parcel: Parcel): Section = Section.valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<Section?> = arrayOfNulls(size)
    }
}

// The notices of a programme's score tab: when it takes no student of the section, and above its
// conditions for the section.
val Section.sorryMsg: String? get() = "هذا التوجيه لا يقبل تلامذة شعبة $ar"
val Section.remarqueMsg: String? get() = "شروط خاصّة بتلامذة شعبة $ar"

/**
 * M and SE return the same six subjects in the same order. Only ST lists TE_Tech_The, and only SP
 * lists SpSport_SpecialiteSportive.
 */
fun ControlSubjects(section: Section): List<Matiere> = when (section) {
    Section.L -> listOf(Matiere.PH_Philo, Matiere.HG_HistGeo, Matiere.AR_Arabe, Matiere.F_Francais, Matiere.ANG_Anglais)
    Section.M -> listOf(Matiere.M_Math, Matiere.SVT, Matiere.AR_Arabe, Matiere.SP_Physiques, Matiere.F_Francais, Matiere.ANG_Anglais)
    Section.SE -> listOf(Matiere.M_Math, Matiere.SVT, Matiere.AR_Arabe, Matiere.SP_Physiques, Matiere.F_Francais, Matiere.ANG_Anglais)
    Section.E -> listOf(Matiere.ECO, Matiere.HG_HistGeo, Matiere.M_Math, Matiere.AR_Arabe, Matiere.GEST, Matiere.F_Francais, Matiere.ANG_Anglais)
    Section.ST -> listOf(Matiere.TE_Tech_The,Matiere.M_Math, Matiere.AR_Arabe, Matiere.SP_Physiques, Matiere.F_Francais, Matiere.ANG_Anglais)
    Section.SI -> listOf(Matiere.Algo, Matiere.SP_Physiques, Matiere.STI, Matiere.AR_Arabe, Matiere.M_Math, Matiere.F_Francais, Matiere.ANG_Anglais)
    Section.SP -> listOf(Matiere.SVT, Matiere.SP_Physiques, Matiere.M_Math, Matiere.AR_Arabe, Matiere.SpSport_SpecialiteSportive, Matiere.F_Francais, Matiere.ANG_Anglais)
}

/**
 * L, M, SE and ST get an empty list. For E, SI and SP, both subjects returned also appear in that
 * section's ControlSubjects list; for example, SI gives SP_Physiques and STI.
 */
fun ControlSubjectsAlternance(section: Section): List<Matiere> = when (section) {
    Section.L -> listOf()
    Section.M -> listOf()
    Section.SE -> listOf()
    Section.E -> listOf(Matiere.HG_HistGeo, Matiere.M_Math)
    Section.ST -> listOf()
    Section.SI -> listOf(Matiere.SP_Physiques, Matiere.STI)
    Section.SP -> listOf(Matiere.SP_Physiques, Matiere.M_Math)
}


/**
 * Six sections share the same eight language and arts options. L adds M_Math and SVT to them,
 * while SP gets only Inf_Info, HI_Histoire and GEO_Geographie.
 */
fun OptionsSubjects(section: Section): List<Matiere> = when (section) {
    Section.L -> listOf(Matiere.ESP_Espagnol, Matiere.IT_Italien, Matiere.ALL_Allemand, Matiere.RU_Russe, Matiere.CN_Chinois, Matiere.TR_Turque, Matiere.EM_EducationMusicale, Matiere.EA_EducationArtistique, Matiere.M_Math, Matiere.SVT)
    Section.M -> listOf(Matiere.ESP_Espagnol, Matiere.IT_Italien, Matiere.ALL_Allemand, Matiere.RU_Russe, Matiere.CN_Chinois, Matiere.TR_Turque, Matiere.EM_EducationMusicale, Matiere.EA_EducationArtistique)
    Section.SE -> listOf(Matiere.ESP_Espagnol, Matiere.IT_Italien, Matiere.ALL_Allemand, Matiere.RU_Russe, Matiere.CN_Chinois, Matiere.TR_Turque, Matiere.EM_EducationMusicale, Matiere.EA_EducationArtistique)
    Section.E -> listOf(Matiere.ESP_Espagnol, Matiere.IT_Italien, Matiere.ALL_Allemand, Matiere.RU_Russe, Matiere.CN_Chinois, Matiere.TR_Turque, Matiere.EM_EducationMusicale, Matiere.EA_EducationArtistique)
    Section.ST -> listOf(Matiere.ESP_Espagnol, Matiere.IT_Italien, Matiere.ALL_Allemand, Matiere.RU_Russe, Matiere.CN_Chinois, Matiere.TR_Turque, Matiere.EM_EducationMusicale, Matiere.EA_EducationArtistique)
    Section.SI -> listOf(Matiere.ESP_Espagnol, Matiere.IT_Italien, Matiere.ALL_Allemand, Matiere.RU_Russe, Matiere.CN_Chinois, Matiere.TR_Turque, Matiere.EM_EducationMusicale, Matiere.EA_EducationArtistique)
    Section.SP -> listOf(Matiere.Inf_Info, Matiere.HI_Histoire, Matiere.GEO_Geographie)
}

fun Section.FormuleMoyen(): Formule{
    return when(this) {
        Section.L -> Formule.Formule_Moy_L
        Section.M -> Formule.Formule_Moy_M
        Section.SE -> Formule.Formule_Moy_SE
        Section.E -> Formule.Formule_Moy_E
        Section.ST -> Formule.Formule_Moy_ST
        Section.SI -> Formule.Formule_Moy_SI
        Section.SP -> Formule.Formule_Moy_SP
    }
}

/**
 * JvmName avoids a clash with the extension of the same name, which on the JVM takes the same
 * single Section parameter.
 */
@JvmName("formuleMoyenOf") fun FormuleMoyen(section: Section) = section.FormuleMoyen()

fun Section.FormuleFG(): Formule{
    return when(this) {
        Section.L -> Formule.Formule_FG_L
        Section.M -> Formule.Formule_FG_M
        Section.SE -> Formule.Formule_FG_SE
        Section.E -> Formule.Formule_FG_E
        Section.ST -> Formule.Formule_FG_ST
        Section.SI -> Formule.Formule_FG_SI
        Section.SP -> Formule.Formule_FG_SP
    }
}

@JvmName("formuleFGOf") fun FormuleFG(section: Section) = section.FormuleFG()

/**
 * Ids 1 to 6 follow declaration order but SP is 9, so ordinal + 1 cannot stand in for this id.
 */
fun Section.Id () = when(this){
    Section.L -> 1
    Section.M -> 2
    Section.SE -> 3
    Section.E -> 4
    Section.ST -> 5
    Section.SI -> 6
    Section.SP -> 9
}

/**
 * Returns a drawable resource id as an Int.
 */
fun Section.Logo () = when(this){
    Section.L -> R.drawable.logo_l
    Section.M -> R.drawable.logo_m
    Section.SE -> R.drawable.logo_se
    Section.E -> R.drawable.logo_e
    Section.ST -> R.drawable.logo_st
    Section.SI -> R.drawable.logo_si
    Section.SP -> R.drawable.logo_sp
}

@JvmName("logoOf") fun Logo(section: Section) = section.Logo()
