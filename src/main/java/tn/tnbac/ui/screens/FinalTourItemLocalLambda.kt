/*
 * Provides a shared singleton callback that does nothing when invoked.
 */
package tn.tnbac.ui.screens

// No-op action.
internal object FinalTourItemLocalLambda : Function0<Unit> {
  override fun invoke() {
  }
}
