/*
 * Attaches contact data and faculty lookups to each Universite, and resolves abbreviations back to
 * constants. The infos getter maps each constant through a when expression to an InstituteInfos
 * built entirely from literal data passed positionally. Faculty lists are found by scanning every
 * Faculte constant for a matching universite, so each call is one full pass over Faculte.
 * getUniversitiesSorted repeats that scan once per university to rank them by faculty count.
 */
@file:JvmName("UniversiteKt")

package tn.tnbac.bluePrint.fromBook

import tn.tnbac.bluePrint.fromBook.Universite.*
import tn.tnbac.bluePrint.interObjs.ArFr
import tn.tnbac.bluePrint.interObjs.InstituteInfos
import tn.tnbac.bluePrint.interObjs.LatLng

/**
 * A new InstituteInfos is built on every access, with nothing cached. Because this when is an
 * expression over the enum with no else branch, adding a Universite constant will not compile
 * until a matching branch is added here.
 */
val Universite.infos get() = when(this) {
    UTUNIS -> InstituteInfos(
    UTUNIS, Governorat.Tunis,
    ArFr(
        "92, شارع 9 أفريل 1938, 1007 تونس",
        "92, Boulevard 9 Avril 1938, 1007 Tunis"
    ),
    listOf(LatLng(36.794248, 10.162944)),
    listOf("71567322"),
    listOf("72560633"),
    listOf("universite.tunis@utunis.rnu.tn"),
    listOf("www.utunis.rnu.tn"),
    listOf("www.facebook.com/Universit%C3%A9-de-Tunis-102199998911593"),
    listOf("www.linkedin.com/school/université-de-tunis"),
    emptyList()
)
    UMA -> InstituteInfos(
    UMA, Governorat.Tunis,
    ArFr(
        "المركب الجامعي بمنوبة, 2010 منوبة",
        "Campus Universitaire de la Manouba, 2010 Manouba"
    ),
    listOf(LatLng(36.815635, 10.061970)),
    listOf("71601499"),
    listOf("71602211"),
    listOf("mail@uma.rnu.tn"),
    listOf("www.uma.rnu.tn"),
    listOf("www.facebook.com/University-of-Manouba-UMA-305409326148520/"),
    emptyList(),
    emptyList()
)
    UTM -> InstituteInfos(
    UTM, Governorat.Tunis,
    ArFr(
        "المركب الجامعي فرحات حشّاد تونس, ص.ب عـ94ـدد, 1068 الرمانة",
        "Campus Universitaire Farhat Hached Tunis, B.P n°94, 1068 Rommana"
    ),
    listOf(LatLng(36.829195, 10.146690)),
    listOf("71873366"),
    listOf("71872055"),
    emptyList(),
    listOf("www.utm.rnu.tn"),
    listOf("www.facebook.com/UniversiteDeTunisElManar"),
    listOf("www.linkedin.com/school/university-of-tunis-el-manar"),
    listOf("www.youtube.com/user/universiteutm")
)
    UCAR -> InstituteInfos(
    UCAR, Governorat.Tunis,
    ArFr(
        "شارع الجمهورية, ص.ب عـ77ـدد, 1054 أميلكار",
        "Av. de la République, B.P n°77, 1054 Amilcar"
    ),
    listOf(LatLng(36.870405, 10.334118)),
    listOf("71749100"),
    listOf("71748910"),
    listOf(),
    listOf("www.ucar.rnu.tn"),
    listOf("www.facebook.com/UniversiteDeCarthage"),
    listOf(),
    listOf("www.youtube.com/channel/UCggtn1j22dcb4XFjpVdRIVg")
)
    UC -> InstituteInfos(
    UC, Governorat.Sousse,
    ArFr(
        "نهج خليفة القروي, 4002 سهلول4,ص.ب عـ526ـدد , سوسة",
        "Rue Khalifa El Karoui Sahloul 4, BP n° 526, 4002 Sousse"
    ),
    listOf(LatLng(35.838070, 10.607336)),
    listOf("73368000", "73368130"),
    emptyList(),
    listOf("universite.sousse@uc.rnu.tn"),
    listOf("uso.rnu.tn"),
    listOf("www.facebook.com/universityofsousse"),
    listOf("www.linkedin.com/company/universityofsousse/"),
    emptyList()
)
    USS -> InstituteInfos(
    USS, Governorat.Sfax,
    ArFr(
        "طريق المطار كـ0.5ـم, ص.ب عـ1169ـدد, 3029 صفاقس",
        "Route de l'Aéroport Km 0.5, B.P n°1169, 3029 Sfax"
    ),
    listOf(LatLng(34.735988, 10.742850)),
    listOf("74244423", "74248233", "74242951", "74247954"),
    listOf("74240913"),
    listOf("universite.sfax@usf.tn"),
    listOf("univ-sfax.tn"), listOf("www.facebook.com/universityofsfax"),
    emptyList(),
    emptyList()
)
    UNIVGB -> InstituteInfos(
    UNIVGB, Governorat.Gabes,
    ArFr(
        "نهج عمر ابن الخطاب, 6029 قابس",
        "Rue Omar Ibn Khattab, 6029 Gabès"
    ),
    listOf(LatLng(33.853529, 10.101904)),
    listOf("75396955", "75396966"),
    listOf("75393500"),
    listOf("univgb@univgb.rnu.tn"),
    listOf("www.univgb.rnu.tn"),
    listOf("www.facebook.com/Université-de-Gabès-page-officielle-249283995117465/"),
    emptyList(),
    emptyList()
)
    UGAF -> InstituteInfos(
    UGAF, Governorat.Gafsa,
    ArFr("طريق توزر, 2112 قفصة", "Route de Tozeur, 2112 Gafsa"),
    listOf(LatLng(34.421926, 8.747065)),
    listOf("76210444", "76210451"),
    listOf("76210423"),
    listOf("ugaf@ugaf.rnu.tn"),
    listOf("www.ugaf.rnu.tn"),
    listOf("www.facebook.com/UniversiteDeGafsa"),
    emptyList(),
    emptyList()
)
    UNIVK -> InstituteInfos(
    UNIVK, Governorat.Kairouan,
    ArFr(
        "المركب الجامعي, الطريق الحزامية دار الامان, 3100 القيروان",
        "Campus Universitaire, Route périphérique Dar El Amen, 3100 Kairouan"
    ),
    listOf(LatLng(35.690862, 10.073679)),
    listOf("77273064", "77273065", "77273066"),
    listOf("77273067"),
    emptyList(),
    listOf("www.univ-k.rnu.tn"),
    listOf("www.facebook.com/universitekairouan"),
    emptyList(),
    listOf("www.youtube.com/@universitekairouan7833")
)
    UM -> InstituteInfos(
    UM, Governorat.Monastir,
    ArFr(
        "شارع الطّاهر الحدّاد, ص.ب عـ56ـدد, 5000 المنستير",
        "Av. Taher Hadded, B.P n°56, 5000 Monastir"
    ),
    listOf(LatLng(35.763252, 10.829087)),
    listOf("73462853", "73462907"),
    listOf(),
    listOf("um@um.rnu.tn"),
    listOf("www.um.rnu.tn"),
    listOf("www.facebook.com/monastir.university"),
    listOf("www.linkedin.com/school/universit%C3%A9-de-monastir"),
    listOf("www.youtube.com/channel/UCzzK8nniTZFS1V5bAtRsGjg")
)
    UJ -> InstituteInfos(
    UJ, Governorat.Jendouba,
    ArFr(
        "المركب الجامعي محمد اليعلاوي, شارع إتحاد المغرب العربي, 8189 جندوبة الشمالية",
        "Campus Universitaire Mohamed Yaalaoui, Avenue de l´Union du Maghreb Arabe, 8189 Jendouba Nord"
    ),
    listOf(LatLng(36.511362, 8.758159)),
    listOf("78611300"),
    listOf("78611299"),
    listOf("contact@uj.rnu.tn"), listOf("www.uj.rnu.tn"),
    listOf("www.facebook.com/UNIVERSITE.JENDOUBA"),
    emptyList(),
    listOf("www.youtube.com/channel/UCXQ9zx16EQKQHY7sHb9oXqQ")
)
    UZ -> InstituteInfos(
    UZ, Governorat.Tunis,
    ArFr(
        "21, نهج أبي القاسم الجليزي, ساحة معقل الزعيم, 1008 تونس",
        "21, rue Sidi Aboulkacem El-Jelizi, Place du Leader, 1008 Tunis"
    ),
    listOf(LatLng(36.793538, 10.164399)),
    listOf("71575514", "71575937"),
    listOf("71576151"),
    listOf("ez-zitouna@yahoo.fr"), listOf("www.uz.rnu.tn"),
    emptyList(),
    emptyList(),
    emptyList()
)
    // This is the only branch whose LatLng list is empty, so code reading coordinates from infos
    // must cope with having none.
    DGET -> InstituteInfos(
    DGET, Governorat.Tunis,
    ArFr("نهج القدس, 2040 رادس المدينة", "Rue El Quds, 2040 Radès ville"),
    emptyList(),
    listOf("71461700", "71461700"),
    emptyList(),
    listOf("dget.tn@gmail.com"),
    listOf("www.didousoft.com/etab/dget/"),
    emptyList(),
    emptyList(),
    emptyList()
)
}

/**
 * Keeps each Faculte whose universite equals this, so results follow Faculte's declaration order.
 * A university with no faculties gets an empty list.
 */
fun Universite.getFaculties(): List<Faculte> {
    val list = mutableListOf<Faculte>()
    for (f in Faculte.values()) {
        if (f.universite == this)
            list.add(f)
    }
    return list
}

/**
 * The JvmName annotation renames the Java getter to facultiesOf, because the default
 * getFaculties(Universite) would have the same JVM signature as the function above and the two
 * would clash.
 */
@get:JvmName("facultiesOf") val Universite.faculties get() = getFaculties()

// Universities ordered by their number of faculties, largest first
fun getUniversitiesSorted(): List<Universite> {
    // The linked map keeps enum declaration order, and sortedByDescending is stable, so ties keep
    // that order. For example, counts UTUNIS=5, UMA=7, UTM=5 sort to UMA, UTUNIS, UTM.
    val faculties = linkedMapOf<Universite, Int>()
    for (u in Universite.values()) {
        faculties[u] = u.getFaculties().size
    }
    val l = faculties.toList().sortedByDescending { (_, value) -> value }
    val fSorted = mutableListOf<Universite>()
    var i = 0
    // i always equals fSorted's current size, so add(i, ...) appends and the result keeps the
    // order of l.
    for (u in l) {
        fSorted.add(i, u.first)
        i++
    }
    return fSorted
}

/**
 * Every other constant's abrev matches its name, so valueOf covers them all. An unknown string, or
 * one differing in case, makes valueOf throw IllegalArgumentException rather than return null.
 * Passing "UC" also works, because valueOf resolves it by name.
 */
fun getUniversiteByAbrev(abrev: String): Universite {
    // UC's abbreviation is "USO", which differs from its constant name
    return if (abrev == "USO") Universite.UC else Universite.valueOf(abrev)
}
