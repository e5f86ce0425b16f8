/*
 * Fetches FaculteStats for a URL through the repository and republishes it as read-only LiveData,
 * along with a Compose flag that marks when an answer came. Each call to the getFaculteStatsData
 * function links the repository's LiveData to the private mutable field through a
 * MediatorLiveData. The public LiveData property only reads that field.
 */
package tn.tnbac.bluePrint.tools.viewModel

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import tn.tnbac.bluePrint.interObjs.FaculteStats
import tn.tnbac.bluePrint.interObjs.emptyFaculteStats
import tn.tnbac.bluePrint.tools.VolleyResponse
import tn.tnbac.bluePrint.tools.repository.FaculteStatsRepository

class FaculteStatsViewModel @Inject constructor(
    private val faculteStatsRepository: FaculteStatsRepository
) : ViewModel() {
    /**
     * Set to true on the first repository answer, with or without data, and nothing in this class
     * sets it back to false.
     */
    var isLoaded = mutableStateOf(false)
    private val mutableFaculteStats = MutableLiveData<FaculteStats>()
    var getFaculteStatsData : LiveData<FaculteStats> = mutableFaculteStats

    fun getFaculteStatsData(context: Context, url: String): VolleyResponse<FaculteStats> {
        val faculteStatsResponse: MutableLiveData<VolleyResponse<FaculteStats>> =
            faculteStatsRepository.getFaculteStatsResponse(context, url)
        Log.e("FaculteStatsViewModel", "FaculteStatsViewModel(obj): ${faculteStatsResponse.value}")

        MediatorLiveData<VolleyResponse<FaculteStats>>().apply {
            addSource(faculteStatsResponse) {
                isLoaded.value = true
                // A null data publishes emptyFaculteStats instead, so observers still get a value
                // when the answer has no stats.
                mutableFaculteStats.value =
                it.data?: emptyFaculteStats
            }

            // keeps the mediator active so its source gets observed
            observeForever {
            }

        }
        return VolleyResponse.Error("Error from faculteStatsRepository(viewModel).")
    }
}
