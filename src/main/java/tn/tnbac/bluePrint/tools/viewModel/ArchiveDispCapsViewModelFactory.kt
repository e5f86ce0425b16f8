/*
 * Creates ArchiveDispCapsViewModel instances sharing one repository for ViewModelProvider;
 * requests for unrelated classes throw.
 */
package tn.tnbac.bluePrint.tools.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tn.tnbac.bluePrint.tools.repository.ArchiveDispCapsRepository

class ArchiveDispCapsViewModelFactory(
    private val archivedispCapsRepository: ArchiveDispCapsRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ArchiveDispCapsViewModel::class.java)) {
            // T is erased at runtime, so the cast is unchecked; the isAssignableFrom test above is
            // what guarantees it.
            @Suppress("UNCHECKED_CAST")
            return ArchiveDispCapsViewModel(archivedispCapsRepository) as T
        }
        throw IllegalArgumentException("Error from ArchiveDispCaps (viewModel.Factory).")
    }
}
