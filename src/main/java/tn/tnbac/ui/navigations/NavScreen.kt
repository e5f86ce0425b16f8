/*
 * Defines a closed set of screen identifiers, each a singleton object carrying one fixed route
 * string.
 */
package tn.tnbac.ui.navigations

/**
 * Being sealed, it admits no subclasses outside its package and module, so a when over it can
 * cover every case.
 */
sealed class NavScreen(val route: String) {
    object Intro : NavScreen("intro")
    object Test : NavScreen("test")
    object Archive : NavScreen("archive")
    object Codes : NavScreen("codes")

    object Governorats : NavScreen("governorats")
    object Disps : NavScreen("disps")
    object Faculties : NavScreen("faculties")
    object Specialities : NavScreen("specialities")
    object Search : NavScreen("search")
    object Profil : NavScreen("profil")
    object FacultiesForDisc : NavScreen("facultiesfordisc")
    object GovernoratsDF : NavScreen("governorats_df")
    object Home : NavScreen("home")
    object GuideDetails : NavScreen("guidedetails")

    object SuggPrincipal : NavScreen("suggprincipal")
    object LoadingSuggP : NavScreen("loadingsuggp")
    object Instituts: NavScreen("instituts")
    /**
     * Route text need not match the object name, as "sortedchoicesprincipal" shows here.
     */
    object SortedChoices_P: NavScreen("sortedchoicesprincipal")
    object FacultyDetails: NavScreen("facultydetails")
    object Domaines: NavScreen("domaines")
    object Splash: NavScreen("splash")


}
