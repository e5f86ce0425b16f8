/*
 * Wraps one call to the view model's brief loader so a caller can run the fetch later as a
 * no-argument invocation, with context, URL and the keepListening flag passed through unchanged.
 */
package tn.tnbac.ui.screens

import android.content.Context

import androidx.compose.runtime.MutableState

import tn.tnbac.bluePrint.tools.viewModel.AllTrioBriefViewModel

internal class FetchTrioBriefEffect(
    private val allTrioBriefViewModel: AllTrioBriefViewModel,
    private val context: Context,
    private val url: String,
    private val keepListening: MutableState<Boolean>
) {
    operator fun invoke() {
        allTrioBriefViewModel.getAllTrioBriefData(
            context,
            url,
            keepListening
        )
    }
}
