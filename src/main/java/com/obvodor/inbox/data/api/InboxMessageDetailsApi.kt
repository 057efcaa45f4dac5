/*
 * Declares a suspending lookup of detailed info for one message, identified by inbox key and
 * message key, for a given user.
 */
package com.obvodor.inbox.data.api

import com.obvodor.inbox.data.models.AnyInboxMessageInfoModel
import com.obvodor.utilities.data.NotInUse
import com.obvodor.utilities.data.SinceAppVersion

@NotInUse(reason = "Deprecated", since = SinceAppVersion(versionCode = "160", versionName = "3.0.0"))
interface InboxMessageDetailsApi {

    suspend fun getDetailedInfoThisInboxMessage(
        currentAppUserKey: String,
        inboxKey: String,
        messageKey: String,
    ): Result<AnyInboxMessageInfoModel>
}
