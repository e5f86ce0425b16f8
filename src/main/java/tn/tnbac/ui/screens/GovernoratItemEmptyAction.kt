/*
 * Holds one shared no-op () -> Unit lambda; calling it does nothing.
 */
package tn.tnbac.ui.screens

internal val GovernoratItemEmptyAction = {}
