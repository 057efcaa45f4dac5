/*
 * Holds paging constants: page index starts at one, page size ten.
 */
package com.obvodor.inbox.data.remote

class InboxMessagesRemoteMediator {
  companion object {
    private const val STARTING_PAGE_INDEX = 1
    const val PAGE_SIZE = 10
    private const val TAG = "InboxMsgRemoteMediator"
  }
}
