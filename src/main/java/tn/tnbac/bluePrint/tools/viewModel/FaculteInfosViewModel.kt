/*
 * Loads FaculteInfos through the repository and republishes them as Compose and LiveData state.
 * getFaculteInfosData wraps the repository's LiveData in a MediatorLiveData that a forever
 * observer keeps active. Each emission sets isLoaded and pushes the payload into the private
 * MutableLiveData. Outside code reads that value through the read-only getFacInfosData. The call's
 * own return value is a fixed Error.
 */
package tn.tnbac.bluePrint.tools.viewModel

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tn.tnbac.bluePrint.interObjs.FaculteInfos
import tn.tnbac.bluePrint.interObjs.facultyInfosEmpty
import tn.tnbac.bluePrint.tools.VolleyResponse
import tn.tnbac.bluePrint.tools.repository.FaculteInfosRepository

class FaculteInfosViewModel  @Inject constructor(private val faculteInfosRepository: FaculteInfosRepository
):ViewModel() {
    @Stable
    var isLoaded: MutableState<Boolean> = mutableStateOf(false)
    private var _getFacInfosData = MutableLiveData<FaculteInfos>()
    @Stable
    var getFacInfosData : LiveData<FaculteInfos> = _getFacInfosData

    fun getFaculteInfosData(context: Context, url: String): VolleyResponse<FaculteInfos> {
        val faculteInfosResponse = faculteInfosRepository.getFaculteInfosResponse(context, url)
        val data = MediatorLiveData<VolleyResponse<FaculteInfos>>().apply {
            addSource(faculteInfosResponse) {
                this@FaculteInfosViewModel.isLoaded.value = true
                // A response without data publishes facultyInfosEmpty instead, so observers never
                // receive null along this path.
                this@FaculteInfosViewModel._getFacInfosData.value = it.data?: facultyInfosEmpty
            }
        }.observeForever {
            // Keeps the mediator active so its source is observed
        }
        return VolleyResponse.Error("Error from faculteInfosRepository(viewModel).")
    }
}
