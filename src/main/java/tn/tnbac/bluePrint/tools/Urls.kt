/*
 * Builds request URLs by appending a ch selector plus d, s or e parameters to mainUrl. The
 * functions only format strings and send nothing.
 */
package tn.tnbac.bluePrint.tools

import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.fromBook.Universite

/**
 * Ends with "?", so each builder starts directly with the ch parameter. The system property
 * `tnbac.mainUrl` (e.g. `http://127.0.0.1:8080/v4/?` for stubs/studyportal/StudyPortalServer.java)
 * replaces the default; it is read each time a URL is built.
 */
val mainUrl: String get() = System.getProperty("tnbac.mainUrl") ?: "https://studyportal.example/v4/?"
/**
 * The abbreviation is wrapped in single quotes here, as in the faculty info and stats URLs, but
 * not in urlCodesFacultyStats.
 */
fun urlInstitutLogo(faculte: Faculte) = "${mainUrl}ch=l_s232&s='${faculte.abrev}'"
fun urlInstitutLogo(universite: Universite) = "${mainUrl}ch=l_s232&s='${universite.abrev}'"
/**
 * Shares ch=r_s2246 with the overload below, which takes a raw code id and puts s before d.
 */
fun urlCodeBriefTrio(code: Code, section: Section) = "${mainUrl}ch=r_s2246&d=${code.id}&s=${section.abrev}"

fun urlAllBriefTrio(section: Section) = "${mainUrl}ch=r_s1154&s=${section.abrev}"
fun urlCodeBriefTrio(section: Section, codeId: Int) = "${mainUrl}ch=r_s2246&s=${section.abrev}&d=${codeId}"

fun urlCodeArchiveScores(code: Code, section: Section) = "${mainUrl}ch=r_s1745&d=${code.id}&s=${section.abrev}"
fun urlCodeArchiveCapacities(code: Code, section: Section) = "${mainUrl}ch=r_s1555&d=${code.id}&s=${section.abrev}"
/**
 * The two discipline archive URLs take the discipline id, not a code id, in d.
 */
fun urlCodeArchiveDispCaps(disp: Disp, section: Section) = "${mainUrl}ch=r_s1148&d=${disp.id}&s=${section.abrev}"
fun urlCodeArchiveDispScores(disp: Disp, section: Section) = "${mainUrl}ch=r_s1437&d=${disp.id}&s=${section.abrev}"
fun urlGetFacultyInfos(faculte: Faculte) = "${mainUrl}ch=f_s1155&s='${faculte.abrev}'"
/**
 * Here e is quoted and s is not; the next function sends e unquoted.
 */
fun urlGetFacultyStats(faculte: Faculte, section: Section) = "${mainUrl}ch=f_s2320&e='${faculte.abrev}'&s=${section.abrev}"
fun urlCodesFacultyStats(faculte: Faculte, section: Section) = "${mainUrl}ch=f_s1722&e=${faculte.abrev}&s=${section.abrev}"
