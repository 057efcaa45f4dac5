/*
 * Records the moment the low-balance dialog was last shown by storing the current epoch
 * milliseconds in shared preferences, off the main thread.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.locally.data.ObvoDorLocally
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class LowBalanceDialogViewModel
@Inject
constructor(
    private val obvoDorLocally: ObvoDorLocally,
) : ViewModel() {
    fun updateLastLowBalanceShownTime() {
        // Uses the IO dispatcher so the preference write stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            obvoDorLocally.saveToObvoDorSharedPreferences(
                obvoDorLocally.obvoDorSharedPrefKeys.lastLowBalanceShownTime,
                System.currentTimeMillis(),
            )
        }
    }
}
