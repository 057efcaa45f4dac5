/*
 * Drives IntentHandlerClient.handleIntent through an object that only records requests, appending
 * navigations and browser links to lists the tests read. Each case builds an IntentModel from a
 * map whose "t" picks the kind, then checks which list grew. The last case checks how ResultStatus
 * parses unknown and null text.
 */
package com.obvodor.content

import com.obvodor.content.data.clients.IntentHandlerClient
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.content.pendindgIntents.models.IntentModel
import com.obvodor.navigator.data.directions.NavigationDestinations
import com.obvodor.navigator.data.models.NavigatorDataModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner

@RunWith(AppTestRunner::class)
class IntentHandlerClientTest {

    private val navigations = mutableListOf<NavigatorDataModel>()
    private val links = mutableListOf<String>()
    /**
     * Only the two abstract calls are overridden, so handleIntent keeps its own behaviour and
     * these lists show its outcome.
     */
    private val client = object : IntentHandlerClient {
        override suspend fun navigateTo(navigatorDataModel: NavigatorDataModel) { navigations.add(navigatorDataModel) }
        override fun viewThisLinkInMobileBrowser(link: String) { links.add(link) }
    }

    private fun handle(map: HashMap<String, Any?>) = runBlocking { client.handleIntent(IntentModel.create(map)) }

    @Test
    fun aUserIntentOpensThatProfile() {
        handle(hashMapOf("t" to "VIEW_USER", "pi" to hashMapOf<String, Any?>("uk" to "expert-9")))
        assertEquals(NavigationDestinations.ANY_USER_PROFILE_FRAGMENT, navigations.single().direction)
        assertEquals("expert-9", navigations.single().extras!!.getString("SELECTED_USER_KEY"))
    }

    @Test
    fun aFragmentIntentOpensItsDestinationWithItsExtrasAndAnUnknownOneOpensNothing() {
        handle(hashMapOf("t" to "NAVIGATE_TO_FRAGMENT", "fn" to "RECHARGE_FRAGMENT", "extras" to hashMapOf<String, Any>("offer" to "x1")))
        assertEquals(NavigationDestinations.THIS_USER_WALLET, navigations.single().direction)
        assertEquals("x1", navigations.single().extras!!.getString("offer"))
        // An "fn" that names no known destination adds no navigation, so the count stays at the
        // one from the first call.
        handle(hashMapOf("t" to "NAVIGATE_TO_FRAGMENT", "fn" to "NO_SUCH_SCREEN"))
        assertEquals(1, navigations.size)
    }

    @Test
    fun aLinkGoesToTheBrowserAndOtherKindsAreLeftAlone() {
        handle(hashMapOf("t" to "VIEW_URL_IN_BROWSER", "webUrl" to "https://www.policy-site.example/"))
        assertEquals(listOf("https://www.policy-site.example/"), links)
        // A kind that handleIntent does not act on leaves both lists unchanged.
        handle(hashMapOf("t" to "REFRESH_FEED"))
        assertTrue(navigations.isEmpty())
        assertEquals(1, links.size)
    }

    @Test
    fun anUnknownServerStatusIsNot() {
        assertEquals(ResultStatus.SERVER_ERROR, ResultStatus.valueOfString("SERVER_ERROR"))
        assertEquals(ResultStatus.NOT, ResultStatus.valueOfString("maybe"))
        assertEquals(ResultStatus.NOT, ResultStatus.valueOfString(null))
    }
}
