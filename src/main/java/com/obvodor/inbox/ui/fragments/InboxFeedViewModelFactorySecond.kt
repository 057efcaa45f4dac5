/*
 * Chooses a factory: the owner's default when it implements HasDefaultViewModelProviderFactory,
 * else the fragment's default.
 */
package com.obvodor.inbox.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class InboxFeedViewModelFactorySecond(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading the lazy value resolves the owner once and shares it with the other delegates built
    // from it.
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelProviderFactory
    } else {
      fragment.defaultViewModelProviderFactory
    }
  }
}
