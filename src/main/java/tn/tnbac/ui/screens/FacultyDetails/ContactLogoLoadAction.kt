/*
 * Holds a logo URL with its view model and context, so a coroutine can start the load later
 * through the suspending load.
 */
package tn.tnbac.ui.screens.FacultyDetails

import android.content.Context
import tn.tnbac.bluePrint.tools.viewModel.LogoLoaderViewModel

class ContactLogoLoadAction(
    private val logoLoaderViewModel: LogoLoaderViewModel,
    private val context: Context,
    private val logoUrl: String,
) {
    suspend fun load() {
        logoLoaderViewModel.getLogoLoaderData(context, logoUrl)
    }
}
