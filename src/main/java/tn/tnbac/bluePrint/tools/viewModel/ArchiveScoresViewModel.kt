/*
 * Fetches ArchiveScores through the repository and republishes them as Compose and LiveData state.
 * Each call to getArchiveScoresData takes the repository's LiveData and wraps it in a
 * MediatorLiveData that a forever observer keeps active. On every emission it sets isDataLoaded to
 * true and copies the payload into the LiveData exposed as getArchiveScoresData. The call itself
 * returns a fixed Error value, so callers read results from those two fields.
 */
package tn.tnbac.bluePrint.tools.viewModel

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tn.tnbac.bluePrint.interObjs.ArchiveScores
import tn.tnbac.bluePrint.tools.VolleyResponse
import tn.tnbac.bluePrint.tools.repository.ArchiveScoresRepository

class ArchiveScoresViewModel  @Inject constructor(private val archiveScoresRepository: ArchiveScoresRepository):ViewModel() {

    @Stable
    var isDataLoaded: MutableState<Boolean> = mutableStateOf(false)

    private var _getArchiveScoresData = MutableLiveData<ArchiveScores>()
    @Stable
    var getArchiveScoresData : MutableLiveData<ArchiveScores> = _getArchiveScoresData

    fun getArchiveScoresData(context: Context,url: String):VolleyResponse<ArchiveScores>{

        val archiveScoresResponse = archiveScoresRepository.getArchiveScoresResponse(context, url)

        val data = MediatorLiveData<VolleyResponse<ArchiveScores>>().apply {
            addSource(archiveScoresResponse){
                this@ArchiveScoresViewModel.isDataLoaded.value = true
                // it.data is passed on unchanged, so a response that carries no data publishes
                // null to observers.
                this@ArchiveScoresViewModel._getArchiveScoresData.value = it.data
            }
        }.observeForever {
            // Keeps the mediator active so its source is observed
        }
        return VolleyResponse.Error("Error from ArchiveScores(viewModel).")
    }

}
