/*
 * Inflates the app's startup navigation graph without any activity or fragment host and follows
 * its actions by id. Each test checks that an action id leads to the screen it is meant to reach.
 * The graph is inflated before every test. target() resolves an action first on its source
 * destination and then as a global action on the root. It follows nested graphs down through their
 * start destinations until it reaches a plain screen. findNodeDeep looks through nested graphs,
 * because NavGraph.findNode alone does not descend into child graphs.
 */
package com.obvodor.obvodor.home

import android.os.Bundle
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import com.obvodor.obvodor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The routes AppStartupViewModel, the home screens and PendingIntentClient pick are plain ids:
 * each must lead, in the graph MainActivity hosts, to the screen the job expects.
 */
@RunWith(AppTestRunner::class)
class StartupNavigationGraphTest {

    /**
     * NavInflater picks a navigator by each element's tag, so "fragment" and "dialog" must be
     * registered. This one only creates destinations carrying that name, and its navigate returns
     * the destination as it is, so inflation needs no FragmentManager.
     */
    private class PlainNavigator(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    /**
     * Set again before every test by inflate().
     */
    private lateinit var root: NavGraph

    @Before
    fun inflate() {
        val provider = NavigatorProvider()
        // The graph navigator must be registered before inflation, or the navigation and
        // nested-graph elements cannot be built.
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator("fragment", PlainNavigator("fragment"))
        provider.addNavigator("dialog", PlainNavigator("dialog"))
        root = NavInflater(RuntimeEnvironment.getApplication(), provider)
            .inflate(R.navigation.nav_flow_session_start)
    }

    /** The destination an action leads to, entering nested graphs through their start. */
    private fun target(from: Int, action: Int): NavDestination {
        val source = root.findNode(from) ?: root.findNodeDeep(from)
        assertNotNull("destination $from", source)
        // A destination's own action wins; otherwise the action must be a global one on the root,
        // and the !! fails the test if it is neither.
        val destId = source!!.getAction(action)?.destinationId ?: root.getAction(action)!!.destinationId
        var node = root.findNodeDeep(destId)!!
        // Routes such as navigate_to_wallet_graph lead to a graph, not a screen, so the loop steps
        // through start destinations until it reaches a leaf, for example thisUserWalletFragment.
        while (node is NavGraph) node = node.findNode(node.startDestinationId)!!
        return node
    }

    /**
     * A depth-first search that returns the first match; a direct child of this graph is checked
     * before any nested graph is entered.
     */
    private fun NavGraph.findNodeDeep(id: Int): NavDestination? {
        findNode(id)?.let { return it }
        for (child in this) if (child is NavGraph) child.findNodeDeep(id)?.let { return it }
        return null
    }

    @Test
    fun startsOnTheSplashScreen() {
        assertEquals(R.id.appStartupFragment, root.startDestinationId)
    }

    @Test
    fun signedOutUserGoesToOnboarding() {
        assertEquals(R.id.onBoardingFirstPageFragment, target(R.id.appStartupFragment, R.id.navigate_to_onBoarding_graph).id)
    }

    @Test
    fun signedInUserWithoutLanguageChoosesOne() {
        assertEquals(R.id.chooseLanguageFragment, target(R.id.appStartupFragment, R.id.action_appStartupFragment_to_chooseLanguageFragment).id)
    }

    @Test
    fun signedInUserWithLanguageGoesHome() {
        assertEquals(R.id.homeBaseFragment, target(R.id.appStartupFragment, R.id.navigate_to_home_graph).id)
        assertEquals(R.id.homeBaseFragment, target(R.id.chooseLanguageFragment, R.id.action_chooseLanguageFragment_to_nav_graph_home_base_fragment).id)
    }

    @Test
    fun homeGlobalActionsReachTheirScreens() {
        assertEquals(R.id.expertCustomCoupon, target(R.id.homeBaseFragment, R.id.navigate_to_expert_custom_coupon_fragment).id)
        assertEquals(R.id.thisUserWalletFragment, target(R.id.homeBaseFragment, R.id.navigate_to_wallet_graph).id)
        // Both home and the low-balance dialog must reach the same wallet screen through different
        // actions.
        assertEquals(R.id.thisUserWalletFragment, target(R.id.lowBalanceDialog, R.id.action_lowBalanceDialog_to_nav_graph_wallet).id)
        assertEquals(R.id.thisUserReferralFragment, target(R.id.referralDialogFragment, R.id.action_referralDialogFragment_to_thisUserReferralFragment).id)
    }

    @Test
    fun dialogsOpenAsDialogsAndCarryTheirArguments() {
        val home = root.findNodeDeep(R.id.nav_graph_home_base_fragment) as NavGraph
        assertEquals("dialog", home.findNode(R.id.askNotificationPermissionDialog)!!.navigatorName)
        assertEquals("fragment", home.findNode(R.id.homeBaseFragment)!!.navigatorName)
        // askPermissionFromSettings has to default to false, so a caller that passes no arguments
        // still gets the in-app request.
        assertEquals(false, home.findNode(R.id.askNotificationPermissionDialog)!!.arguments["askPermissionFromSettings"]!!.defaultValue)
        assertNotNull(home.findNodeDeep(R.id.outgoingSessionRequestDialogFragment)!!.arguments["outgoingSessionDataModel"])
    }
}
