/*
 * Turns navigation requests and browser URLs into LiveData events for one ViewModel-scoped
 * observer. navigateToFragment posts the request model, the URL LiveData is written through its
 * mutable getter, and observers read both through the read-only getters. After acting on an event,
 * callers post null through the matching clear method so that a later observer does not replay it.
 */
package com.obvodor.navigator.data.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obvodor.navigator.data.models.NavigatorDataModel
import dagger.hilt.android.scopes.ViewModelScoped
import java.util.Objects
import javax.inject.Inject

@ViewModelScoped
class AnyFragmentNavigator @Inject constructor() : FragmentNavigatorInterface {
    companion object {
        private const val TAG = "AnyFragmentNavigator"
    }

    private val openUrlInBrowserMutableLiveData = MutableLiveData<String?>()


    private val navigateToAnyFragmentMutableLiveData =
        MutableLiveData<NavigatorDataModel?>()

    fun clearNavigationLiveData() {
        navigateToAnyFragmentMutableLiveData.postValue(null)
    }

    fun clearUrlLiveData() {
        openUrlInBrowserMutableLiveData.postValue(null)
    }

    fun getNavigateToAnyFragmentLiveData(): LiveData<NavigatorDataModel?> {
        return navigateToAnyFragmentMutableLiveData
    }

    fun getOpenUrlInBrowserLiveData(): LiveData<String?> {
        return openUrlInBrowserMutableLiveData
    }

    fun getOpenUrlInBrowserMutableLiveData(): MutableLiveData<String?> {
        return openUrlInBrowserMutableLiveData
    }

    override suspend fun navigateToFragment(navigatorDataModel: NavigatorDataModel): Boolean {
        val direction = navigatorDataModel.direction
        val extras = navigatorDataModel.extras

        Objects.toString(direction)
        Objects.toString(extras)
        // postValue applies the value on the main thread later, so if two posts happen before that
        // runs, observers see only the second.
        navigateToAnyFragmentMutableLiveData.postValue(navigatorDataModel)
        return true
    }

}
