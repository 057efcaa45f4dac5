/*
 * Hilt-injected ViewModel that takes no dependencies and adds no behavior; everything it offers is
 * inherited from NavigatorViewModel.
 */
package com.obvodor.inbox.ui.viewmodels

import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
internal class OpenImageInFullScreenViewModel @Inject constructor(
) : NavigatorViewModel() {


    companion object {
        private const val TAG = "OpenImageInFullScreenVM"
    }
}
