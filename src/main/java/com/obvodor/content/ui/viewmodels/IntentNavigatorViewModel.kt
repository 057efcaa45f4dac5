/*
 * Routes incoming IntentModel values to screens through the injected AnyFragmentNavigator. A
 * private IntentHandlerClient adapts the navigator. Fragment destinations go to
 * navigateToFragment, and links to be opened in a browser are posted to the navigator's LiveData.
 * handleIntent starts this work in a coroutine tied to the ViewModel's lifetime.
 */
package com.obvodor.content.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.content.data.clients.IntentHandlerClient
import com.obvodor.content.pendindgIntents.models.IntentModel
import com.obvodor.navigator.data.models.NavigatorDataModel
import com.obvodor.navigator.data.navigation.AnyFragmentNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class IntentNavigatorViewModel @Inject constructor(
    val anyFragmentNavigator: AnyFragmentNavigator
) : ViewModel() {

    companion object {
        private const val TAG = "IntentNavigatorVM"
    }

    /**
     * handleIntent is not defined in this object, so its routing of an IntentModel comes from
     * IntentHandlerClient itself. Only the two navigation targets are supplied here.
     */
    private val intentHandlerClient = object : IntentHandlerClient {
        override suspend fun navigateTo(navigatorDataModel: NavigatorDataModel) {
            anyFragmentNavigator.navigateToFragment(navigatorDataModel)
        }

        override fun viewThisLinkInMobileBrowser(link: String) {
            // postValue can be called from any thread and is delivered on the main thread. If
            // several links are posted before delivery, only the last one reaches observers.
            anyFragmentNavigator.getOpenUrlInBrowserMutableLiveData().postValue(link)
        }
    }


    fun handleIntent(intentModel: IntentModel) {

        intentModel.toString()

        // Work launched in viewModelScope is cancelled when the ViewModel is cleared, so a pending
        // navigation is dropped.
        viewModelScope.launch {
            intentHandlerClient.handleIntent(intentModel)
        }

    }


}
