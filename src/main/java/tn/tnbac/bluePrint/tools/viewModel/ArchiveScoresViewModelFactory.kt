/*
 * Supplies ViewModelProvider with ArchiveScoresViewModel instances, each built on the repository
 * passed to this factory; a request for an unrelated class throws IllegalArgumentException.
 */
package tn.tnbac.bluePrint.tools.viewModel

import androidx.compose.runtime.Stable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import tn.tnbac.bluePrint.tools.repository.ArchiveScoresRepository

class ArchiveScoresViewModelFactory(
    private val archiveScoresRepository: ArchiveScoresRepository
) : ViewModelProvider.Factory{
    @Stable
    override fun <T : ViewModel> create(modelClass: Class<T>): T{
        // A request for ViewModel itself also passes here, because ViewModel is a supertype of
        // ArchiveScoresViewModel.
        if(modelClass.isAssignableFrom(ArchiveScoresViewModel::class.java))
        {
            @Suppress("UNCHECKED_CAST")
            return ArchiveScoresViewModel(archiveScoresRepository) as T
        }
        throw IllegalArgumentException("Error from ArchiveScores (viewModel.Factory).")
    }
}
