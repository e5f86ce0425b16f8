/*
 * Loads all brief reports through AllTrioBriefRepository and republishes the repository's LiveData
 * as a map exposed by getAllTrioBriefData. isLoaded turns true once a result arrives.
 */
package tn.tnbac.bluePrint.tools.viewModel

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import tn.tnbac.bluePrint.interObjs.TrioBrief
import tn.tnbac.bluePrint.tools.VolleyResponse
import tn.tnbac.bluePrint.tools.repository.AllTrioBriefRepository

class AllTrioBriefViewModel @Inject constructor(private val allTrioBriefRepository: AllTrioBriefRepository):ViewModel() {

    /**
     * This is Compose state, so UI that reads it recomposes when the first result lands; nothing
     * here resets it to false.
     */
    var isLoaded = mutableStateOf(false)

    private val _getAllTrioBriefData = MutableLiveData<Map<Int, TrioBrief>>()
    var getAllTrioBriefData: LiveData<Map<Int, TrioBrief>> = _getAllTrioBriefData

    /**
     * The outcome reaches callers through getAllTrioBriefData and isLoaded, not through the
     * returned value.
     */
    fun getAllTrioBriefData(context: Context, url: String, keepListening: MutableState<Boolean>): VolleyResponse<Map<Int, TrioBrief>> {
        val getAllTrioBriefResult = allTrioBriefRepository.getAllTrioBriefResponse(context = context, url = url)
        val mediator = MediatorLiveData<VolleyResponse<Map<Int, TrioBrief>>>().apply {
            // Runs on the main thread for each value the repository posts; a result whose data is
            // null publishes an empty map.
            this.addSource(getAllTrioBriefResult) { result ->
                isLoaded.value = true

                // Handle the result here (update data)
                _getAllTrioBriefData.value = result.data ?: emptyMap()
            }
        }
        mediator.observeForever {
            // Keeps the mediator active so its source is observed
        }
        return VolleyResponse.Error(message = "Error from AllTrioBrief(viewModel).")
    }
}
