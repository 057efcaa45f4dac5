/*
 * Supplies creation extras for a view model. A non-null result from the optional producer wins.
 * Otherwise it falls back to the owner's default extras, or to CreationExtras.Empty when the owner
 * has none.
 */
package com.obvodor.inbox.ui.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class InboxFeedViewModelExtras(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    extrasProducer?.invoke()?.let {
      return it
    }
    // The lazy owner is resolved only when the producer is absent or returns null.
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory) {
      owner.defaultViewModelCreationExtras
    } else {
      CreationExtras.Empty
    }
  }
}
