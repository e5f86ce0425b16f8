/*
 * Holds a fixed catalogue of constants, one per course named by its labels. Each constant bundles
 * a numeric id, two display strings, a Duration, the Sections it accepts, a Formule chosen per
 * Section, two flags, a list of Conditions, a Domain and a list of Code constants. Every value is
 * fixed when the enum class initialises, and nothing in the shown code changes it afterwards. Disp
 * and Code name each other's constants, so the codes getter rebuilds the list from Code when Code
 * was initialised first. Parcelable support writes only the constant's name and looks the constant
 * up again by that name, so each constant keeps its identity when passed through a Parcel.
 */
package tn.tnbac.bluePrint.fromBook

import android.os.Parcel
import android.os.Parcelable
import tn.tnbac.bluePrint.fromBook.Code.*
import tn.tnbac.bluePrint.fromBook.Condition.*
import tn.tnbac.bluePrint.fromBook.Domain.*
import tn.tnbac.bluePrint.fromBook.Formule.*
import tn.tnbac.bluePrint.fromBook.Section.*

enum class Disp(
    val id: Int,
    val ar: String,
    val fr: String,
    val duree: Duration,
    val sections: List<Section>,
    val formules: Map<Section, Formule>,
    val test: Boolean,
    val p7: Boolean,
    val conditions: List<Condition>,
    val domain: Domain,
    codes: List<Code>
) : Parcelable {

    // Arguments follow constructor order: id, ar, fr, duree, sections, formules, test, p7,
    // conditions, domain, codes. Disc_101 carries id 101, and the entries follow that same
    // pattern. The formules map is keyed by Section, so the Formule for a section is found with
    // formules[section]. For example, Disc_118 maps L and E to Formule_14 and every other section
    // to Formule_15, so formules[L] gives Formule_14. A section that appears in sections but is
    // missing from formules gives null from that lookup, and a key repeated in mapOf keeps only
    // its last value. The last argument is not stored as given; it feeds codesOrNulls.
    Disc_101(
        101,
        "الإجازة في العربية",
        "L. En Arabe",
        Duration.Ans_3,
        listOf(L, M, SE, E, SI),
        mapOf(Pair(L, Formule_1), Pair(M, Formule_1), Pair(SE, Formule_1), Pair(E, Formule_1), Pair(SI, Formule_1)),
        false,
        true,
        listOf(Cnd_0),
        D_1,
        listOf(C_10101, C_11101, C_12101, C_13101, C_22101, C_30101, C_40101, C_50101, C_54101, C_60101, C_70101)
    ),
    Disc_102(
        102,
        "الإجازة في الإنقليزية",
        "L. En Anglais",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf(
            Pair(L, Formule_2),
            Pair(M, Formule_2),
            Pair(SE, Formule_2),
            Pair(E, Formule_2),
            Pair(ST, Formule_2),
            Pair(SI, Formule_2),
            Pair(SP, Formule_2)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_1,
        listOf(
            C_10102,
            C_11102,
            C_12102,
            C_13102,
            C_22102,
            C_30102,
            C_34102,
            C_40102,
            C_50102,
            C_54102,
            C_60102,
            C_70102,
            C_73102,
            C_80102,
            C_82102,
            C_84102
        )
    ),
    Disc_103(
        103,
        "الإجازة في الفرنسية",
        "L. En Français",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf(
            Pair(L, Formule_3),
            Pair(M, Formule_3),
            Pair(SE, Formule_3),
            Pair(E, Formule_3),
            Pair(ST, Formule_3),
            Pair(SI, Formule_3),
            Pair(SP, Formule_3)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_1,
        listOf(
            C_10103,
            C_11103,
            C_12103,
            C_13103,
            C_22103,
            C_30103,
            C_34103,
            C_40103,
            C_50103,
            C_54103,
            C_60103,
            C_63103,
            C_70103,
            C_80103,
            C_82103
        )
    ),
    Disc_104(
        104,
        "الإجازة في الإسبانية",
        "L. En Espagnol",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf(
            Pair(L, Formule_4),
            Pair(M, Formule_4),
            Pair(SE, Formule_4),
            Pair(E, Formule_4),
            Pair(ST, Formule_4),
            Pair(SI, Formule_4),
            Pair(SP, Formule_4)
        ),
        false,
        true,
        listOf(Cnd_1),
        D_1,
        listOf(C_10104, C_11104, C_12104, C_34104, C_40104, C_50104)
    ),
    Disc_105(
        105,
        "الإجازة في الإيطالية",
        "L. En Italien",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf(
            Pair(L, Formule_5),
            Pair(M, Formule_5),
            Pair(SE, Formule_5),
            Pair(E, Formule_5),
            Pair(ST, Formule_5),
            Pair(SI, Formule_5),
            Pair(SP, Formule_5)
        ),
        false,
        true,
        listOf(Cnd_2),
        D_1,
        listOf(C_10105, C_11105, C_12105, C_22105, C_34105, C_40105, C_50105)
    ),
    Disc_106(
        106,
        "الإجازة في الألمانية",
        "L. En Allemand",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf(
            Pair(L, Formule_6),
            Pair(M, Formule_6),
            Pair(SE, Formule_6),
            Pair(E, Formule_6),
            Pair(ST, Formule_6),
            Pair(SI, Formule_6),
            Pair(SP, Formule_6)
        ),
        false,
        true,
        listOf(Cnd_3),
        D_1,
        listOf(C_10106, C_11106, C_12106, C_34106, C_50106, C_54106)
    ),
    Disc_107(
        107,
        "الإجازة في الروسية",
        "L. En Russe",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf(
            Pair(L, Formule_7),
            Pair(M, Formule_7),
            Pair(SE, Formule_7),
            Pair(E, Formule_7),
            Pair(ST, Formule_7),
            Pair(SI, Formule_7),
            Pair(SP, Formule_7)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_1,
        listOf(C_10107)
    ),
    Disc_108(
        108,
        "الإجازة في الصينية",
        "L. En Chinois",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf(
            Pair(L, Formule_7),
            Pair(M, Formule_7),
            Pair(SE, Formule_7),
            Pair(E, Formule_7),
            Pair(ST, Formule_7),
            Pair(SI, Formule_7),
            Pair(SP, Formule_7)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_1,
        listOf(C_10108)
    ),
    Disc_118(
        118,
        "الإجازة في الأنثروبولوجيا",
        "L. En Anthropologie",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_14),
            Pair(M, Formule_15),
            Pair(SE, Formule_15),
            Pair(E, Formule_14),
            Pair(ST, Formule_15),
            Pair(SI, Formule_15),
            Pair(SP, Formule_15)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_2,
        listOf(C_10118, C_30118, C_56118)
    ),
    Disc_119(
        119,
        "الإجازة في لغة الإشارات",
        "L. En Langue Des Signes",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_8),
            Pair(M, Formule_8),
            Pair(SE, Formule_8),
            Pair(E, Formule_8),
            Pair(ST, Formule_8),
            Pair(SI, Formule_8),
            Pair(SP, Formule_8)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_1,
        listOf(C_10119)
    ),
    Disc_120(
        120,
        "الإجازة في علم الاجتماع",
        "L. En Sociologie",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(L, Formule_14),
            Pair(M, Formule_15),
            Pair(SE, Formule_15),
            Pair(E, Formule_14),
            Pair(ST, Formule_15),
            Pair(SI, Formule_15)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_2,
        listOf(C_10120, C_11120, C_40120, C_60120)
    ),
    Disc_121(
        121,
        "الإجازة في علم النفس",
        "L. En Psychologie",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_15),
            Pair(M, Formule_15),
            Pair(SE, Formule_15),
            Pair(E, Formule_15),
            Pair(ST, Formule_15),
            Pair(SI, Formule_15),
            Pair(SP, Formule_15)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_2,
        listOf(C_10121, C_11121)
    ),
    Disc_122(
        122,
        "الإجازة في الفلسفة",
        "L. En Philosophie",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_15),
            Pair(M, Formule_15),
            Pair(SE, Formule_15),
            Pair(E, Formule_15),
            Pair(ST, Formule_15),
            Pair(SI, Formule_15),
            Pair(SP, Formule_15)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_2,
        listOf(C_10122, C_11122, C_40122, C_70122)
    ),
    Disc_123(
        123,
        "الإجازة في التاريخ",
        "L. En Histoire",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_16),
            Pair(M, Formule_3),
            Pair(SE, Formule_3),
            Pair(E, Formule_16),
            Pair(ST, Formule_3),
            Pair(SI, Formule_3),
            Pair(SP, Formule_3)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_2,
        listOf(C_10123, C_11123, C_30123, C_40123, C_80123)
    ),
    Disc_124(
        124,
        "الإجازة في الجغرافيا",
        "L. En Géographie",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(L, Formule_16),
            Pair(M, Formule_3),
            Pair(SE, Formule_3),
            Pair(E, Formule_16),
            Pair(ST, Formule_3),
            Pair(SI, Formule_3)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_2,
        listOf(C_10124, C_11124, C_30124, C_40124)
    ),
    Disc_138(
        138,
        "الإجازة في العلوم الإسلامية",
        "L. En Science Islamique",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_1),
            Pair(M, Formule_1),
            Pair(SE, Formule_1),
            Pair(E, Formule_1),
            Pair(ST, Formule_1),
            Pair(SI, Formule_1),
            Pair(SP, Formule_1)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_2,
        listOf(C_10138, C_70138)
    ),
    Disc_139(
        139,
        "الإجازة في العلوم الشرعية",
        "L. En Sciences Théologiques",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_1),
            Pair(M, Formule_1),
            Pair(SE, Formule_1),
            Pair(E, Formule_1),
            Pair(ST, Formule_1),
            Pair(SI, Formule_1),
            Pair(SP, Formule_1)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_2,
        listOf(C_10139)
    ),
    Disc_147(
        147,
        "الإجازة في الترجمة",
        "L. En Traduction",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_7),
            Pair(M, Formule_7),
            Pair(SE, Formule_7),
            Pair(E, Formule_7),
            Pair(ST, Formule_7),
            Pair(SI, Formule_7),
            Pair(SP, Formule_7)
        ),
        false,
        true,
        listOf(Cnd_0, Cnd_3),
        D_1,
        listOf(C_34147, C_40147, C_70147)
    ),
    Disc_158(
        158,
        "الإجازة في الجيوماتيك والبيئة والتهيئة",
        "L. En Géomatique, Environnement Et Aménagement",
        Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_17),
            Pair(SE, Formule_17),
            Pair(ST, Formule_17),
            Pair(SI, Formule_18)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_2,
        listOf(C_10158)
    ),
    Disc_159(
        159,
        "الاجازة في جغرافية البيئة",
        "L. En Géographie De L'Environnement",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(L, Formule_16),
            Pair(M, Formule_3),
            Pair(SE, Formule_3),
            Pair(E, Formule_16),
            Pair(ST, Formule_3),
            Pair(SI, Formule_3)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_2,
        listOf(C_80159)
    ),
    Disc_160(
        160,
        "الاجازة في الجيوبوليتيك و العلاقات الدولية",
        "L. En Géopolitique Et Relations Internationales",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(L, Formule_19),
            Pair(M, Formule_20),
            Pair(SE, Formule_20),
            Pair(E, Formule_19),
            Pair(ST, Formule_20),
            Pair(SI, Formule_20)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_2,
        listOf(C_10160)
    ),
    Disc_161(
        161,
        "الإجازة في حفظ الممتلكات الثقافية",
        "L. En Conservation Des Biens Culturels",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_16),
            Pair(M, Formule_3),
            Pair(SE, Formule_3),
            Pair(E, Formule_16),
            Pair(ST, Formule_3),
            Pair(SI, Formule_3),
            Pair(SP, Formule_3)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_2,
        listOf(C_40161)
    ),
    Disc_162(
        162,
        "الإجازة في المحافظة على الممتلكات الثقافية و ترميمها",
        "L. En Conservation Et Restauration Des Biens Culturels",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_16),
            Pair(M, Formule_3),
            Pair(SE, Formule_3),
            Pair(E, Formule_16),
            Pair(ST, Formule_3),
            Pair(SI, Formule_3),
            Pair(SP, Formule_3)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_4,
        listOf(C_10162, C_30162, C_50162)
    ),
    Disc_164(
        164,
        "الاجازة في الجيوماتيك والتهيئة",
        "L. En Géomatique Et Aménagement",
        Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_17),
            Pair(SE, Formule_17),
            Pair(ST, Formule_17),
            Pair(SI, Formule_18)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_2,
        listOf(C_10164)
    ),
    Disc_167(
        167,
        "الإجازة في الآثار",
        "L. En Archéologie",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_16),
            Pair(M, Formule_3),
            Pair(SE, Formule_3),
            Pair(E, Formule_16),
            Pair(ST, Formule_3),
            Pair(SI, Formule_3),
            Pair(SP, Formule_3)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_2,
        listOf(C_10167, C_70167)
    ),
    Disc_168(
        168,
        "الاجازة في علوم الجيوماتيك والتطبيقات",
        "L. En Géomatique Et Application",
        Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_17),
            Pair(SE, Formule_17),
            Pair(ST, Formule_17),
            Pair(SI, Formule_18)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_10168, C_60168)
    ),
    Disc_190(
        190,
        "المرحلة التحضيرية للغات والآداب: عربية",
        "Prépa-Lettre Spécialité Arabe",
        Duration.Ans_2,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_9),
            Pair(M, Formule_9),
            Pair(SE, Formule_9),
            Pair(E, Formule_9),
            Pair(ST, Formule_9),
            Pair(SI, Formule_9),
            Pair(SP, Formule_9)
        ),
        false,
        false,
        listOf(Cnd_4),
        D_1,
        listOf(C_10190, C_11190)
    ),
    Disc_191(
        191,
        "المرحلة التحضيرية للغات والآداب: فرنسية",
        "Prépa-Lettre Spécialité Français",
        Duration.Ans_2,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_10),
            Pair(M, Formule_10),
            Pair(SE, Formule_10),
            Pair(E, Formule_10),
            Pair(ST, Formule_10),
            Pair(SI, Formule_10),
            Pair(SP, Formule_10)
        ),
        false,
        false,
        listOf(Cnd_4),
        D_1,
        listOf(C_10191, C_11191)
    ),
    Disc_192(
        192,
        "المرحلة التحضيرية للغات والآداب: انقليزية",
        "Prépa-Lettre Spécialité Anglais",
        Duration.Ans_2,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_11),
            Pair(M, Formule_11),
            Pair(SE, Formule_11),
            Pair(E, Formule_11),
            Pair(ST, Formule_11),
            Pair(SI, Formule_11),
            Pair(SP, Formule_11)
        ),
        false,
        false,
        listOf(Cnd_4),
        D_1,
        listOf(C_10192, C_11192)
    ),
    Disc_193(
        193,
        "مرحلة تحضيرية: علوم إنسانية - إختصاص تاريخ",
        "Cycle Prépa-Sciences Humaines: Histoire",
        Duration.Ans_2,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_12),
            Pair(M, Formule_13),
            Pair(SE, Formule_13),
            Pair(E, Formule_12),
            Pair(ST, Formule_13),
            Pair(SI, Formule_13),
            Pair(SP, Formule_13)
        ),
        false,
        false,
        listOf(Cnd_4),
        D_1,
        listOf(C_10193)
    ),
    Disc_194(
        194,
        "مرحلة تحضيرية: علوم إنسانية - إختصاص جفرافيا",
        "Cycle Prépa-Sciences Humaines: Géographie",
        Duration.Ans_2,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_12),
            Pair(M, Formule_13),
            Pair(SE, Formule_13),
            Pair(E, Formule_12),
            Pair(ST, Formule_13),
            Pair(SI, Formule_13),
            Pair(SP, Formule_13)
        ),
        false,
        false,
        listOf(Cnd_4),
        D_1,
        listOf(C_10194)
    ),
    Disc_195(
        195,
        "مرحلة تحضيرية: علوم إنسانية - إختصاص فلسفة",
        "Cycle Prépa-Sciences Humaines: Philosophie",
        Duration.Ans_2,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_12),
            Pair(M, Formule_13),
            Pair(SE, Formule_13),
            Pair(E, Formule_12),
            Pair(ST, Formule_13),
            Pair(SI, Formule_13),
            Pair(SP, Formule_13)
        ),
        false,
        false,
        listOf(Cnd_4),
        D_1,
        listOf(C_10195)
    ),
    Disc_200(
        200,
        "الإجازة في المسرح و فنون العرض",
        "L. En Théa. Arts De La Scéne",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_15),
            Pair(M, Formule_15),
            Pair(SE, Formule_15),
            Pair(E, Formule_15),
            Pair(ST, Formule_15),
            Pair(SI, Formule_15),
            Pair(SP, Formule_15)
        ),
        true,
        false,
        listOf(Cnd_0),
        D_4,
        listOf(C_10200, C_82200)
    ),
    Disc_201(
        201,
        "الإجازة في الموسيقى و العلوم الموسيقية",
        "L. En Musique Et Musicologie",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_15),
            Pair(M, Formule_15),
            Pair(SE, Formule_15),
            Pair(E, Formule_15),
            Pair(ST, Formule_15),
            Pair(SI, Formule_15),
            Pair(SP, Formule_15)
        ),
        true,
        true,
        listOf(Cnd_0),
        D_4,
        listOf(C_10201, C_30201, C_40201, C_50201, C_60201, C_82201)
    ),
    Disc_202(
        202,
        "الإجازة في الفنون التشكيلية",
        "L. En Arts Plastiques",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_15),
            Pair(M, Formule_15),
            Pair(SE, Formule_15),
            Pair(E, Formule_15),
            Pair(ST, Formule_15),
            Pair(SI, Formule_15),
            Pair(SP, Formule_15)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_4,
        listOf(C_10202, C_22202, C_30202, C_40202, C_50202, C_56202, C_70202, C_73202, C_75202, C_86202)
    ),
    Disc_203(
        203,
        "الهندسة المعمارية",
        "Architecture",
        Duration.Ans_6,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_15),
            Pair(M, Formule_15),
            Pair(SE, Formule_15),
            Pair(E, Formule_15),
            Pair(ST, Formule_15),
            Pair(SI, Formule_15),
            Pair(SP, Formule_15)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_8,
        listOf(C_10203)
    ),
    Disc_207(
        207,
        "الإجازة في تصميم الفضاء",
        "L. En Design Espace",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_15),
            Pair(M, Formule_15),
            Pair(SE, Formule_15),
            Pair(E, Formule_15),
            Pair(ST, Formule_15),
            Pair(SI, Formule_15),
            Pair(SP, Formule_15)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_4,
        listOf(
            C_10207,
            C_11207,
            C_22207,
            C_30207,
            C_36207,
            C_40207,
            C_50207,
            C_56207,
            C_60207,
            C_70207,
            C_73207,
            C_75207,
            C_86207
        )
    ),
    Disc_208(
        208,
        "الاجازة في تصميم المنتوج",
        "L. En Design Produit",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_15),
            Pair(M, Formule_15),
            Pair(SE, Formule_15),
            Pair(E, Formule_15),
            Pair(ST, Formule_15),
            Pair(SI, Formule_15),
            Pair(SP, Formule_15)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_4,
        listOf(
            C_10208,
            C_11208,
            C_22208,
            C_30208,
            C_34208,
            C_36208,
            C_40208,
            C_60208,
            C_70208,
            C_73208,
            C_75208
        )
    ),
    Disc_209(
        209,
        "الاجازة في تصميم الصورة",
        "L. En Design Image",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_15),
            Pair(M, Formule_15),
            Pair(SE, Formule_15),
            Pair(E, Formule_15),
            Pair(ST, Formule_15),
            Pair(SI, Formule_15),
            Pair(SP, Formule_15)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_4,
        listOf(
            C_10209,
            C_11209,
            C_22209,
            C_30209,
            C_36209,
            C_40209,
            C_50209,
            C_56209,
            C_60209,
            C_70209,
            C_75209,
            C_86209
        )
    ),
    Disc_244(
        244,
        "الإجازة في التعمير و التهيئة",
        "L. En Urbanisme Et Aménagement",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST),
        mapOf<Section, Formule>(
            Pair(L, Formule_15),
            Pair(M, Formule_15),
            Pair(SE, Formule_15),
            Pair(E, Formule_15),
            Pair(ST, Formule_15)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_8,
        listOf(C_10244)
    ),
    Disc_246(
        246,
        "الاجازة في هندسة وتقنيات الصوت",
        "L. Ingénierie Et Techniques Du Son",
        Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_21),
            Pair(SE, Formule_21),
            Pair(ST, Formule_21),
            Pair(SI, Formule_22)
        ),
        true,
        false,
        listOf(Cnd_0),
        D_4,
        listOf(C_30246)
    ),
    Disc_247(
        247,
        "الإجازة في هندسة الصوت والتكنولوجيات الحديثة",
        "L. En Ingénierie Du Son Et Nouvelles Technologies",
        Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_21),
            Pair(SE, Formule_21),
            Pair(ST, Formule_21),
            Pair(SI, Formule_22)
        ),
        true,
        false,
        listOf(Cnd_0),
        D_4,
        listOf(C_40247)
    ),
    Disc_260(
        260,
        "الإجازة في فنون التراث الإسلامي",
        "L. En Arts Du Patrimoine Islamique",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(L, Formule_21),
            Pair(M, Formule_21),
            Pair(SE, Formule_21),
            Pair(E, Formule_21),
            Pair(ST, Formule_21),
            Pair(SI, Formule_22)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_2,
        listOf(C_10260)
    ),
    Disc_265(
        265,
        "الإجازة في السينما والسمعي البصري",
        "L. En Cinéma Et Audiovisuel",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(L, Formule_15),
            Pair(M, Formule_15),
            Pair(SE, Formule_15),
            Pair(E, Formule_15),
            Pair(ST, Formule_15),
            Pair(SI, Formule_15)
        ),
        true,
        true,
        listOf(Cnd_0),
        D_4,
        listOf(C_10265, C_40265)
    ),
    Disc_301(
        301,
        "الإجازة في القانون",
        "L. En Droit",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_8),
            Pair(M, Formule_8),
            Pair(SE, Formule_8),
            Pair(E, Formule_8),
            Pair(ST, Formule_8),
            Pair(SI, Formule_8),
            Pair(SP, Formule_8)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_5,
        listOf(C_10301, C_11301, C_30301, C_40301, C_50301, C_70301, C_80301)
    ),
    Disc_311(
        311,
        "الإجازة في إعلامية التصرف",
        "L. En Informatique De Gestion",
        Duration.Ans_3,
        listOf(M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_17),
            Pair(SE, Formule_17),
            Pair(E, Formule_17),
            Pair(ST, Formule_17),
            Pair(SI, Formule_18)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(
            C_10311,
            C_11311,
            C_12311,
            C_13311,
            C_14311,
            C_20311,
            C_22311,
            C_30311,
            C_36311,
            C_37311,
            C_40311,
            C_41311,
            C_42311,
            C_44311,
            C_50311,
            C_60311,
            C_70311,
            C_80311
        )
    ),
    Disc_312(
        312,
        "الاجازة في العلوم الاقتصادية",
        "L. En Sciences Economiques",
        Duration.Ans_3,
        listOf(M, SE, E),
        mapOf<Section, Formule>(Pair(M, Formule_27), Pair(SE, Formule_27), Pair(E, Formule_28)),
        false,
        true,
        listOf(Cnd_0),
        D_6,
        listOf(
            C_10312,
            C_11312,
            C_12312,
            C_13312,
            C_14312,
            C_20312,
            C_22312,
            C_30312,
            C_31312,
            C_32312,
            C_33312,
            C_36312,
            C_40312,
            C_41312,
            C_42312,
            C_43312,
            C_50312,
            C_60312,
            C_70312,
            C_80312
        )
    ),
    Disc_318(
        318,
        "الإجازة في علوم التصرف",
        "L. En Sciences De Gestion",
        Duration.Ans_3,
        listOf(M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_27),
            Pair(SE, Formule_27),
            Pair(E, Formule_29),
            Pair(ST, Formule_27),
            Pair(SI, Formule_27)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_6,
        listOf(
            C_10318,
            C_11318,
            C_12318,
            C_13318,
            C_14318,
            C_15318,
            C_16318,
            C_20318,
            C_22318,
            C_30318,
            C_31318,
            C_32318,
            C_33318,
            C_34318,
            C_36318,
            C_40318,
            C_41318,
            C_42318,
            C_43318,
            C_50318,
            C_60318,
            C_70318,
            C_80318
        )
    ),
    Disc_322(
        322,
        "المرحلة التحضيرية العلمية:رياضيات - فيزياء",
        "Cycle Préparatoire Scientifique:Mathématiques - Physique",
        Duration.Ans_2,
        listOf(M, SE, SI),
        mapOf<Section, Formule>(Pair(M, Formule_33), Pair(SE, Formule_33), Pair(SI, Formule_33)),
        false,
        false,
        listOf(Cnd_0),
        D_8,
        listOf(C_36322)
    ),
    Disc_346(
        346,
        "الإجازة في القانون الاجتماعي",
        "L. En Droit Social",
        Duration.Ans_3,
        listOf(L, E),
        mapOf<Section, Formule>(Pair(L, Formule_8), Pair(E, Formule_8)),
        false,
        false,
        listOf(Cnd_0),
        D_5,
        listOf(C_10346)
    ),
    Disc_347(
        347,
        "الاجازة في علوم الشغل",
        "L. En Science Du Travail",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(L, Formule_30),
            Pair(M, Formule_15),
            Pair(SE, Formule_15),
            Pair(E, Formule_30),
            Pair(ST, Formule_15),
            Pair(SI, Formule_15)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_6,
        listOf(C_10347)
    ),
    Disc_355(
        355,
        "الإجازة في الخدمة الاجتماعية",
        "L. En Service Social",
        Duration.Ans_3,
        listOf(L, E),
        mapOf<Section, Formule>(Pair(L, Formule_14), Pair(E, Formule_14)),
        false,
        false,
        listOf(Cnd_0),
        D_2,
        listOf(C_10355)
    ),
    Disc_360(
        360,
        "الإجازة في التصرف في تكنولوجيات المعلومات والاتصال",
        "L. En Gestion Des Technologies De L'Information Et De Télécommunication",
        Duration.Ans_3,
        listOf(M, SE, E, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_21),
            Pair(SE, Formule_21),
            Pair(E, Formule_21),
            Pair(SI, Formule_32)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_7,
        listOf(C_10360)
    ),
    Disc_362(
        362,
        "الإجازة في التصرف الإلكتروني في المعلومات و الوثائق",
        "L. En Gestion Élect De L' Infor Et Des Docu",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(L, Formule_7),
            Pair(M, Formule_7),
            Pair(SE, Formule_7),
            Pair(E, Formule_7),
            Pair(ST, Formule_7),
            Pair(SI, Formule_7)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_2,
        listOf(C_10362)
    ),
    Disc_363(
        363,
        "الإجازة في التوثيق وعلوم المكتبات والأرشيف",
        "L. En Document,Bibliothéconomie Et Archiv",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(L, Formule_7),
            Pair(M, Formule_7),
            Pair(SE, Formule_7),
            Pair(E, Formule_7),
            Pair(ST, Formule_7),
            Pair(SI, Formule_7)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_2,
        listOf(C_10363)
    ),
    Disc_377(
        377,
        "البكالوريوس في إدارة الأعمال",
        "Bachelor Of Business Administartion",
        Duration.Ans_4,
        listOf(M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_31),
            Pair(SE, Formule_31),
            Pair(E, Formule_31),
            Pair(ST, Formule_31),
            Pair(SI, Formule_31)
        ),
        true,
        false,
        listOf(Cnd_0),
        D_6,
        listOf(C_10377)
    ),
    Disc_391(
        391,
        "الإجازة في إدارة الأعمال",
        "L. En Management",
        Duration.Ans_3,
        listOf(M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_27),
            Pair(SE, Formule_27),
            Pair(E, Formule_29),
            Pair(ST, Formule_27),
            Pair(SI, Formule_27)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_6,
        listOf(
            C_10391,
            C_11391,
            C_21391,
            C_22391,
            C_24391,
            C_30391,
            C_36391,
            C_40391,
            C_54391,
            C_55391,
            C_56391,
            C_60391,
            C_70391,
            C_73391,
            C_82391,
            C_86391
        )
    ),
    Disc_394(
        394,
        "الاجازة في المحاسبة و المالية",
        "L. En Comptabilité Et Finance",
        Duration.Ans_3,
        listOf(M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_27),
            Pair(SE, Formule_27),
            Pair(E, Formule_29),
            Pair(ST, Formule_27),
            Pair(SI, Formule_27)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_6,
        listOf(
            C_10394,
            C_21394,
            C_22394,
            C_24394,
            C_34394,
            C_36394,
            C_40394,
            C_50394,
            C_55394,
            C_57394,
            C_70394,
            C_73394,
            C_80394,
            C_82394,
            C_86394
        )
    ),
    Disc_396(
        396,
        "الاجازة في التجارة والتوزيع",
        "L. En Commerce Et Distribution",
        Duration.Ans_3,
        listOf(M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_27),
            Pair(SE, Formule_27),
            Pair(E, Formule_29),
            Pair(ST, Formule_27),
            Pair(SI, Formule_27)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_6,
        listOf(
            C_10396,
            C_21396,
            C_22396,
            C_34396,
            C_36396,
            C_40396,
            C_54396,
            C_70396,
            C_80396,
            C_86396
        )
    ),
    Disc_422(
        422,
        "المرحلة التحضيرية العلمية: فيزياء - كيمياء",
        "Cycle Préparatoire Scientifique:Physique - Chimie",
        Duration.Ans_2,
        listOf(M, SE, SI),
        mapOf<Section, Formule>(Pair(M, Formule_33), Pair(SE, Formule_33), Pair(SI, Formule_33)),
        false,
        false,
        listOf(Cnd_0),
        D_8,
        listOf(C_11422)
    ),
    Disc_440(
        440,
        "الإجازة في التنشيط السياحي",
        "L. En Animation Touristique",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_24),
            Pair(M, Formule_24),
            Pair(SE, Formule_24),
            Pair(E, Formule_24),
            Pair(ST, Formule_24),
            Pair(SI, Formule_24),
            Pair(SP, Formule_24)
        ),
        false,
        false,
        listOf(Cnd_5, Cnd_0),
        D_3,
        listOf(C_73440)
    ),
    Disc_443(
        443,
        "الإجازة في الوساطة والتنشيط",
        "L. En Médiation Et Animation",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_15),
            Pair(M, Formule_15),
            Pair(SE, Formule_15),
            Pair(E, Formule_15),
            Pair(ST, Formule_15),
            Pair(SI, Formule_15),
            Pair(SP, Formule_15)
        ),
        true,
        false,
        listOf(Cnd_5),
        D_3,
        listOf(C_10443)
    ),
    Disc_450(
        450,
        "الإجازة في علوم وتقنيات الأنشطة البدنية والرياضة",
        "L. En Science Et Techniques Des Activités Physiques Et Sportives",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_25),
            Pair(M, Formule_25),
            Pair(SE, Formule_25),
            Pair(E, Formule_25),
            Pair(ST, Formule_25),
            Pair(SI, Formule_25),
            Pair(SP, Formule_26)
        ),
        true,
        true,
        listOf(Cnd_7, Cnd_0),
        D_3,
        listOf(C_10450, C_40450, C_60450, C_82450)
    ),
    Disc_452(
        452,
        "الاجازة في السياحة",
        "L. En Tourisme",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_20),
            Pair(M, Formule_20),
            Pair(SE, Formule_20),
            Pair(E, Formule_20),
            Pair(ST, Formule_20),
            Pair(SI, Formule_20),
            Pair(SP, Formule_20)
        ),
        true,
        false,
        listOf(Cnd_0),
        D_3,
        listOf(C_10452)
    ),
    Disc_453(
        453, "الإجازة في الفندقة", "L. En Hôtellerie", Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_20),
            Pair(M, Formule_20),
            Pair(SE, Formule_20),
            Pair(E, Formule_20),
            Pair(ST, Formule_20),
            Pair(SI, Formule_20),
            Pair(SP, Formule_20)
        ),
        true,
        false,
        listOf(Cnd_0),
        D_3,
        listOf(C_10453)
    ),
    Disc_470(
        470,
        "الإجازة في علوم التربية : الطفولة",
        "L. En Sciences De L Education (Enfance)",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_15),
            Pair(M, Formule_15),
            Pair(SE, Formule_15),
            Pair(E, Formule_15),
            Pair(ST, Formule_15),
            Pair(SI, Formule_15),
            Pair(SP, Formule_15)
        ),
        true,
        false,
        listOf(Cnd_0),
        D_2,
        listOf(C_10470)
    ),
    Disc_473(
        473,
        "الإجازة في التربية المختصة",
        "L. En Education Spécialisée",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_23),
            Pair(M, Formule_23),
            Pair(SE, Formule_23),
            Pair(E, Formule_23),
            Pair(ST, Formule_23),
            Pair(SI, Formule_23),
            Pair(SP, Formule_23)
        ),
        false,
        false,
        listOf(Cnd_5),
        D_2,
        listOf(C_10473)
    ),
    Disc_477(
        477,
        "الإجازة في التربية والتعليم",
        "L. En Education Et Enseignement",
        Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(L, Formule_8),
            Pair(M, Formule_8),
            Pair(SE, Formule_8),
            Pair(E, Formule_8),
            Pair(ST, Formule_8),
            Pair(SI, Formule_8)
        ),
        true,
        false,
        listOf(Cnd_6),
        D_2,
        listOf(C_24477, C_36477, C_50477, C_54477, C_56477, C_60477, C_63477, C_73477, C_80477, C_82477)
    ),
    Disc_501(
        501,
        "الإجازة في الكيمياء",
        "L. En Chimie",
        Duration.Ans_3,
        listOf(M, SE, ST),
        mapOf<Section, Formule>(Pair(M, Formule_33), Pair(SE, Formule_33), Pair(ST, Formule_33)),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_10501, C_11501, C_20501, C_30501, C_34501, C_40501, C_50501, C_60501)
    ),
    Disc_502(
        502,
        "الإجازة في الفيزياء و الكيمياء",
        "L. En Physique- Chimie",
        Duration.Ans_3,
        listOf(M, SE, ST),
        mapOf<Section, Formule>(Pair(M, Formule_33), Pair(SE, Formule_33), Pair(ST, Formule_33)),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_10502, C_11502, C_20502, C_34502, C_40502, C_75502)
    ),
    Disc_503(
        503,
        "الإجازة في الفيزياء",
        "L. En Physique",
        Duration.Ans_3,
        listOf(M, SE, ST),
        mapOf<Section, Formule>(Pair(M, Formule_33), Pair(SE, Formule_33), Pair(ST, Formule_33)),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_10503, C_20503, C_30503, C_34503, C_40503, C_50503, C_60503)
    ),
    Disc_504(
        504,
        "الإجازة في الفيزياء و الطاقة",
        "L. En Physique - Energie",
        Duration.Ans_3,
        listOf(M, SE, ST),
        mapOf<Section, Formule>(Pair(M, Formule_33), Pair(SE, Formule_33), Pair(ST, Formule_33)),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_10504, C_20504, C_30504, C_34504, C_40504, C_60504)
    ),
    Disc_505(
        505,
        "\u0627\u0644\u0627\u064d\u062c\u0627\u0632\u0629 في الرياضيات التطبيقية",
        "L. En Mathématiques Appliquées",
        Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_27),
            Pair(SE, Formule_27),
            Pair(ST, Formule_27),
            Pair(SI, Formule_27)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_10505, C_11505, C_34505, C_35505, C_40505, C_60505, C_70505)
    ),
    Disc_506(
        506,
        "الإجازة في الهيدروميكانيك",
        "L. En HydroMecanique",
        Duration.Ans_3,
        listOf(ST),
        mapOf<Section, Formule>(Pair(ST, Formule_36)),
        false,
        false,
        listOf(Cnd_0),
        D_7,
        listOf(C_84506)
    ),
    Disc_507(
        507,
        "الإجازة في الرياضيات",
        "L. En Mathématiques",
        Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_27),
            Pair(SE, Formule_27),
            Pair(ST, Formule_27),
            Pair(SI, Formule_27)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_10507, C_20507, C_30507, C_34507, C_40507, C_50507, C_60507)
    ),
    Disc_509(
        509,
        "الإجازة في علوم الأحياء",
        "L. En Sciences Du Vivant",
        Duration.Ans_3,
        listOf(M, SE),
        mapOf<Section, Formule>(Pair(M, Formule_26), Pair(SE, Formule_26)),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_10509, C_11509, C_20509, C_34509, C_40509, C_50509, C_60509, C_84509)
    ),
    Disc_510(
        510,
        "الإجازة في علوم الأرض",
        "L. En Sciences De La Terre",
        Duration.Ans_3,
        listOf(M, SE, ST),
        mapOf<Section, Formule>(Pair(M, Formule_26), Pair(SE, Formule_26), Pair(ST, Formule_34)),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_10510, C_13510, C_20510, C_40510, C_50510, C_51510, C_60510)
    ),
    Disc_512(
        512,
        "الإجازة في علوم الأحياء و المحيط",
        "L. En Sc. Du Vivant Et Environnement",
        Duration.Ans_3,
        listOf(M, SE),
        mapOf<Section, Formule>(Pair(M, Formule_26), Pair(SE, Formule_26)),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_10512, C_11512, C_12512, C_20512, C_40512, C_54512, C_75512, C_84512)
    ),
    Disc_513(
        513,
        "الإجازة في علوم الحياة و الأرض",
        "L. En Sciences De La Vie Et De La Terre",
        Duration.Ans_3,
        listOf(M, SE),
        mapOf<Section, Formule>(Pair(M, Formule_26), Pair(SE, Formule_26)),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_10513, C_20513, C_40513, C_50513, C_60513)
    ),
    Disc_514(
        514,
        "الإجازة في الكيمياء - علم الأحياء",
        "L. En Chimie – Sciences De Vivant",
        Duration.Ans_3,
        listOf(M, SE, ST),
        mapOf<Section, Formule>(Pair(M, Formule_33), Pair(SE, Formule_33), Pair(ST, Formule_33)),
        false,
        false,
        listOf(Cnd_0),
        D_7,
        listOf(C_10514)
    ),
    Disc_515(
        515,
        "مرحلة تحضيرية مندمجة في الهندسة البيولوجية والبيوطبية",
        "Cycle Prep. Integre En Genie Biologique Et Biomedicale",
        Duration.Ans_5,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_40),
            Pair(SE, Formule_40),
            Pair(ST, Formule_33),
            Pair(SI, Formule_33)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_8,
        listOf(C_82515)
    ),
    Disc_516(
        516,
        "مرحلة تحضيرية مندمجة في الهندسة البيوطبية",
        "Cycle Prep. Integre En Genie Biomedicale",
        Duration.Ans_5,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_40),
            Pair(SE, Formule_40),
            Pair(ST, Formule_33),
            Pair(SI, Formule_33)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_8,
        listOf(C_10516)
    ),
    Disc_517(
        517,
        "مرحلة تحضيرية مندمجة في هندسة بيوتكنولوجيات الصحة",
        "C.Prep.Integre En Genie Biotech. Sante",
        Duration.Ans_5,
        listOf(M, SE),
        mapOf<Section, Formule>(Pair(M, Formule_40), Pair(SE, Formule_40)),
        false,
        false,
        listOf(Cnd_0),
        D_8,
        listOf(C_10517)
    ),
    Disc_518(
        518, "مرحلة تحضيرية مندمجة", "Cycle Préparatoire Intégré", Duration.Ans_5,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_35),
            Pair(SE, Formule_35),
            Pair(ST, Formule_35),
            Pair(SI, Formule_37)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_8,
        listOf(C_10518, C_11518, C_20518, C_34518, C_40518, C_41518, C_50518)
    ),
    Disc_519(
        519, "مرحلة تحضيرية مندمجة-علمية", "Cycle Préparatoire Intégré (Scientifique)", Duration.Ans_5,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_35),
            Pair(SE, Formule_35),
            Pair(ST, Formule_35),
            Pair(SI, Formule_37)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_8,
        listOf(C_30519)
    ),
    Disc_520(
        520,
        "مرحلة تحضيرية مندمجة: رياضيات- فيزياء و إعلامية",
        "Cycle Préparatoire Intégré: Math-Physique-Informatique",
        Duration.Ans_5,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_35),
            Pair(SE, Formule_35),
            Pair(ST, Formule_35),
            Pair(SI, Formule_37)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_8,
        listOf(C_10520)
    ),
    Disc_521(
        521,
        "مرحلة تحضيرية مندمجة: كيمياء - بيولوجيا تطبيقية",
        "Cycle Préparatoire Intégré: Chimie-Biologie Appliquée",
        Duration.Ans_5,
        listOf(M, SE),
        mapOf<Section, Formule>(Pair(M, Formule_40), Pair(SE, Formule_40)),
        false,
        false,
        listOf(Cnd_0),
        D_8,
        listOf(C_10521)
    ),
    Disc_522(
        522, "مرحلة تحضيرية علمية", "Cycle Préparatoire Scientifique", Duration.Ans_2,
        listOf(M, SE, SI),
        mapOf<Section, Formule>(Pair(M, Formule_33), Pair(SE, Formule_33), Pair(SI, Formule_33)),
        false,
        false,
        listOf(Cnd_0),
        D_8,
        listOf(
            C_10522,
            C_13522,
            C_20522,
            C_22522,
            C_30522,
            C_34522,
            C_35522,
            C_40522,
            C_41522,
            C_50522,
            C_60522,
            C_70522
        )
    ),
    Disc_523(
        523,
        "الإجازة في علوم الإعلامية",
        "L. En Sciences De L'Informatique",
        Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_17),
            Pair(SE, Formule_17),
            Pair(ST, Formule_17),
            Pair(SI, Formule_18)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(
            C_10523,
            C_11523,
            C_12523,
            C_13523,
            C_20523,
            C_21523,
            C_30523,
            C_31523,
            C_32523,
            C_34523,
            C_35523,
            C_36523,
            C_40523,
            C_41523,
            C_50523,
            C_51523,
            C_54523,
            C_60523,
            C_70523,
            C_71523,
            C_73523,
            C_75523,
            C_82523,
            C_84523
        )
    ),
    Disc_524(
        524,
        "الإجازة في هندسة نظم الإعلامية",
        "L. En Ingénierie Des Systèmes Informatiques",
        Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_17),
            Pair(SE, Formule_17),
            Pair(ST, Formule_17),
            Pair(SI, Formule_18)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(
            C_10524,
            C_11524,
            C_12524,
            C_20524,
            C_21524,
            C_30524,
            C_31524,
            C_36524,
            C_40524,
            C_50524,
            C_51524,
            C_60524,
            C_70524,
            C_71524,
            C_72524,
            C_73524,
            C_82524
        )
    ),
    Disc_525(
        525,
        "مرحلة تحضيرية مندمجة: رياضيات- فيزياء- كيمياء",
        "Cyc. Prép. Intégré : Math-Phy-Chm",
        Duration.Ans_5,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_41),
            Pair(SE, Formule_41),
            Pair(ST, Formule_41),
            Pair(SI, Formule_42)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_8,
        listOf(C_11525)
    ),
    Disc_526(
        526,
        "مرحلة تحضيرية مندمجة: رياضيات- فيزياء و إعلامية",
        "Cyc. Prép. Intégré : Math-Phy-Inf",
        Duration.Ans_5,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_41),
            Pair(SE, Formule_41),
            Pair(ST, Formule_41),
            Pair(SI, Formule_42)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_8,
        listOf(C_11526)
    ),
    Disc_532(
        532,
        "مرحلة تحضيرية - تكنولوجيا",
        "Cycle Preparatoire Technologique",
        Duration.Ans_2,
        listOf(ST),
        mapOf<Section, Formule>(Pair(ST, Formule_36)),
        false,
        false,
        listOf(Cnd_0),
        D_8,
        listOf(C_10532, C_22532, C_34532, C_40532, C_50532, C_60532, C_70532)
    ),
    Disc_545(
        545, "الإجازة في البيوتكنولوجيا الطبية", "L. En Biotechnologie Médicale", Duration.Ans_3,
        listOf(M, SE),
        mapOf<Section, Formule>(Pair(M, Formule_43), Pair(SE, Formule_43)),
        false,
        false,
        listOf(Cnd_0),
        D_9,
        listOf(C_10545)
    ),
    Disc_546(
        546,
        "الإجازة في البيوتكنولوجيا",
        "L. En Biotechnologie",
        Duration.Ans_3,
        listOf(M, SE),
        mapOf<Section, Formule>(Pair(M, Formule_43), Pair(SE, Formule_43)),
        false,
        true,
        listOf(Cnd_0),
        D_10,
        listOf(C_10546, C_11546, C_20546, C_34546, C_36546, C_40546, C_41546, C_50546, C_54546, C_60546, C_84546)
    ),
    Disc_547(
        547,
        "الإجازة في الصحة والسلامة المهنية",
        "L. En Sante Et Sécurité Au Travail",
        Duration.Ans_3,
        listOf(SE, E, ST),
        mapOf<Section, Formule>(Pair(SE, Formule_34), Pair(E, Formule_44), Pair(ST, Formule_34)),
        false,
        false,
        listOf(Cnd_0),
        D_9,
        listOf(C_10547)
    ),
    Disc_548(
        548,
        "الإجازة في التدخل الاجتماعي",
        "L. En Intervention Sociale",
        Duration.Ans_3,
        listOf(L, E),
        mapOf<Section, Formule>(Pair(L, Formule_14), Pair(E, Formule_14)),
        false,
        false,
        listOf(Cnd_0),
        D_2,
        listOf(C_10548)
    ),
    Disc_550(
        550,
        "الإجازة في القياسات والأدواتية",
        "L. En Mesures Et Instrumentation",
        Duration.Ans_3,
        listOf(M, SE, ST),
        mapOf<Section, Formule>(Pair(M, Formule_33), Pair(SE, Formule_33), Pair(ST, Formule_33)),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_34550, C_40550, C_50550)
    ),
    Disc_551(
        551,
        "الإجازة في فيزياء المواد",
        "L. En Physique Des Matériaux",
        Duration.Ans_3,
        listOf(M, SE, ST),
        mapOf<Section, Formule>(Pair(M, Formule_33), Pair(SE, Formule_33), Pair(ST, Formule_33)),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_36551)
    ),
    Disc_566(
        566,
        "الإجازة في تكنولوجيات الإعلامية",
        "L. En Technologies Informatiques",
        Duration.Ans_3,
        listOf(M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_17),
            Pair(SE, Formule_17),
            Pair(E, Formule_17),
            Pair(ST, Formule_17),
            Pair(SI, Formule_18)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(
            C_10566,
            C_11566,
            C_21566,
            C_22566,
            C_23566,
            C_24566,
            C_30566,
            C_36566,
            C_40566,
            C_54566,
            C_55566,
            C_56566,
            C_57566,
            C_60566,
            C_63566,
            C_70566,
            C_73566,
            C_75566,
            C_80566,
            C_82566,
            C_84566,
            C_86566
        )
    ),
    Disc_568(
        568,
        "الإجازة في الهندسة المدنية",
        "L. En Génie Civil",
        Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_35),
            Pair(SE, Formule_35),
            Pair(ST, Formule_36),
            Pair(SI, Formule_37)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_10568, C_11568, C_22568, C_30568, C_40568, C_50568, C_55568, C_60568, C_63568, C_86568)
    ),
    Disc_570(
        570,
        "الإجازة في الهندسة الميكانيكية",
        "L. En Génie Mécanique",
        Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_33),
            Pair(SE, Formule_33),
            Pair(ST, Formule_36),
            Pair(SI, Formule_33)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(
            C_10570,
            C_21570,
            C_22570,
            C_23570,
            C_30570,
            C_31570,
            C_34570,
            C_36570,
            C_40570,
            C_41570,
            C_50570,
            C_51570,
            C_52570,
            C_53570,
            C_54570,
            C_55570,
            C_56570,
            C_57570,
            C_60570,
            C_61570,
            C_62570,
            C_63570,
            C_70570,
            C_72570,
            C_73570,
            C_74570,
            C_75570,
            C_80570,
            C_82570,
            C_84570,
            C_86570
        )
    ),
    Disc_571(
        571,
        "الإجازة في الهندسة الكهربائية",
        "L. En Génie Électrique",
        Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_34),
            Pair(SE, Formule_34),
            Pair(ST, Formule_38),
            Pair(SI, Formule_34)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(
            C_10571,
            C_21571,
            C_22571,
            C_30571,
            C_36571,
            C_50571,
            C_54571,
            C_56571,
            C_60571,
            C_63571,
            C_70571,
            C_73571,
            C_75571,
            C_80571,
            C_82571,
            C_84571,
            C_86571
        )
    ),
    Disc_572(
        572,
        "الإجازة في علوم وتكنولوجيات المعلومات والاتصالات",
        "Licence En Sciences Et Technologies De L’Information Et De La Communication",
        Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_35),
            Pair(SE, Formule_35),
            Pair(ST, Formule_35),
            Pair(SI, Formule_37)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_10572, C_50572)
    ),
    Disc_573(
        573,
        "الإجازة في تكنولوجيات المعلومات والاتصالات",
        "L. En Techn. De Information Et Communication",
        Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_35),
            Pair(SE, Formule_35),
            Pair(ST, Formule_35),
            Pair(SI, Formule_37)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(
            C_10573,
            C_11573,
            C_20573,
            C_21573,
            C_30573,
            C_35573,
            C_36573,
            C_40573,
            C_50573,
            C_54573,
            C_60573,
            C_73573,
            C_75573
        )
    ),
    Disc_574(
        574,
        "الإجازة في هندسة النسيج",
        "L. En Génie Textile",
        Duration.Ans_3,
        listOf(M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_17),
            Pair(SE, Formule_17),
            Pair(E, Formule_17),
            Pair(ST, Formule_39),
            Pair(SI, Formule_18)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_7,
        listOf(C_34574, C_35574)
    ),
    Disc_576(
        576,
        "الاجازة في هندسة الأساليب الصناعية",
        "L. En Ingénierie Des Procedes Industrielles",
        Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_33),
            Pair(SE, Formule_33),
            Pair(ST, Formule_33),
            Pair(SI, Formule_33)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_7,
        listOf(C_40576, C_50576)
    ),
    Disc_577(
        577, "الاجازة في الهندسة الصناعية", "L. En Génie Industrielle", Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_33),
            Pair(SE, Formule_33),
            Pair(ST, Formule_33),
            Pair(SI, Formule_33)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_7,
        listOf(C_40577)
    ),
    Disc_580(
        580, "الإجازة في تكنولوجيا وهندسة النقل", "L. En Technologie Et Ingenierie Du Transport",
        Duration.Ans_3,
        listOf(M, SE, ST),
        mapOf<Section, Formule>(
            Pair(M, Formule_35),
            Pair(SE, Formule_35),
            Pair(ST, Formule_35)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_7,
        listOf(C_30580)
    ),
    Disc_597(
        597, "الإجازة في هندسة الأساليب", "L. En Génie Des Procédés", Duration.Ans_3,
        listOf(M, SE, ST),
        mapOf<Section, Formule>(
            Pair(M, Formule_33),
            Pair(SE, Formule_33),
            Pair(ST, Formule_33)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_21597, C_23597, C_24597, C_34597, C_40597, C_50597, C_75597)
    ),
    Disc_603(
        603, "الإجازة في الهندسة الطاقية", "L. En Génie Énergétique", Duration.Ans_3,
        listOf(M, SE, ST),
        mapOf<Section, Formule>(
            Pair(M, Formule_35),
            Pair(SE, Formule_35),
            Pair(ST, Formule_35)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_10603, C_20603, C_30603, C_50603, C_60603, C_70603)
    ),
    Disc_604(
        604, "الإجازة في الهندسة الحرارية والطاقات المتجددة", "L. En Génie Thermique Et Énergie Renouvelable",
        Duration.Ans_3,
        listOf(M, SE, ST),
        mapOf<Section, Formule>(
            Pair(M, Formule_33),
            Pair(SE, Formule_33),
            Pair(ST, Formule_36)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_7,
        listOf(C_57604)
    ),
    Disc_611(
        611, "الإجازة في الصحافة", "L. En Journalisme", Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_13),
            Pair(M, Formule_13),
            Pair(SE, Formule_13),
            Pair(E, Formule_13),
            Pair(ST, Formule_13),
            Pair(SI, Formule_13),
            Pair(SP, Formule_13)
        ),
        true,
        false,
        listOf(Cnd_0),
        D_2,
        listOf(C_10611)
    ),
    Disc_612(
        612, "الإجازة في الاتصال", "L. En Communication", Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_13),
            Pair(M, Formule_13),
            Pair(SE, Formule_13),
            Pair(E, Formule_13),
            Pair(ST, Formule_13),
            Pair(SI, Formule_13),
            Pair(SP, Formule_13)
        ),
        true,
        false,
        listOf(Cnd_0),
        D_2,
        listOf(C_10612)
    ),
    Disc_622(
        622, "الإجازة في الفنون و الوسائط", "L. En Art Et Midiations", Duration.Ans_3,
        listOf(L, M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(L, Formule_21),
            Pair(M, Formule_21),
            Pair(SE, Formule_21),
            Pair(E, Formule_21),
            Pair(ST, Formule_21),
            Pair(SI, Formule_22)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_4,
        listOf(C_10622, C_40622, C_50622)
    ),
    Disc_629(
        629, "الإجازة في الإلكترونيك والكهروتقنية والآلية", "L. En Electronique Électrotechnique Et Automatisme",
        Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_33),
            Pair(SE, Formule_33),
            Pair(ST, Formule_36),
            Pair(SI, Formule_33)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(
            C_10629,
            C_11629,
            C_12629,
            C_20629,
            C_21629,
            C_30629,
            C_31629,
            C_34629,
            C_35629,
            C_36629,
            C_40629,
            C_41629,
            C_50629,
            C_51629,
            C_52629,
            C_60629,
            C_61629,
            C_70629,
            C_73629
        )
    ),
    Disc_671(
        671,
        "الإجازة في الإلكتروميكانيك",
        "L. En Electromécanique",
        Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_33),
            Pair(SE, Formule_33),
            Pair(ST, Formule_36),
            Pair(SI, Formule_33)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_7,
        listOf(C_30671)
    ),
    Disc_672(
        672, "الإجازة في الهندسة اللوجستية", "L. En Génie Logistique", Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_35),
            Pair(SE, Formule_35),
            Pair(ST, Formule_35),
            Pair(SI, Formule_37)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_30672, C_40672)
    ),
    Disc_673(
        673,
        "الاجازة في علوم النقل",
        "L. En Science Du Transport",
        Duration.Ans_3,
        listOf(M, SE, E, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_27),
            Pair(SE, Formule_27),
            Pair(E, Formule_27),
            Pair(ST, Formule_27),
            Pair(SI, Formule_27)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_7,
        listOf(C_30673, C_40673)
    ),
    Disc_700(
        700,
        "الطب",
        "Médecine",
        Duration.Ans_9,
        listOf(L, M, SE, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_26),
            Pair(M, Formule_26),
            Pair(SE, Formule_26),
            Pair(SP, Formule_26)
        ),
        false,
        false,
        listOf(Cnd_8, Cnd_0),
        D_9,
        listOf(C_10700, C_30700, C_34700, C_40700)
    ),
    Disc_701(
        701,
        "الصيدلة",
        "Pharmacie",
        Duration.Ans_6,
        listOf(L, M, SE, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_26),
            Pair(M, Formule_43),
            Pair(SE, Formule_43),
            Pair(SP, Formule_43)
        ),
        false,
        false,
        listOf(Cnd_8, Cnd_0),
        D_9,
        listOf(C_34701)
    ),
    Disc_702(
        702,
        "طب الأسنان",
        "Médecine Dentaire",
        Duration.Ans_6,
        listOf(L, M, SE, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_26),
            Pair(M, Formule_26),
            Pair(SE, Formule_26),
            Pair(SP, Formule_26)
        ),
        false,
        false,
        listOf(Cnd_8, Cnd_0),
        D_9,
        listOf(C_34702)
    ),
    Disc_739(
        739,
        "الإجازة في مبحث وتدريم القدم",
        "L. En Podologie Et Pédicurie",
        Duration.Ans_3,
        listOf(M, SE, ST),
        mapOf<Section, Formule>(Pair(M, Formule_26), Pair(SE, Formule_26), Pair(ST, Formule_34)),
        false,
        false,
        listOf(Cnd_0),
        D_9,
        listOf(C_30739)
    ),
    Disc_740(
        740,
        "الإجازة في التبنيج والإنعاش",
        "L. En Anesthésie Réanimation",
        Duration.Ans_3,
        listOf(M, SE),
        mapOf<Section, Formule>(Pair(M, Formule_26), Pair(SE, Formule_26)),
        false,
        true,
        listOf(Cnd_0),
        D_9,
        listOf(C_10740, C_34740, C_40740, C_60740)
    ),
    Disc_741(
        741,
        "الإجازة في التصوير الطبي والمداواة بالأشعة",
        "L. En Imagerie Médicale Et Radiothérapie",
        Duration.Ans_3,
        listOf(M, SE),
        mapOf<Section, Formule>(Pair(M, Formule_26), Pair(SE, Formule_26)),
        false,
        true,
        listOf(Cnd_0),
        D_9,
        listOf(C_10741, C_34741, C_40741, C_60741)
    ),
    Disc_742(
        742,
        "الإجازة في حفظ الصحة والوقاية والمحيط",
        "L. En Hygiène Securite Et Environnement",
        Duration.Ans_3,
        listOf(L, M, SE, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_26),
            Pair(M, Formule_26),
            Pair(SE, Formule_26),
            Pair(SP, Formule_26)
        ),
        false,
        false,
        listOf(Cnd_8, Cnd_0),
        D_9,
        listOf(C_10742)
    ),
    Disc_743(
        743,
        "الإجازة في البيولوجيا الطبية",
        "L. En Biologie Médicale",
        Duration.Ans_3,
        listOf(M, SE),
        mapOf<Section, Formule>(Pair(M, Formule_43), Pair(SE, Formule_43)),
        false,
        true,
        listOf(Cnd_0),
        D_9,
        listOf(C_10743, C_34743, C_40743, C_60743)
    ),
    Disc_744(
        744,
        "الإجازة في العلاج الطبيعي",
        "L. En Physiothérapie",
        Duration.Ans_3,
        listOf(L, M, SE, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_26),
            Pair(M, Formule_26),
            Pair(SE, Formule_26),
            Pair(SP, Formule_26)
        ),
        false,
        true,
        listOf(Cnd_9, Cnd_5),
        D_9,
        listOf(C_34744, C_40744)
    ),
    Disc_745(
        745,
        "الإجازة في تقويم النطق والكلام",
        "L. En Orthophonie",
        Duration.Ans_3,
        listOf(L, M, SE),
        mapOf<Section, Formule>(Pair(L, Formule_26), Pair(M, Formule_26), Pair(SE, Formule_26)),
        false,
        false,
        listOf(Cnd_8, Cnd_0),
        D_9,
        listOf(C_10745)
    ),
    Disc_746(
        746,
        "الاجازة في أجهزة جراحة العظام",
        "L. En Appareillage Orthopédique",
        Duration.Ans_3,
        listOf(M, SE),
        mapOf<Section, Formule>(Pair(M, Formule_26), Pair(SE, Formule_26)),
        false,
        false,
        listOf(Cnd_0),
        D_9,
        listOf(C_10746)
    ),
    Disc_747(
        747,
        "الإجازة في التغذية البشرية",
        "L. En Nutrition Humaine",
        Duration.Ans_3,
        listOf(L, M, SE, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_26),
            Pair(M, Formule_26),
            Pair(SE, Formule_26),
            Pair(SP, Formule_26)
        ),
        false,
        false,
        listOf(Cnd_8, Cnd_0),
        D_9,
        listOf(C_10747)
    ),
    Disc_748(
        748,
        "الاجازة في العلاج بالعمل",
        "L. En Ergothérapie",
        Duration.Ans_3,
        listOf(L, M, SE, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_26),
            Pair(M, Formule_26),
            Pair(SE, Formule_26),
            Pair(SP, Formule_26)
        ),
        false,
        false,
        listOf(Cnd_8, Cnd_0),
        D_9,
        listOf(C_10748)
    ),
    Disc_749(
        749,
        "الإجازة في المبصريات و النظارات الطبية",
        "L. En Optique Et Lunetterie",
        Duration.Ans_3,
        listOf(M, SE),
        mapOf<Section, Formule>(Pair(M, Formule_33), Pair(SE, Formule_33)),
        false,
        false,
        listOf(Cnd_0),
        D_9,
        listOf(C_40749)
    ),
    Disc_750(
        750,
        "الإجازة في أدواتية قاعة العمليات الجراحية",
        "L. En Instrumentation Opératoire",
        Duration.Ans_3,
        listOf(M, SE),
        mapOf<Section, Formule>(Pair(M, Formule_26), Pair(SE, Formule_26)),
        false,
        true,
        listOf(Cnd_0),
        D_9,
        listOf(C_10750, C_30750, C_40750)
    ),
    Disc_752(
        752,
        "الإجازة في بدائل الأسنان",
        "L. En Prothèse Dentaire",
        Duration.Ans_3,
        listOf(L, M, SE, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_26),
            Pair(M, Formule_26),
            Pair(SE, Formule_26),
            Pair(SP, Formule_26)
        ),
        false,
        false,
        listOf(Cnd_8, Cnd_0),
        D_9,
        listOf(C_34752)
    ),
    Disc_753(
        753,
        "الإجازة في تركيب و إستعمال آلة سمع",
        "L. En Audioprothèse",
        Duration.Ans_3,
        listOf(M, SE),
        mapOf<Section, Formule>(Pair(M, Formule_43), Pair(SE, Formule_43)),
        false,
        false,
        listOf(Cnd_0),
        D_9,
        listOf(C_10753)
    ),
    Disc_754(
        754,
        "الإجازة في الرعاية الصحية للطفل",
        "L. En Puériculture",
        Duration.Ans_3,
        listOf(L, M, SE, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_26),
            Pair(M, Formule_26),
            Pair(SE, Formule_26),
            Pair(SP, Formule_26)
        ),
        false,
        true,
        listOf(Cnd_8, Cnd_0),
        D_9,
        listOf(C_10754, C_30754)
    ),
    Disc_759(
        759,
        "الإجازة في الهندسة البيوطبية",
        "L. En Génie Biomédicale",
        Duration.Ans_3,
        listOf(M, SE, ST, SI),
        mapOf<Section, Formule>(
            Pair(M, Formule_43),
            Pair(SE, Formule_43),
            Pair(ST, Formule_34),
            Pair(SI, Formule_34)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_9,
        listOf(C_10759, C_40759)
    ),
    Disc_760(
        760,
        "الإجازة في الرعاية الصحية الإستعجالية والانعاش",
        "L. En Urgence Et Réanimation",
        Duration.Ans_3,
        listOf(L, M, SE, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_26),
            Pair(M, Formule_26),
            Pair(SE, Formule_26),
            Pair(SP, Formule_26)
        ),
        false,
        false,
        listOf(Cnd_8, Cnd_0),
        D_9,
        listOf(C_30760, C_60760)
    ),
    Disc_797(
        797, "الإجازة في علوم التمريض", "L.En Sc. Infirmieres", Duration.Ans_3,
        listOf(L, M, SE, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_26),
            Pair(M, Formule_26),
            Pair(SE, Formule_26),
            Pair(SP, Formule_26)
        ),
        true,
        true,
        listOf(Cnd_10, Cnd_11, Cnd_12, Cnd_13, Cnd_14, Cnd_15),
        D_9,
        listOf(C_10797, C_11797, C_30797, C_31797, C_40797, C_41797, C_50797, C_51797, C_82797, C_83797)
    ),
    Disc_799(
        799, "الإجازة في علوم التوليد - قابلة", "L. En Sciences Maïeutiques - Sage Femme",
        Duration.Ans_3,
        listOf(L, M, SE, SP),
        mapOf<Section, Formule>(
            Pair(L, Formule_26),
            Pair(M, Formule_26),
            Pair(SE, Formule_26),
            Pair(SP, Formule_26)
        ),
        false,
        true,
        listOf(Cnd_16, Cnd_12),
        D_9,
        listOf(C_10799, C_34799, C_40799)
    ),
    Disc_832(
        832, "مرحلة تحضيرية: بيولوجيا - جيولوجيا", "Cycle Préparatoire Biologie-Géologie", Duration.Ans_2,
        listOf(M, SE),
        mapOf<Section, Formule>(
            Pair(M, Formule_40),
            Pair(SE, Formule_40)
        ),
        false,
        false,
        listOf(Cnd_0),
        D_8,
        listOf(C_10832, C_11832, C_12832, C_20832, C_40832, C_41832, C_50832)
    ),
    Disc_840(
        840,
        "الإجازة في الصناعات الغذائية",
        "L. En Industrie Alimentaire",
        Duration.Ans_3,
        listOf(M, SE),
        mapOf<Section, Formule>(Pair(M, Formule_43), Pair(SE, Formule_43)),
        false,
        false,
        listOf(Cnd_0),
        D_10,
        listOf(C_10840)
    ),
    Disc_841(
        841, "الإجازة في علوم وتقنيات الأغذية", "L. En Sciences Et Technologies Alimentaires",
        Duration.Ans_3,
        listOf(M, SE),
        mapOf<Section, Formule>(Pair(M, Formule_43), Pair(SE, Formule_43)),
        false,
        true,
        listOf(Cnd_0),
        D_10,
        listOf(C_40841, C_84841)
    ),
    Disc_842(
        842,
        "الإجازة في التكنولوجيات الغذائية والمحيط",
        "L. En Tech. Agroalimentaires Et Envir.",
        Duration.Ans_3,
        listOf(L, M, SE, ST),
        mapOf<Section, Formule>(
            Pair(L, Formule_26),
            Pair(M, Formule_26),
            Pair(SE, Formule_26),
            Pair(ST, Formule_34)
        ),
        false,
        false,
        listOf(Cnd_8, Cnd_0),
        D_10,
        listOf(C_75842)
    ),
    Disc_844(
        844, "الإجازة في العلوم الفلاحية", "L. En Agronomie", Duration.Ans_3,
        listOf(M, SE, ST),
        mapOf<Section, Formule>(
            Pair(M, Formule_26),
            Pair(SE, Formule_26),
            Pair(ST, Formule_45)
        ),
        false,
        true,
        listOf(Cnd_0),
        D_10,
        listOf(C_20844, C_21844, C_30844, C_80844, C_82844)
    ),
    Disc_846(
        846, "الإجازة في علوم البحار", "L. En Sciences De La Mer", Duration.Ans_3,
        listOf(M, SE, ST),
        mapOf<Section, Formule>(
            Pair(M, Formule_43),
            Pair(SE, Formule_43),
            Pair(ST, Formule_34)
        ),
        false,
        false,
        listOf(Cnd_12, Cnd_15),
        D_10,
        listOf(C_20846, C_21846)
    );


    // Writes only the constant's name, so sections, formules, codes and the other fields never go
    // into the Parcel. The reader gets them back from the constant itself, which keeps each
    // constant unique even after it crosses a Parcel. The flags argument is ignored.
    // createFromParcel reads this string back at the same position, so no other value may be
    // written before it without a matching change there.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // name is the enum constant's identifier, such as "Disc_101", and not the id field or
        // either display string. valueOf in CREATOR needs this exact text to find the constant
        // again.
        out.writeString(name)
    }

    // When Code is initialised first, its constants are still null while Disp's are built: the
    // codes are then the ones that name this Disp.
    private val codesOrNulls: List<Code?> = codes
    // The getter runs on every access and builds a new list each time. If any element of
    // codesOrNulls is null, the whole stored list is set aside. It then scans Code.values() and
    // keeps every Code whose disp equals this constant, so the result follows Code's declaration
    // order, not the order written in the entry. Otherwise it returns the stored codes with
    // filterNotNull, which keeps their written order. For example, Disc_107 passes
    // listOf(C_10107). If Code initialised first, that list holds null, and the result is
    // whichever Code constants point back to Disc_107.
    val codes: List<Code>
        get() = if (null in codesOrNulls) Code.values().filter { it.disp == this } else codesOrNulls.filterNotNull()

    // The Parcelable contract asks for a bitmask of special contents. writeToParcel puts in only a
    // string, so there is no file descriptor to report.
    override fun describeContents(): Int {
        // Zero sets no flag bits, so CONTENTS_FILE_DESCRIPTOR is absent.
        return 0
    }

    // Android looks for a static field named CREATOR on a Parcelable class. Naming the companion
    // object CREATOR makes Kotlin emit that static field on Disp, pointing at this object.
    // Renaming the companion would leave Disp without the field Android looks for when it reads a
    // Disp from a Parcel.
    companion object CREATOR : Parcelable.Creator<Disp> {
        /**
         * This reverses writeToParcel. The same constant comes back instead of a copy, so identity
         * checks with == or === and use as a map key still work after unparcelling.
         */
        override fun createFromParcel(parcel: Parcel): Disp {
            // readString must read at the position where writeToParcel wrote the name. The !!
            // throws NullPointerException if a null string was read there. valueOf throws
            // IllegalArgumentException when the text matches no constant name, for example a name
            // written under an identifier that no longer exists in this enum.
            return valueOf(parcel.readString()!!)
        }

        /**
         * Parcel calls this when reading a typed array of Disp and needs storage of the right
         * element type before it fills in each slot.
         */
        override fun newArray(size: Int): Array<Disp?> {
            // Each slot starts as null, and the Parcel code fills it through createFromParcel. A
            // size of zero gives an empty array.
            return arrayOfNulls(size)
        }
    }
}
