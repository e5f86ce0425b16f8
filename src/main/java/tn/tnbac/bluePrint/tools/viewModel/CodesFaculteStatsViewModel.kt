package tn.tnbac.bluePrint.tools.viewModel

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tn.tnbac.bluePrint.interObjs.CodesFaculteStats
import tn.tnbac.bluePrint.tools.VolleyResponse
import tn.tnbac.bluePrint.tools.repository.CodesFaculteStatsRepository

class CodesFaculteStatsViewModel @Inject constructor(private val codesFaculteStatsRepository: CodesFaculteStatsRepository
):ViewModel() {
    @Stable
    var isLoaded: MutableState<Boolean> = mutableStateOf(false)
    private var _getCodesFaculteStatsData = MutableLiveData<Map<Int, CodesFaculteStats>>()
    @Stable
    var getCodesFaculteStatsData : MutableLiveData<Map<Int, CodesFaculteStats>> = _getCodesFaculteStatsData

    @Stable
    fun getCodesFaculteStatsData(context: Context, url: String): VolleyResponse<Map<Int, CodesFaculteStats>> {
        val codeFaculteStatsResponse = codesFaculteStatsRepository.getCodeFaculteStatsResponse(context,url)
        val data = MediatorLiveData<VolleyResponse<Map<Int, CodesFaculteStats>>>().apply {
            addSource(codeFaculteStatsResponse) {
                // `isLoaded` turns true once any response arrives and is not reset in this class.
                // So it marks a fetch that has returned, not one in progress.
                this@CodesFaculteStatsViewModel.isLoaded.value = true
                this@CodesFaculteStatsViewModel._getCodesFaculteStatsData.value = it.data

            }
        }.observeForever {
            // Keeps the mediator active so its source is observed
        }
        return VolleyResponse.Error("Error from codesFaculteStatsRepository(viewModel).")
    }
}
