/*
 * Builds TrioBriefViewModel instances for ViewModelProvider with this factory's repository, and
 * throws IllegalArgumentException for any other class.
 */
package tn.tnbac.bluePrint.tools.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tn.tnbac.bluePrint.tools.repository.TrioBriefRepository

class TrioBriefViewModelFactory(
    private val trioBriefRepository: TrioBriefRepository
): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A supertype request such as ViewModel itself also passes and receives a
        // TrioBriefViewModel.
        if (modelClass.isAssignableFrom(TrioBriefViewModel::class.java)){
            return TrioBriefViewModel(trioBriefRepository) as T
        }
        throw IllegalArgumentException("Error from TrioBrief (viewModel.Factory).")
    }
}
