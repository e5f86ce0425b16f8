/*
 * Builds LogoLoaderViewModel instances for ViewModelProvider and hands each one the repository
 * given to the factory; it rejects any other requested class with an IllegalArgumentException.
 */
package tn.tnbac

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import tn.tnbac.bluePrint.tools.repository.LogoLoaderRepository
import tn.tnbac.bluePrint.tools.viewModel.LogoLoaderViewModel

class LogoLoaderViewModelFactory ( private val logoLoaderRepository: LogoLoaderRepository): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts requests for a supertype such as ViewModel itself, and the
        // unchecked cast still holds for those.
        if(modelClass.isAssignableFrom(LogoLoaderViewModel::class.java)){
            @Suppress("UNCHECKED_CAST")
            return LogoLoaderViewModel(logoLoaderRepository) as T
        }else{
            throw IllegalArgumentException("Error from LogoLoader (viewModel.Factory).")
        }
    }
}
