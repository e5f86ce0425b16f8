/*
 * Defines a module-internal lambda that takes no arguments and does nothing.
 */
package tn.tnbac.ui.screens

internal val TotalItemLocalCallback = {  }
