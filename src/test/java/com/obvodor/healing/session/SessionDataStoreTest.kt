/*
 * Runs the session-data DAO against an in-memory Room database that is opened fresh before each
 * test and closed after it.
 */
package com.obvodor.healing.session

import android.app.Application
import androidx.room.Room
import com.obvodor.healing.database.HealingDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The session screens read the session's metadata (status, time to end) from the local store the
 * realtime "MTDT_*" events write; an event older than the stored value must not roll it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionDataStoreTest {

    private lateinit var db: HealingDatabase

    @Before
    fun open() {
        // allowMainThreadQueries lets the blocking DAO calls run on the test's own thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), HealingDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun close() = db.close()

    @Test
    fun olderMetadataDoesNotOverwriteNewerAndRemovalClearsNodes() = runBlocking {
        val dao = db.sessionDataDao
        dao.insertTheseValueNode("s1", 200, JSONObject().put("healingSessionStatus", "ONGOING"))
        // Its 100 is below the stored 200, so the status stays ONGOING.
        dao.updateTheseValueNode("s1", 100, JSONObject().put("healingSessionStatus", "REQUESTED"))
        assertEquals("ONGOING", dao.getHealingSessionStatusFlow("s1").first())

        // 300 is newer, so both values apply; timeToEnd is read back as the string "60".
        dao.updateTheseValueNode("s1", 300, JSONObject().put("healingSessionStatus", "COMPLETED").put("timeToEnd", 60))
        assertEquals("COMPLETED", dao.getHealingSessionStatusFlow("s1").first())
        assertEquals("60", dao.getTimeToEndFlow("s1").first())
        // A session never written has no values, so the flow gives null.
        assertNull(dao.getTimeToEndFlow("s2").first())

        // A JSON null for timeToEnd removes only that value; clearing the session then removes the
        // status too.
        dao.removeTheseValueNode("s1", JSONObject().put("timeToEnd", JSONObject.NULL))
        assertNull(dao.getTimeToEndFlow("s1").first())
        dao.clearThisSessionData("s1")
        assertNull(dao.getHealingSessionStatusFlow("s1").first())
    }
}
