/*
 * Turns a repository request into observable UI state for a map of ArchiveDispCaps keyed by Int:
 * each call registers a new mediator on the repository's LiveData, and each emission sets the
 * Compose loaded flag and publishes the map, substituting a placeholder when the payload is null.
 */
package tn.tnbac.bluePrint.tools.viewModel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import tn.tnbac.bluePrint.interObjs.ArchiveDispCaps
import tn.tnbac.bluePrint.tools.VolleyResponse
import tn.tnbac.bluePrint.tools.repository.ArchiveDispCapsRepository
import tn.tnbac.bluePrint.tools.repository.getArchiveDispCaps_null

class ArchiveDispCapsViewModel @Inject constructor(
    private val archiveDispCapsRepository: ArchiveDispCapsRepository
) : ViewModel() {

    var isDataLoaded = mutableStateOf(false)

    private var _getArchiveDispCapsData = MutableLiveData<Map<Int, ArchiveDispCaps?>?>()
    /**
     * Read-only view of the private MutableLiveData, so only this class publishes values.
     */
    var getArchiveDispCapsData: LiveData<Map<Int, ArchiveDispCaps?>?> = _getArchiveDispCapsData

    // Results are delivered through getArchiveDispCapsData; a missing map is replaced by a placeholder entry under key 99999.
    fun getArchiveDispCapsData(context: Context, url:String): VolleyResponse<Map<Int, ArchiveDispCaps?>?> {
        val dataItems = archiveDispCapsRepository.getArchiveDispCapsResponse(context, url)
        MediatorLiveData<VolleyResponse<Map<Int, ArchiveDispCaps>>>().apply {
            addSource(dataItems){response->
                isDataLoaded.value = true
                // Only null is replaced; an empty map from the repository passes through
                // unchanged, so observers may see zero entries.
                val data = response.data ?: mapOf(99999 to getArchiveDispCaps_null())
                _getArchiveDispCapsData.value = data
            }
        }.observeForever {  }
        return VolleyResponse.Error("Error from ArchiveDispCaps(viewModel).")
    }
}
