/*
 * Callbacks for taps on an inbox feed item, its connect button, or the anonymous inbox.
 */
package com.obvodor.inbox.data.interfaces

import com.obvodor.inbox.data.models.InboxUserModel

interface InboxFeedItemClickListener{
    fun onClickItem(inboxUID :String)
    fun onClickConnectNowBt(inboxUserModel: InboxUserModel)
    fun onClickAnonymousInbox()
}
