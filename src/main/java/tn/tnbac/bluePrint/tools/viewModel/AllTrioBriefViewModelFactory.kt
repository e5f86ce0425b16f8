/*
 * Builds AllTrioBriefViewModel with the repository the factory was given, for ViewModelProvider to
 * call.
 */
package tn.tnbac.bluePrint.tools.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import tn.tnbac.bluePrint.tools.repository.AllTrioBriefRepository

class AllTrioBriefViewModelFactory(private val allTrioBriefRepository: AllTrioBriefRepository):ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel; any other class falls
        // through to the exception.
        if(modelClass.isAssignableFrom((AllTrioBriefViewModel::class.java)))
            return AllTrioBriefViewModel(allTrioBriefRepository) as T
        throw IllegalArgumentException("Error from AllTrioBrief (viewModel.Factory).")
    }
}
