/*
 * Adapts an owner-producing lambda into a function object.
 */
package com.obvodor.inbox.ui.fragments

import androidx.lifecycle.ViewModelStoreOwner

class InboxFeedViewModelOwner(
  private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
  /**
   * It calls the producer again on every invocation and caches nothing.
   */
  override fun invoke(): ViewModelStoreOwner {
    return ownerProducer()
  }
}
