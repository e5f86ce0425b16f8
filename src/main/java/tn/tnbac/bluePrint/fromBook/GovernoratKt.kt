/*
 * Attaches lookups to Governorat: the distance between two governorates, read from the nested
 * distance table; drawable resource ids for four kinds of image; the Faculte and Code entries
 * located in a governorate; and lookup by abbreviation. Each image getter is an exhaustive when
 * with no else branch, so a new Governorat constant fails to compile until every getter maps it.
 * The @JvmName functions give Java callers static entry points under distinct JVM names.
 */
package tn.tnbac.bluePrint.fromBook

import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Governorat.*

fun Governorat.distanceTo(governorat: Governorat) = distance[this]!![governorat]!!

@JvmName("distanceToOf") fun distanceTo(from: Governorat, to: Governorat) = from.distanceTo(to)

/**
 * The filled counterpart of the logo drawables in map_Id; Mednine resolves to resources spelled
 * medenine.
 */
val Governorat.filledMap_Id
    get() = when (this) {
        Tunis -> R.drawable.logo_grand_tunis_filled
        Bizerte -> R.drawable.logo_bizerte_filled
        Nabeul -> R.drawable.logo_nabeul_filled
        Zaghouane -> R.drawable.logo_zaghouane_filled
        Beja -> R.drawable.logo_beja_filled
        Jendouba -> R.drawable.logo_jendouba_filled
        Kef -> R.drawable.logo_kef_filled
        Siliana -> R.drawable.logo_siliana_filled
        Kasserine -> R.drawable.logo_kasserine_filled
        Kairouan -> R.drawable.logo_kairouan_filled
        Sousse -> R.drawable.logo_sousse_filled
        Monastir -> R.drawable.logo_monastir_filled
        Mahdia -> R.drawable.logo_mahdia_filled
        Sfax -> R.drawable.logo_sfax_filled
        Gabes -> R.drawable.logo_gabes_filled
        SidiBouzid -> R.drawable.logo_sidi_bouzid_filled
        Gafsa -> R.drawable.logo_gafsa_filled
        Tozeur -> R.drawable.logo_tozeur_filled
        Kebili -> R.drawable.logo_kebili_filled
        Mednine -> R.drawable.logo_medenine_filled
        Tataouine -> R.drawable.logo_tataouine_filled
    }

val Governorat.map_Id
    get() = when (this) {
        Tunis -> R.drawable.logo_grand_tunis
        Bizerte -> R.drawable.logo_bizerte
        Nabeul -> R.drawable.logo_nabeul
        Zaghouane -> R.drawable.logo_zaghouane
        Beja -> R.drawable.logo_beja
        Jendouba -> R.drawable.logo_jendouba
        Kef -> R.drawable.logo_kef
        Siliana -> R.drawable.logo_siliana
        Kasserine -> R.drawable.logo_kasserine
        Kairouan -> R.drawable.logo_kairouan
        Sousse -> R.drawable.logo_sousse
        Monastir -> R.drawable.logo_monastir
        Mahdia -> R.drawable.logo_mahdia
        Sfax -> R.drawable.logo_sfax
        Gabes -> R.drawable.logo_gabes
        SidiBouzid -> R.drawable.logo_sidi_bouzid
        Gafsa -> R.drawable.logo_gafsa
        Tozeur -> R.drawable.logo_tozeur
        Kebili -> R.drawable.logo_kebili
        Mednine -> R.drawable.logo_medenine
        Tataouine -> R.drawable.logo_tataouine
    }
/**
 * Returns the map_ drawables, a set separate from the logo_ ones above, and the two wrappers at
 * the end of the file expose it to Java.
 */
val Governorat.mapInTunisia_Id
    get() = when (this) {
        Tunis -> R.drawable.map_grand_tunis
        Bizerte -> R.drawable.map_bizerte
        Nabeul -> R.drawable.map_nabeul
        Zaghouane -> R.drawable.map_zaghouane
        Beja -> R.drawable.map_beja
        Jendouba -> R.drawable.map_jendouba
        Kef -> R.drawable.map_kef
        Siliana -> R.drawable.map_siliana
        Kasserine -> R.drawable.map_kasserine
        Kairouan -> R.drawable.map_kairouan
        Sousse -> R.drawable.map_sousse
        Monastir -> R.drawable.map_monastir
        Mahdia -> R.drawable.map_mahdia
        Sfax -> R.drawable.map_sfax
        Gabes -> R.drawable.map_gabes
        SidiBouzid -> R.drawable.map_sidi_bouzid
        Gafsa -> R.drawable.map_gafsa
        Tozeur -> R.drawable.map_tozeur
        Kebili -> R.drawable.map_kebili
        Mednine -> R.drawable.map_medenine
        Tataouine -> R.drawable.map_tataouine
    }
val Governorat.bg
    get() = when (this) {
        Tunis -> R.drawable.bg_tunis
        Bizerte -> R.drawable.bg_dget
        Nabeul -> R.drawable.bg_nabeul
        Zaghouane -> R.drawable.bg_zaghouan
        Beja -> R.drawable.bg_beja
        Jendouba -> R.drawable.bg_jendouba
        Kef -> R.drawable.bg_kef
        Siliana -> R.drawable.bg_siliana
        Kasserine -> R.drawable.bg_kasserine
        Kairouan -> R.drawable.bg_kairouan
        Sousse -> R.drawable.bg_sousse
        Monastir -> R.drawable.bg_monastir
        Mahdia -> R.drawable.bg_mahdia
        Sfax -> R.drawable.bg_sfax
        Gabes -> R.drawable.bg_gabes
        SidiBouzid -> R.drawable.bg_sidi_bouzid
        Gafsa -> R.drawable.bg_gafsa
        Tozeur -> R.drawable.bg_tozeur
        Kebili -> R.drawable.bg_kebili
        Mednine -> R.drawable.bg_medenine
        Tataouine -> R.drawable.bg_tataouine
    }

/**
 * Scans every Faculte constant on each read, so cache the result if it is read in a loop.
 */
val Governorat.facultes get() = Faculte.values().filter { it.governorat == this }

/**
 * Matches each code through its faculte's governorat, so the result holds the codes of exactly the
 * facultes returned by facultes.
 */
val Governorat.codes get() = Code.values().filter { it.faculte.governorat == this }

/**
 * Returns null for a null or unknown abbreviation; matching is case-sensitive, so "Tu" gives Tunis
 * but "tu" finds nothing.
 */
fun getGovernorat(abrev: String?) = Governorat.values().find { it.abrev == abrev }

/**
 * The property getter, this function and the extension below would all compile to the same static
 * signature, so the two functions get their own JVM names.
 */
@JvmName("mapInTunisiaIdOf") fun getMapInTunisia_Id(governorat: Governorat) = governorat.mapInTunisia_Id

@JvmName("mapInTunisiaIdOfThis") fun Governorat.getMapInTunisia_Id() = mapInTunisia_Id
