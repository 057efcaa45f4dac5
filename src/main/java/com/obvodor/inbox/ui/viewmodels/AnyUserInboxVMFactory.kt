/*
 * Builds the view model through the injected AnyUserInboxViewModel.Factory with the fixed
 * inboxUserModel, casting the result to the requested class.
 */
package com.obvodor.inbox.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obvodor.inbox.data.models.InboxUserModel

internal class AnyUserInboxVMFactory(
    val factory: AnyUserInboxViewModel.Factory,
    val inboxUserModel: InboxUserModel
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return factory.create(inboxUserModel) as T
    }
}
