/*
 * Lets ViewModelProvider create CodesFaculteStatsViewModel, which needs a repository argument in
 * its constructor. Every instance shares the repository held here, and a request for any other
 * class throws IllegalArgumentException.
 */
package tn.tnbac.bluePrint.tools.viewModel

import androidx.compose.runtime.Stable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import tn.tnbac.bluePrint.tools.repository.CodesFaculteStatsRepository

class CodesFaculteStatsViewModelFactory(
    private val codesFaculteStatsRepository: CodesFaculteStatsRepository
) : ViewModelProvider.Factory{
    @Stable
    override fun <T : ViewModel> create(modelClass: Class<T>): T{
        if(modelClass.isAssignableFrom(CodesFaculteStatsViewModel::class.java))
        {
            // The cast is unchecked but holds, because the check above accepts only this class or
            // its supertypes.
            @Suppress("UNCHECKED_CAST")
            return CodesFaculteStatsViewModel(codesFaculteStatsRepository) as T
        }
        throw IllegalArgumentException("Error from codesFaculteStatsRepository (viewModel.Factory).")
    }
}
