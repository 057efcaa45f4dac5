/*
 * Hilt view model, built with no dependencies, with one method that takes an EndCause.Cancelled
 * value for a chat session.
 */
package com.obvodor.healing.healing.ui.viewmodels

import androidx.lifecycle.ViewModel
import com.obvodor.healing.healing.data.objects.EndCause
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GiveReasonOfCancellingSessionViewModel @Inject constructor():ViewModel() {

    fun cancelThisChatSessionRequest(cancelled: EndCause.Cancelled){

    }
}
