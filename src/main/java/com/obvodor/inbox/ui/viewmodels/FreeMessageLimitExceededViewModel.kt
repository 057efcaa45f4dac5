/*
 * A Hilt-injectable ViewModel with no dependencies or state; it declares only a private log tag.
 */
package com.obvodor.inbox.ui.viewmodels

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FreeMessageLimitExceededViewModel @Inject constructor() : ViewModel() {

    companion object {
        private const val TAG = "FreeMessageLimit_VM"
    }
}
