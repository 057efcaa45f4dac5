/*
 * Deletes everything stored for one session: first its session data rows, then its chat messages,
 * each through its own DAO on the IO dispatcher.
 */
package com.obvodor.healing.worker

import com.obvodor.healing.database.dao.ChatSessionMessageDao
import com.obvodor.healing.database.dao.SessionDataDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ClearSessionDataRepository @Inject constructor(private val sessionDataDao: SessionDataDao,private val chatSessionMessageDao: ChatSessionMessageDao) {

    suspend fun clearThisSessionData(sessionKey:String?) {
        // A null key ends the call without touching either table.
        sessionKey ?: return
        withContext(Dispatchers.IO) {
            sessionDataDao.clearThisSessionData(sessionKey)
        }
        withContext(Dispatchers.IO){
            chatSessionMessageDao.clearThisChatSessionMessages(sessionKey)
        }
    }

}
