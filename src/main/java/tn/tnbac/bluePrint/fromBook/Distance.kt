/*
 * Holds a fixed table of whole-number distances between every pair of the listed Governorat
 * values. It is stored as one read-only map per starting governorate, and these are joined into
 * the public nested map `distance`. A caller reads a value with two key lookups, start first and
 * destination second: distance[Governorat.Sfax]?.get(Governorat.Gabes) yields 133. Nothing is
 * computed at runtime, since all values are literals, and every table maps its own governorate to
 * 0. The per-governorate maps are private to this file and are reached from outside only through
 * `distance`.
 */
package tn.tnbac.bluePrint.fromBook

/**
 * Distances starting from Tunis, used when Governorat.Tunis is the outer key of `distance`.
 * Bizerte and Nabeul both read 65 here. The Bizerte and Nabeul tables also give 65 back to Tunis,
 * so either lookup order returns that value.
 */
private val distancesFromTunis = mapOf<Governorat,Int>(
    Governorat.Tunis to 0,
    Governorat.Nabeul to 65,
    Governorat.Sousse to 140,
    Governorat.Sfax to 270,
    Governorat.Gabes to 369,
    Governorat.Mednine to 446,
    Governorat.Gafsa to 337,
    Governorat.Kairouan to 151,
    Governorat.Monastir to 163,
    Governorat.Kasserine to 272,
    Governorat.Jendouba to 150,
    Governorat.Kef to 168,
    Governorat.Beja to 105,
    Governorat.Tozeur to 430,
    Governorat.Tataouine to 496,
    Governorat.Zaghouane to 54,
    Governorat.Mahdia to 202,
    Governorat.SidiBouzid to 263,
    Governorat.Siliana to 127,
    Governorat.Bizerte to 65,
    Governorat.Kebili to 482,
)
/**
 * Iterating a table, for example over its keys or entries, follows the listed order from Tunis to
 * Kebili, because mapOf keeps insertion order. Lookups by key do not depend on that order.
 */
private val distancesFromNabeul = mapOf<Governorat,Int>(
    Governorat.Tunis to 65,
    Governorat.Nabeul to 0,
    Governorat.Sousse to 96,
    Governorat.Sfax to 226,
    Governorat.Gabes to 425,
    Governorat.Mednine to 402,
    Governorat.Gafsa to 325,
    Governorat.Kairouan to 121,
    Governorat.Monastir to 120,
    Governorat.Kasserine to 301,
    Governorat.Jendouba to 215,
    Governorat.Kef to 233,
    Governorat.Beja to 170,
    Governorat.Tozeur to 459,
    Governorat.Tataouine to 452,
    Governorat.Zaghouane to 57,
    Governorat.Mahdia to 158,
    Governorat.SidiBouzid to 292,
    Governorat.Siliana to 156,
    Governorat.Bizerte to 134,
    Governorat.Kebili to 438,
)
/**
 * Each governorate appears once as a key here. If a key were written twice, mapOf would keep only
 * the last value given for it and silently drop the earlier one.
 */
private val distancesFromBizerte = mapOf<Governorat,Int>(
    Governorat.Tunis to 65,
    Governorat.Nabeul to 134,
    Governorat.Sousse to 215,
    Governorat.Sfax to 337,
    Governorat.Gabes to 444,
    Governorat.Mednine to 521,
    Governorat.Gafsa to 402,
    Governorat.Kairouan to 216,
    Governorat.Monastir to 238,
    Governorat.Kasserine to 337,
    Governorat.Jendouba to 147,
    Governorat.Kef to 206,
    Governorat.Beja to 102,
    Governorat.Tozeur to 495,
    Governorat.Tataouine to 571,
    Governorat.Zaghouane to 119,
    Governorat.Mahdia to 277,
    Governorat.SidiBouzid to 328,
    Governorat.Siliana to 192,
    Governorat.Bizerte to 0,
    Governorat.Kebili to 549,
)
/**
 * Jendouba at 45 is the smallest nonzero value in this table, ahead of Siliana at 101 and Bizerte
 * at 102. The Jendouba table holds the same 45 back to Beja.
 */
private val distancesFromBeja = mapOf<Governorat,Int>(
    Governorat.Tunis to 105,
    Governorat.Nabeul to 170,
    Governorat.Sousse to 204,
    Governorat.Sfax to 320,
    Governorat.Gabes to 395,
    Governorat.Mednine to 472,
    Governorat.Gafsa to 339,
    Governorat.Kairouan to 183,
    Governorat.Monastir to 227,
    Governorat.Kasserine to 232,
    Governorat.Jendouba to 45,
    Governorat.Kef to 104,
    Governorat.Beja to 0,
    Governorat.Tozeur to 432,
    Governorat.Tataouine to 522,
    Governorat.Zaghouane to 121,
    Governorat.Mahdia to 265,
    Governorat.SidiBouzid to 276,
    Governorat.Siliana to 101,
    Governorat.Bizerte to 102,
    Governorat.Kebili to 530,
)
/**
 * If a governorate is absent from one of these tables, the inner get returns null rather than
 * throwing, so callers receive Int?. getValue instead throws NoSuchElementException for an absent
 * key. Making a new Governorat value reachable therefore needs a row in every existing table, a
 * table of its own and an entry in `distance`.
 */
private val distancesFromJendouba = mapOf<Governorat,Int>(
    Governorat.Tunis to 150,
    Governorat.Nabeul to 215,
    Governorat.Sousse to 224,
    Governorat.Sfax to 319,
    Governorat.Gabes to 433,
    Governorat.Mednine to 511,
    Governorat.Gafsa to 290,
    Governorat.Kairouan to 204,
    Governorat.Monastir to 247,
    Governorat.Kasserine to 186,
    Governorat.Jendouba to 0,
    Governorat.Kef to 59,
    Governorat.Beja to 45,
    Governorat.Tozeur to 383,
    Governorat.Tataouine to 561,
    Governorat.Zaghouane to 166,
    Governorat.Mahdia to 285,
    Governorat.SidiBouzid to 266,
    Governorat.Siliana to 122,
    Governorat.Bizerte to 147,
    Governorat.Kebili to 467,
)

/**
 * Nested read traced: distance[Governorat.Zaghouane] returns this map, and its
 * get(Governorat.Nabeul) returns 57. Reading the other way, the Tunis table gives 54 for
 * Zaghouane, while this table gives 54 for Tunis.
 */
private val distancesFromZaghouane = mapOf<Governorat,Int>(
    Governorat.Tunis to 54,
    Governorat.Nabeul to 57,
    Governorat.Sousse to 85,
    Governorat.Sfax to 215,
    Governorat.Gabes to 314,
    Governorat.Mednine to 391,
    Governorat.Gafsa to 309,
    Governorat.Kairouan to 100,
    Governorat.Monastir to 108,
    Governorat.Kasserine to 244,
    Governorat.Jendouba to 166,
    Governorat.Kef to 176,
    Governorat.Beja to 121,
    Governorat.Tozeur to 402,
    Governorat.Tataouine to 441,
    Governorat.Zaghouane to 0,
    Governorat.Mahdia to 147,
    Governorat.SidiBouzid to 235,
    Governorat.Siliana to 99,
    Governorat.Bizerte to 119,
    Governorat.Kebili to 427,
)
/**
 * Kef's nearest entry is Jendouba at 59, then Siliana at 91 and Beja at 104. The Jendouba table
 * also lists Kef at 59.
 */
private val distancesFromKef = mapOf<Governorat,Int>(
    Governorat.Tunis to 168,
    Governorat.Nabeul to 233,
    Governorat.Sousse to 237,
    Governorat.Sfax to 288,
    Governorat.Gabes to 344,
    Governorat.Mednine to 421,
    Governorat.Gafsa to 242,
    Governorat.Kairouan to 173,
    Governorat.Monastir to 245,
    Governorat.Kasserine to 128,
    Governorat.Jendouba to 59,
    Governorat.Kef to 0,
    Governorat.Beja to 104,
    Governorat.Tozeur to 335,
    Governorat.Tataouine to 471,
    Governorat.Zaghouane to 176,
    Governorat.Mahdia to 272,
    Governorat.SidiBouzid to 172,
    Governorat.Siliana to 91,
    Governorat.Bizerte to 206,
    Governorat.Kebili to 431,
)
/**
 * Values in this table run from 0 for Siliana itself up to 440 for Tozeur. Kebili at 404 and
 * Tataouine at 417 are the next largest.
 */
private val distancesFromSiliana = mapOf<Governorat,Int>(
    Governorat.Tunis to 127,
    Governorat.Nabeul to 156,
    Governorat.Sousse to 187,
    Governorat.Sfax to 234,
    Governorat.Gabes to 290,
    Governorat.Mednine to 367,
    Governorat.Gafsa to 347,
    Governorat.Kairouan to 119,
    Governorat.Monastir to 195,
    Governorat.Kasserine to 235,
    Governorat.Jendouba to 122,
    Governorat.Kef to 91,
    Governorat.Beja to 101,
    Governorat.Tozeur to 440,
    Governorat.Tataouine to 417,
    Governorat.Zaghouane to 99,
    Governorat.Mahdia to 230,
    Governorat.SidiBouzid to 191,
    Governorat.Siliana to 0,
    Governorat.Bizerte to 192,
    Governorat.Kebili to 404,
)
/**
 * Sousse at 68 is the closest entry to Kairouan. The blank line before the closing parenthesis is
 * ignored by the compiler, as is the trailing comma after the last pair, and neither adds an
 * entry.
 */
private val distancesFromKairouan = mapOf<Governorat,Int>(
    Governorat.Tunis to 151,
    Governorat.Nabeul to 121,
    Governorat.Sousse to 68,
    Governorat.Sfax to 136,
    Governorat.Gabes to 212,
    Governorat.Mednine to 289,
    Governorat.Gafsa to 204,
    Governorat.Kairouan to 0,
    Governorat.Monastir to 77,
    Governorat.Kasserine to 144,
    Governorat.Jendouba to 204,
    Governorat.Kef to 173,
    Governorat.Beja to 183,
    Governorat.Tozeur to 297,
    Governorat.Tataouine to 339,
    Governorat.Zaghouane to 100,
    Governorat.Mahdia to 111,
    Governorat.SidiBouzid to 130,
    Governorat.Siliana to 119,
    Governorat.Bizerte to 216,
    Governorat.Kebili to 327,

)
/**
 * Kasserine at 80 is the closest entry here, followed by Gafsa at 100. The Kasserine table gives
 * 80 for SidiBouzid as well.
 */
private val distancesFromSidiBouzid = mapOf<Governorat,Int>(
    Governorat.Tunis to 263,
    Governorat.Nabeul to 292,
    Governorat.Sousse to 187,
    Governorat.Sfax to 125,
    Governorat.Gabes to 191,
    Governorat.Mednine to 268,
    Governorat.Gafsa to 100,
    Governorat.Kairouan to 130,
    Governorat.Monastir to 196,
    Governorat.Kasserine to 80,
    Governorat.Jendouba to 266,
    Governorat.Kef to 172,
    Governorat.Beja to 276,
    Governorat.Tozeur to 193,
    Governorat.Tataouine to 318,
    Governorat.Zaghouane to 235,
    Governorat.Mahdia to 241,
    Governorat.SidiBouzid to 0,
    Governorat.Siliana to 191,
    Governorat.Bizerte to 328,
    Governorat.Kebili to 271,

)
/**
 * Kasserine to Gafsa reads 107 here, and the Gafsa table reads 107 for Kasserine. SidiBouzid at 80
 * is the smallest nonzero value in this table.
 */
private val distancesFromKasserine = mapOf<Governorat,Int>(
    Governorat.Tunis to 272,
    Governorat.Nabeul to 301,
    Governorat.Sousse to 195,
    Governorat.Sfax to 197,
    Governorat.Gabes to 255,
    Governorat.Mednine to 312,
    Governorat.Gafsa to 107,
    Governorat.Kairouan to 144,
    Governorat.Monastir to 204,
    Governorat.Kasserine to 0,
    Governorat.Jendouba to 186,
    Governorat.Kef to 128,
    Governorat.Beja to 232,
    Governorat.Tozeur to 200,
    Governorat.Tataouine to 382,
    Governorat.Zaghouane to 244,
    Governorat.Mahdia to 255,
    Governorat.SidiBouzid to 80,
    Governorat.Siliana to 235,
    Governorat.Bizerte to 337,
    Governorat.Kebili to 278,

)
/**
 * Monastir at 23 is the smallest nonzero value in any table, and the Monastir table repeats it for
 * Sousse. SidiBouzid and Siliana both read 187 here, so a minimum or maximum search over this map
 * must settle that tie somehow.
 */
private val distancesFromSousse = mapOf<Governorat,Int>(
    Governorat.Tunis to 140,
    Governorat.Nabeul to 96,
    Governorat.Sousse to 0,
    Governorat.Sfax to 130,
    Governorat.Gabes to 263,
    Governorat.Mednine to 340,
    Governorat.Gafsa to 272,
    Governorat.Kairouan to 68,
    Governorat.Monastir to 23,
    Governorat.Kasserine to 195,
    Governorat.Jendouba to 224,
    Governorat.Kef to 237,
    Governorat.Beja to 204,
    Governorat.Tozeur to 365,
    Governorat.Tataouine to 390,
    Governorat.Zaghouane to 85,
    Governorat.Mahdia to 61,
    Governorat.SidiBouzid to 187,
    Governorat.Siliana to 187,
    Governorat.Bizerte to 215,
    Governorat.Kebili to 377,

)
/**
 * Monastir's two nearest entries are Sousse at 23 and Mahdia at 44. The Mahdia table also lists
 * Monastir at 44.
 */
private val distancesFromMonastir = mapOf<Governorat,Int>(
    Governorat.Tunis to 163,
    Governorat.Nabeul to 120,
    Governorat.Sousse to 23,
    Governorat.Sfax to 139,
    Governorat.Gabes to 272,
    Governorat.Mednine to 349,
    Governorat.Gafsa to 281,
    Governorat.Kairouan to 77,
    Governorat.Monastir to 0,
    Governorat.Kasserine to 204,
    Governorat.Jendouba to 247,
    Governorat.Kef to 245,
    Governorat.Beja to 227,
    Governorat.Tozeur to 374,
    Governorat.Tataouine to 399,
    Governorat.Zaghouane to 108,
    Governorat.Mahdia to 44,
    Governorat.SidiBouzid to 196,
    Governorat.Siliana to 195,
    Governorat.Bizerte to 238,
    Governorat.Kebili to 386,
)
/**
 * Ranking this table with distance[Governorat.Mahdia]!!.entries.sortedBy { it.value } starts with
 * Mahdia itself at 0, then Monastir at 44 and Sousse at 61. Code looking for the nearest other
 * governorate must skip the 0 self-entry.
 */
private val distancesFromMahdia = mapOf<Governorat,Int>(
    Governorat.Tunis to 202,
    Governorat.Nabeul to 158,
    Governorat.Sousse to 61,
    Governorat.Sfax to 104,
    Governorat.Gabes to 237,
    Governorat.Mednine to 314,
    Governorat.Gafsa to 315,
    Governorat.Kairouan to 111,
    Governorat.Monastir to 44,
    Governorat.Kasserine to 255,
    Governorat.Jendouba to 285,
    Governorat.Kef to 272,
    Governorat.Beja to 265,
    Governorat.Tozeur to 408,
    Governorat.Tataouine to 364,
    Governorat.Zaghouane to 147,
    Governorat.Mahdia to 0,
    Governorat.SidiBouzid to 241,
    Governorat.Siliana to 230,
    Governorat.Bizerte to 277,
    Governorat.Kebili to 352,
)
/**
 * Sfax to Gabes is 133 here, and the Gabes table gives 133 for Sfax. Mahdia at 104 is the closest
 * entry from Sfax.
 */
private val distancesFromSfax = mapOf<Governorat,Int>(
    Governorat.Tunis to 270,
    Governorat.Nabeul to 226,
    Governorat.Sousse to 130,
    Governorat.Sfax to 0,
    Governorat.Gabes to 133,
    Governorat.Mednine to 210,
    Governorat.Gafsa to 197,
    Governorat.Kairouan to 136,
    Governorat.Monastir to 139,
    Governorat.Kasserine to 197,
    Governorat.Jendouba to 319,
    Governorat.Kef to 288,
    Governorat.Beja to 320,
    Governorat.Tozeur to 290,
    Governorat.Tataouine to 260,
    Governorat.Zaghouane to 215,
    Governorat.Mahdia to 104,
    Governorat.SidiBouzid to 125,
    Governorat.Siliana to 234,
    Governorat.Bizerte to 337,
    Governorat.Kebili to 248,
)
/**
 * Tozeur at 93 is the closest entry to Gafsa. The Tozeur table lists Gafsa at 93 too.
 */
private val distancesFromGafsa = mapOf<Governorat,Int>(
    Governorat.Tunis to 337,
    Governorat.Nabeul to 325,
    Governorat.Sousse to 272,
    Governorat.Sfax to 197,
    Governorat.Gabes to 134,
    Governorat.Mednine to 211,
    Governorat.Gafsa to 0,
    Governorat.Kairouan to 204,
    Governorat.Monastir to 281,
    Governorat.Kasserine to 107,
    Governorat.Jendouba to 290,
    Governorat.Kef to 242,
    Governorat.Beja to 339,
    Governorat.Tozeur to 93,
    Governorat.Tataouine to 261,
    Governorat.Zaghouane to 309,
    Governorat.Mahdia to 315,
    Governorat.SidiBouzid to 100,
    Governorat.Siliana to 347,
    Governorat.Bizerte to 402,
    Governorat.Kebili to 191,
)
/**
 * Tozeur's two nearest entries are Gafsa at 93 and Kebili at 98. The Kebili table also lists
 * Tozeur at 98.
 */
private val distancesFromTozeur = mapOf<Governorat,Int>(
    Governorat.Tunis to 430,
    Governorat.Nabeul to 459,
    Governorat.Sousse to 365,
    Governorat.Sfax to 290,
    Governorat.Gabes to 277,
    Governorat.Mednine to 304,
    Governorat.Gafsa to 93,
    Governorat.Kairouan to 297,
    Governorat.Monastir to 374,
    Governorat.Kasserine to 200,
    Governorat.Jendouba to 383,
    Governorat.Kef to 335,
    Governorat.Beja to 432,
    Governorat.Tozeur to 0,
    Governorat.Tataouine to 354,
    Governorat.Zaghouane to 402,
    Governorat.Mahdia to 408,
    Governorat.SidiBouzid to 193,
    Governorat.Siliana to 440,
    Governorat.Bizerte to 495,
    Governorat.Kebili to 98,
)
/**
 * Mednine at 77 is the smallest nonzero value here, followed by Kebili at 115 and Tataouine at
 * 127.
 */
private val distancesFromGabes = mapOf<Governorat,Int>(
    Governorat.Tunis to 369,
    Governorat.Nabeul to 425,
    Governorat.Sousse to 263,
    Governorat.Sfax to 133,
    Governorat.Gabes to 0,
    Governorat.Mednine to 77,
    Governorat.Gafsa to 134,
    Governorat.Kairouan to 212,
    Governorat.Monastir to 272,
    Governorat.Kasserine to 255,
    Governorat.Jendouba to 433,
    Governorat.Kef to 344,
    Governorat.Beja to 395,
    Governorat.Tozeur to 277,
    Governorat.Tataouine to 127,
    Governorat.Zaghouane to 314,
    Governorat.Mahdia to 237,
    Governorat.SidiBouzid to 191,
    Governorat.Siliana to 290,
    Governorat.Bizerte to 444,
    Governorat.Kebili to 115,
)
/**
 * Bizerte at 549 is the largest value in this table, and the Bizerte table lists Kebili at 549
 * too. Tozeur at 98 is the nearest entry.
 */
private val distancesFromKebili = mapOf<Governorat,Int>(
    Governorat.Tunis to 482,
    Governorat.Nabeul to 438,
    Governorat.Sousse to 377,
    Governorat.Sfax to 248,
    Governorat.Gabes to 115,
    Governorat.Mednine to 192,
    Governorat.Gafsa to 191,
    Governorat.Kairouan to 327,
    Governorat.Monastir to 386,
    Governorat.Kasserine to 278,
    Governorat.Jendouba to 467,
    Governorat.Kef to 431,
    Governorat.Beja to 530,
    Governorat.Tozeur to 98,
    Governorat.Tataouine to 242,
    Governorat.Zaghouane to 427,
    Governorat.Mahdia to 352,
    Governorat.SidiBouzid to 271,
    Governorat.Siliana to 404,
    Governorat.Bizerte to 549,
    Governorat.Kebili to 0,
)
/**
 * Tataouine at 50 is the nearest entry to Mednine, and the Tataouine table returns 50 for Mednine.
 */
private val distancesFromMednine = mapOf<Governorat,Int>(
    Governorat.Tunis to 446,
    Governorat.Nabeul to 402,
    Governorat.Sousse to 340,
    Governorat.Sfax to 210,
    Governorat.Gabes to 77,
    Governorat.Mednine to 0,
    Governorat.Gafsa to 211,
    Governorat.Kairouan to 289,
    Governorat.Monastir to 349,
    Governorat.Kasserine to 321,
    Governorat.Jendouba to 511,
    Governorat.Kef to 421,
    Governorat.Beja to 472,
    Governorat.Tozeur to 304,
    Governorat.Tataouine to 50,
    Governorat.Zaghouane to 391,
    Governorat.Mahdia to 314,
    Governorat.SidiBouzid to 268,
    Governorat.Siliana to 367,
    Governorat.Bizerte to 521,
    Governorat.Kebili to 192,
)
/**
 * Bizerte at 571 is the largest value in any table. Even the sum of all 21 values in one table
 * stays far inside Int range, so adding distances along a route of a few steps cannot overflow.
 */
private val distancesFromTataouine = mapOf<Governorat,Int>(
    Governorat.Tunis to 496,
    Governorat.Nabeul to 452,
    Governorat.Sousse to 390,
    Governorat.Sfax to 260,
    Governorat.Gabes to 127,
    Governorat.Mednine to 50,
    Governorat.Gafsa to 261,
    Governorat.Kairouan to 339,
    Governorat.Monastir to 399,
    Governorat.Kasserine to 382,
    Governorat.Jendouba to 561,
    Governorat.Kef to 471,
    Governorat.Beja to 522,
    Governorat.Tozeur to 354,
    Governorat.Tataouine to 0,
    Governorat.Zaghouane to 441,
    Governorat.Mahdia to 364,
    Governorat.SidiBouzid to 318,
    Governorat.Siliana to 417,
    Governorat.Bizerte to 571,
    Governorat.Kebili to 242,
)

/**
 * Public entry point, keyed by starting governorate, whose values are the tables above. It is
 * declared after every table it references because top-level properties of one file are
 * initialized in declaration order, so each map already exists when this one is built. Each entry
 * holds the same map object as the matching private val. The read-only Map type means callers
 * cannot add or change entries through it.
 */
val distance :Map<Governorat,Map<Governorat,Int>> = mapOf(
    Governorat.Tunis to distancesFromTunis,
    Governorat.Nabeul to distancesFromNabeul,
    Governorat.Sousse to distancesFromSousse,
    Governorat.Sfax to distancesFromSfax,
    Governorat.Gabes to distancesFromGabes,
    Governorat.Mednine to distancesFromMednine,
    Governorat.Gafsa to distancesFromGafsa,
    Governorat.Kairouan to distancesFromKairouan,
    Governorat.Monastir to distancesFromMonastir,
    Governorat.Kasserine to distancesFromKasserine,
    Governorat.Jendouba to distancesFromJendouba,
    Governorat.Kef to distancesFromKef,
    Governorat.Beja to distancesFromBeja,
    Governorat.Tozeur to distancesFromTozeur,
    Governorat.Tataouine to distancesFromTataouine,
    Governorat.Zaghouane to distancesFromZaghouane,
    Governorat.Mahdia to distancesFromMahdia,
    Governorat.SidiBouzid to distancesFromSidiBouzid,
    Governorat.Siliana to distancesFromSiliana,
    Governorat.Bizerte to distancesFromBizerte,
    Governorat.Kebili to distancesFromKebili,
)
