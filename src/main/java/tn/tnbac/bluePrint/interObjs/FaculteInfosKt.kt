@file:JvmName("FaculteInfosKt")

package tn.tnbac.bluePrint.interObjs

import org.json.JSONArray
import org.json.JSONObject
import tn.tnbac.bluePrint.tools.phoneNumberStyler

/**
 * Fallback with a blank address and no contact entries.
 */
val facultyInfosEmpty = FaculteInfos(
    adresse = ArFr("", ""),
    latLng = listOf(),
    phones = listOf(),
    faxs = listOf(),
    emails = listOf(),
    webs = listOf(),
    facebooks = listOf(),
    linkedins = listOf(),
    youtubes = listOf()
)
/**
 * Only the first element of the array is read, so an empty array throws.
 */
fun facultyInfos(rawArray: JSONArray): FaculteInfos{
    val adresseInfos = rawArray.get(0) as JSONObject
    val adresse = ArFr(adresseInfos.getString("adr_ar"), adresseInfos.getString("adr_fr"))
    val lats = adresseInfos.get("lat")
    val lngs = adresseInfos.get("lng")
    val phones = adresseInfos.get("fix")
    val faxs = adresseInfos.get("fax")
    val emails = adresseInfos.get("email")
    val webs = adresseInfos.get("web")
    val facebooks = adresseInfos.get("fcb")
    val linkedins = adresseInfos.get("l_in")
    val youtubes = adresseInfos.get("ytb")

    // JSONObject.NULL equals null, so JSON null values fall back to empty lists
    val latsList = if(!lats.equals(null)) lats.toString().split(", ") else listOf()
    val lngsList = if(!lngs.equals(null)) lngs.toString().split(", ") else listOf()
    // distinct runs before styling, so two numbers that differ only in format both survive.
    val phonesList = if(!phones.equals(null)) phones.toString().split(", ").distinct().map{phoneNumberStyler(it)} else listOf()
    val faxsList = if(!faxs.equals(null)) faxs.toString().split(", ").distinct().map{phoneNumberStyler(it)} else listOf()
    val emailsList = if(!emails.equals(null)) emails.toString().split(", ").distinct() else listOf()
    val websList = if(!webs.equals(null)) webs.toString().split(", ").distinct() else listOf()
    val facebooksList = if(!facebooks.equals(null)) facebooks.toString().split(", ").distinct() else listOf()
    val linkedinsList = if(!linkedins.equals(null)) linkedins.toString().split(", ").distinct() else listOf()
    val youtubesList = if(!youtubes.equals(null)) youtubes.toString().split(", ").distinct() else listOf()
    val latLngList = mutableListOf<LatLng>()
    // Each latitude is paired with the longitude at the same index, and repeated pairs are skipped.
    // Both lists must have equal length, or a shorter lng list throws. A null lng with non-null lats also
    // throws.
    for(i in latsList.indices.distinctBy{ latsList[it] to lngsList[it] }){
        latLngList.add(LatLng(latsList[i].toDouble(), lngsList[i].toDouble()))
    }
    return FaculteInfos(adresse, latLngList, phonesList, faxsList, emailsList, websList, facebooksList, linkedinsList, youtubesList)
}
