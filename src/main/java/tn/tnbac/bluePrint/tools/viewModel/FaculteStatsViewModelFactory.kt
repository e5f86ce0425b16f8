/*
 * Builds FaculteStatsViewModel instances for ViewModelProvider, passing each one this factory's
 * repository, and throws IllegalArgumentException for any other requested class.
 */
package tn.tnbac.bluePrint.tools.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tn.tnbac.bluePrint.tools.repository.FaculteStatsRepository

class FaculteStatsViewModelFactory(
    private val faculteStatsRepository: FaculteStatsRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A supertype request such as ViewModel itself also passes this check and receives a
        // FaculteStatsViewModel.
        if (modelClass.isAssignableFrom(FaculteStatsViewModel::class.java)){
            return FaculteStatsViewModel(faculteStatsRepository) as T
        }
        throw IllegalArgumentException("Error from faculteStatsRepository (viewModel.Factory).")
    }
}
