/*
 * Loads a TrioBrief from a URL through the repository and republishes it as read-only LiveData,
 * along with a Compose flag that marks when an answer came. Each call of getTrioBriefData wires
 * the repository's LiveData to the private field through a MediatorLiveData that stays observed.
 */
package tn.tnbac.bluePrint.tools.viewModel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import tn.tnbac.bluePrint.fromBook.Section
import tn.tnbac.bluePrint.interObjs.TrioBrief
import tn.tnbac.bluePrint.tools.VolleyResponse
import tn.tnbac.bluePrint.tools.repository.TrioBriefRepository

class TrioBriefViewModel @Inject constructor(
    private val trioBriefRepository: TrioBriefRepository
): ViewModel() {
    var isLoaded = mutableStateOf(false)
    private val mutableTrioBrief = MutableLiveData<TrioBrief>()
    var getTrioBriefData: LiveData<TrioBrief> = mutableTrioBrief

    fun getTrioBriefData(context: Context, url: String): VolleyResponse<TrioBrief> {
        val trioBriefResponse: MutableLiveData<VolleyResponse<TrioBrief>> =
            trioBriefRepository.getTrioBriefResponse(context,url)

        MediatorLiveData<VolleyResponse<TrioBrief>>().apply {
            addSource(trioBriefResponse){
                isLoaded.value=true
                // When the answer carries no data, a fixed TrioBrief built from literal values is
                // published, so observers still receive a value.
                mutableTrioBrief.value = it.data?: TrioBrief(99999,Section.L,0.0,99,0,99,0,99,0.0,99)
            }
            // keeps the mediator active so its source gets observed
            observeForever { }
        }
        return VolleyResponse.Error("Error from TrioBrief(viewModel).")
    }
}
