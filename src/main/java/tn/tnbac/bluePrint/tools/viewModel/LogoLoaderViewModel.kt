package tn.tnbac.bluePrint.tools.viewModel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import tn.tnbac.bluePrint.tools.VolleyResponse
import tn.tnbac.bluePrint.tools.repository.LogoLoaderRepository

class LogoLoaderViewModel @Inject constructor(
    private val logoLoaderRepository: LogoLoaderRepository
) : ViewModel() {

    var isLoaded = mutableStateOf(false)
    private val mutableLogoLoader = MutableLiveData<ImageBitmap>()
    /**
     * Read-only view of mutableLogoLoader for observers; only the source callback below writes to
     * it.
     */
    var getLogoLoaderData : LiveData<ImageBitmap> = mutableLogoLoader

    fun getLogoLoaderData(context: Context, url: String) : VolleyResponse<ImageBitmap> {
        val logoResponse: MutableLiveData<VolleyResponse<ImageBitmap>> = logoLoaderRepository.getLogoResponse(context, url)

        MediatorLiveData<VolleyResponse<ImageBitmap>>().apply {
            addSource(logoResponse){
                isLoaded.value = true
                // An Error carries no bitmap: the last logo (if any) stays, and isLoaded tells the
                // screen the answer came.
                it.data?.let { logo -> mutableLogoLoader.value = logo }
            }

            // keeps the mediator active so its source gets observed
            observeForever{ }

        }
        return VolleyResponse.Error("Error from LogoLoader(viewModel).")
    }
}
