/*
 * Builds FaculteInfosViewModel instances for ViewModelProvider, handing each one this factory's
 * repository, and rejects any other class with IllegalArgumentException.
 */
package tn.tnbac.bluePrint.tools.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tn.tnbac.bluePrint.tools.repository.FaculteInfosRepository

class FaculteInfosViewModelFactory(
    private val faculteInfosRepository: FaculteInfosRepository
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes for a supertype such as ViewModel itself, which then gets a
        // FaculteInfosViewModel.
        if (modelClass.isAssignableFrom(FaculteInfosViewModel::class.java)){
            return FaculteInfosViewModel(faculteInfosRepository) as T
        }
        throw IllegalArgumentException("Error from faculteInfosRepository (viewModel.Factory).")
    }
}
