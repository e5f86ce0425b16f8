/*
 * Creates ArchiveCapacitiesViewModel instances sharing one repository for ViewModelProvider.
 */
package tn.tnbac.bluePrint.tools.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tn.tnbac.bluePrint.tools.repository.ArchiveCapacitiesRepository

class ArchiveCapacitiesViewModelFactory(
    private val archiveCapacitiesRepository: ArchiveCapacitiesRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for the view model class or any supertype, e.g. ViewModel::class.java; any other
        // class falls through to the exception.
        if (modelClass.isAssignableFrom(ArchiveCapacitiesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ArchiveCapacitiesViewModel(archiveCapacitiesRepository) as T
        }
        throw IllegalArgumentException("Error from ArchiveCapacities (viewModel.Factory).")
    }
}
