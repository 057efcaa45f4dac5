/*
 * Returns the view model store held by the lazily resolved owner.
 */
package com.obvodor.inbox.ui.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class InboxFeedViewModelStore(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    // The first call here resolves the owner.
    return ownerDelegate.value.viewModelStore
  }
}
