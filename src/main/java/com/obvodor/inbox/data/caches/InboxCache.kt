/*
 * Keeps in-memory maps from a key to an inbox user model and to a sticker list, shared by everyone
 * who injects the one Singleton instance. A put replaces any earlier entry for its key. A get
 * returns null when nothing was stored, and no entry is ever evicted.
 */
package com.obvodor.inbox.data.caches

import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.StickerModel
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InboxCache @Inject constructor() {
    private val inboxUserModelCache = HashMap<String, InboxUserModel>()
    private val inboxStickersListCache = HashMap<String, ArrayList<StickerModel>>()

    fun putInboxUserModelOnThisKey(key: String, inboxUserModel: InboxUserModel) {
        inboxUserModelCache[key] = inboxUserModel
    }

    fun getInboxUserModelForThisKey(key: String): InboxUserModel? {
        return inboxUserModelCache[key]
    }

    fun getInboxStickersListForThisInbox(key: String): ArrayList<StickerModel>? {
        return inboxStickersListCache[key]
    }

    fun putInboxStickersLisOnThisKey(key: String,list: ArrayList<StickerModel>) {
        inboxStickersListCache[key] = list
    }

    companion object {
        private const val TAG = "ObvoDorInboxCache"
    }
}
