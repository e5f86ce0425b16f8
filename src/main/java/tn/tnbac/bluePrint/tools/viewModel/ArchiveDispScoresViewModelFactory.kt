/*
 * Builds ArchiveDispScoresViewModel instances for a ViewModelProvider, giving each one the
 * repository this factory holds; a request for any other class ends in IllegalArgumentException.
 */
package tn.tnbac.bluePrint.tools.viewModel

import androidx.compose.runtime.Stable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import tn.tnbac.bluePrint.tools.repository.ArchiveDispScoresRepository

class ArchiveDispScoresViewModelFactory(
    private val archivedispScoresRepository: ArchiveDispScoresRepository
) : ViewModelProvider.Factory{
    @Stable
    override fun <T : ViewModel> create(modelClass: Class<T>): T{
        // This is true when modelClass is ArchiveDispScoresViewModel or one of its supertypes, so
        // a request for plain ViewModel also passes.
        if(modelClass.isAssignableFrom(ArchiveDispScoresViewModel::class.java))
        {
            @Suppress("UNCHECKED_CAST")
            return ArchiveDispScoresViewModel(archivedispScoresRepository) as T
        }
        throw IllegalArgumentException("Error from ArchiveScoresCaps (viewModel.Factory).")
    }
}
