/*
 * Turns a repository request into observable UI state for a map of ArchiveDispScores keyed by Int:
 * when the repository's LiveData emits, the Compose loaded flag is set and the map is published,
 * with a placeholder standing in for a null payload.
 */
package tn.tnbac.bluePrint.tools.viewModel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import tn.tnbac.bluePrint.interObjs.ArchiveDispScores
import tn.tnbac.bluePrint.tools.VolleyResponse
import tn.tnbac.bluePrint.tools.repository.ArchiveDispScoresRepository
import tn.tnbac.bluePrint.tools.repository.getArchiveDispScores_null

class ArchiveDispScoresViewModel @Inject constructor(
    private val archiveDispScoresRepository: ArchiveDispScoresRepository
) : ViewModel() {

    /**
     * Set true on each emission, even one with null data, so it only shows that a response
     * arrived.
     */
    var isDataLoaded = mutableStateOf(false)

    private var _getArchiveDispScoresData = MutableLiveData<Map<Int, ArchiveDispScores?>?>()
    var getArchiveDispScoresData: LiveData<Map<Int, ArchiveDispScores?>?> = _getArchiveDispScoresData

    // Results are delivered through getArchiveDispScoresData; a missing map is replaced by a placeholder entry under key 99999.
    fun getArchiveDispScoresData(context: Context, url:String): VolleyResponse<Map<Int, ArchiveDispScores?>?> {
        val dataItems = archiveDispScoresRepository.getArchiveDispScoresResponse(context, url)
        // The empty observeForever keeps this mediator active; without an active observer the
        // addSource callback would never run.
        MediatorLiveData<VolleyResponse<Map<Int, ArchiveDispScores>>>().apply {
            addSource(dataItems){response->
                isDataLoaded.value = true
                val data = response.data ?: mapOf(99999 to getArchiveDispScores_null())
                _getArchiveDispScoresData.value = data
            }
        }.observeForever {  }
        return VolleyResponse.Error("Error from ArchiveDispCaps(viewModel).")
    }
}
