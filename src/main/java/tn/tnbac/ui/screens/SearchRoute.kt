/*
 * Pairs a route string with an item of any type; equality compares both fields.
 */
package tn.tnbac.ui.screens

data class SearchRoute(val route:String, val item: Any)
