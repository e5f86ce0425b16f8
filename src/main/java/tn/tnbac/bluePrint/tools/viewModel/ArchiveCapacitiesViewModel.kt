/*
 * Bridges a repository request to observable UI state: when the repository's LiveData emits, a
 * Compose flag is raised and the response payload is published for observers.
 */
package tn.tnbac.bluePrint.tools.viewModel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import tn.tnbac.bluePrint.interObjs.ArchiveCapacities
import tn.tnbac.bluePrint.tools.VolleyResponse
import tn.tnbac.bluePrint.tools.repository.ArchiveCapacitiesRepository

class ArchiveCapacitiesViewModel @Inject constructor(
    private val archiveCapacitiesRepository: ArchiveCapacitiesRepository
) : ViewModel() {


    var isDataLoaded = mutableStateOf(false)

    private var _getArchiveCapacitiesData = MutableLiveData<ArchiveCapacities?>()
    var getArchiveCapacitiesData: MutableLiveData<ArchiveCapacities?> = _getArchiveCapacitiesData

    // Results are delivered through getArchiveCapacitiesData; the returned value is always an error placeholder.
    fun getArchiveCapacitiesData(context: Context, url: String): VolleyResponse<ArchiveCapacities> {
        val dataItems = archiveCapacitiesRepository.getArchiveCapacitiesResponse(context, url)
        // A MediatorLiveData only forwards source changes while it has an active observer, so the
        // empty observeForever below is what makes the addSource callback run; the mediator's own
        // value is never set.
        MediatorLiveData<VolleyResponse<ArchiveCapacities>>().apply {
            addSource(dataItems){response->
                isDataLoaded.value = true
                val data = response.data
                // A null payload is published unchanged as null.
                _getArchiveCapacitiesData.value = data
            }
        }.observeForever {  }
        return VolleyResponse.Error( "Error from ArchiveCapacities(viewModel).")
    }
}
