/*
 * An injectable view model that adds nothing to NavigatorViewModel beyond a private log tag
 * constant.
 */
package com.obvodor.inbox.ui.viewmodels

import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AnyInboxDetailedInfoViewModel @Inject constructor() : NavigatorViewModel() {
    companion object {
        private const val TAG = "AnyInboxDetailedInfoVM"
    }
}
