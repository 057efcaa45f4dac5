/*
 * Lets ViewModelProvider build the video call view model by handing the injected factory the
 * intent model's session key and the intent model itself.
 */
package com.obvodor.healing.videocall.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvodor.healing.videocall.ui.activity.VideoCallSessionActivityIntentModel

class CallBaseActivityViewModelFactory(
    private val factory: VideoCallBaseActivityViewModel.Factory,
    private val intentModel: VideoCallSessionActivityIntentModel,
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never looked at, so the cast to T is unchecked.
        @Suppress("UNCHECKED_CAST")
        return factory.create(intentModel.videoCallSessionKey, intentModel) as T
    }
}
