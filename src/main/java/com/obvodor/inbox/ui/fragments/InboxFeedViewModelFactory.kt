/*
 * Picks the view model factory. It uses the lazily resolved owner's default factory when the owner
 * offers one, and otherwise the fragment's own default factory.
 */
package com.obvodor.inbox.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class InboxFeedViewModelFactory(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // The first invocation resolves the lazy owner, and later calls reuse it.
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelProviderFactory
    } else {
      fragment.defaultViewModelProviderFactory
    }
  }
}
