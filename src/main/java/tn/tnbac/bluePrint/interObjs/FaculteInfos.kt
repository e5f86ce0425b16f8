/*
 * Holds a faculty's address in two languages, its coordinates and one list of strings per contact
 * channel.
 */
package tn.tnbac.bluePrint.interObjs

data class FaculteInfos(
    val adresse: ArFr,
    val latLng: List<LatLng>,
    val phones: List<String>,
    val faxs: List<String>,
    val emails: List<String>,
    val webs: List<String>,
    val facebooks: List<String>,
    val linkedins: List<String>,
    val youtubes: List<String>
)
