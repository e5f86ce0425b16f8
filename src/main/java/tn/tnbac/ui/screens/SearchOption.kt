/*
 * A plain enum of four search options, with no data or behaviour of its own.
 */
package tn.tnbac.ui.screens

enum class SearchOption {
    CODE,
    INSTITUTE,
    GOVERNORAT,
    Disp
}
