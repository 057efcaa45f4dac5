/*
 * Runs the chat session screen. It wakes the screen, tints the system bars and then lets two
 * activity-scoped view models drive it. The navigation view model decides whether the screen stays
 * open. Once it says yes, the session view model's status streams move the nav graph between the
 * requesting page, the ongoing chat and the end-of-session dialogs, and toasts report
 * cancellations and expiries. Notification actions arrive as intents, at launch or through
 * onNewIntent, and become accept or reject steps. A loading flow and a connection flag, watched
 * from onCreate, toggle the wait dialog and a top snackbar.
 */
package com.obvodor.healing.chat.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.transition.NavigationBarHelper
import com.google.android.material.snackbar.Snackbar
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.chat.ui.dialogs.SessionEndedBySystemDialogFragment
import com.obvodor.healing.chat.ui.viewmodels.ChatNavigationViewModel
import com.obvodor.healing.chat.ui.viewmodels.ChatSessionActivityViewModel
import com.obvodor.healing.R
import com.obvodor.healing.databinding.ActivityBaseChatBinding
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.healing.userstate.data.enums.HealingSessionStatus
import com.obvodor.utilities.data.turnScreenOnAndKeyguardOff
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ChatBaseActivity : Hilt_ChatBaseActivity() {

	private lateinit var binding : ActivityBaseChatBinding

	@Inject
	lateinit var obvoDorCrashlytics : ObvoDorCrashlytics

	/**
	 * ViewModelProvider(this) scopes both view models to this activity's store, so fragments that
	 * ask the activity's store get these same instances.
	 */
	private val chatNavigationViewModel: ChatNavigationViewModel by lazy {
		ViewModelProvider(this)[ChatNavigationViewModel::class.java]
	}

	internal val chatBaseActivityViewModel : ChatSessionActivityViewModel by lazy {
		ViewModelProvider(this)[ChatSessionActivityViewModel::class.java]
	}

	/**
	 * Holds the last snackbar built, so a later false can dismiss it and a later true can replace
	 * it.
	 */
	private var notConnectedToInternetSnackBar: Snackbar? = null

	/**
	 * Lazy because the nav host view only exists after setContentView, so the first use must come
	 * after that in onCreate.
	 */
	private val navController : NavController by lazy {
		findNavController(R.id.nav_host_chat)
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		turnScreenOnAndKeyguardOff()
		super.onCreate(savedInstanceState)
		
		binding = ActivityBaseChatBinding.inflate(layoutInflater)
		setContentView(binding.root)

		window?.statusBarColor = ContextCompat.getColor(this, R.color.new_background_color)
		window?.addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
		// Contrast enforcement only applies from Android Q onward, so the call is guarded by the
		// SDK level.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			window?.let {
				NavigationBarHelper.disableContrastEnforcement(it)
			}
		}
		window?.navigationBarColor = ContextCompat.getColor(this, R.color.new_background_color)

		obvoDorAnalytics.logScreenView("ChatBaseActivity")
		obvoDorAnalytics.logUserStateAsSpecialEvent(2006, "ChatBaseActivity")
		
		attachConnectionListener()
		
		// A plain collect in lifecycleScope runs until the activity is destroyed, so the wait
		// dialog follows this flow even while the screen is stopped.
		lifecycleScope.launch {
			chatBaseActivityViewModel.showLoadingFlow.collect {
				if(it) showPleaseWaitDialog() else dismissPleaseWaitDialog()
			}
		}
		// Connect to the chat session when this activity should be shown, otherwise close it.
		chatNavigationViewModel.getShowChatBaseActivityLiveData().observe(this){
			// Only the pair's first value is read here.
			if(it.first){
				connectToChatSession()
			}else{
				finish()
			}
		}
		
		lifecycleScope.launch {
			// The block re-runs on every resume. Clearing the intent after handling it stops the
			// same notification action from running again on a later resume.
			repeatOnLifecycle(Lifecycle.State.RESUMED) { intent?.let { i -> processIntent(i); setIntent(null) } }
		}
	}


	private var isConnectedToChatSession = false

	/**
	 * Once per screen, as the call screen connects once per call: the chat-state emissions that
	 * follow (each change of the user state) would otherwise add observers again, and each new one
	 * navigates to the requesting page over any dialog open on it.
	 */
	private fun connectToChatSession() {
		if (isConnectedToChatSession) return
		isConnectedToChatSession = true
		attachLiveDataObservers()

		// Statuses with an empty branch, and any status not listed, leave the screen as it is.
		// COMPLETED only raises the wait dialog, which stays until the loading flow emits false or
		// onDestroy runs.
		chatBaseActivityViewModel.sessionRequestStateUiStateLiveData.observe(this) {
			when (it.healingSessionStatus) {
				HealingSessionStatus.REQUESTED,
				HealingSessionStatus.WAITING -> showRequestingChatFragment()

				HealingSessionStatus.ONGOING -> {
					navController.navigate(R.id.ongoingChatMainFragment)
					dismissPleaseWaitDialog()
				}

				HealingSessionStatus.CANCELLED ->
					Toast.makeText(
						applicationContext,
						getString(R.string.this_chat_request_has_been_cancelled),
						Toast.LENGTH_SHORT
					).show()

				HealingSessionStatus.ENDED_BY_HEALEE -> {}

				HealingSessionStatus.ENDED_BY_HEALER -> {}

				HealingSessionStatus.EXPIRED ->
					Toast.makeText(
						applicationContext,
						getString(R.string.this_chat_request_expired),
						Toast.LENGTH_SHORT
					).show()

				HealingSessionStatus.FEEDBACK_RECEIVED -> {}

				HealingSessionStatus.COMPLETED -> showPleaseWaitDialog()

				else -> {}
			}
		}

		// Only the values -2 and -3 are acted on; any other in-session status is ignored.
		chatBaseActivityViewModel.otherUserInSessionStatusUiStateLiveData.observe(this) {
			when (it.inSessionStatus) {
				// request cancelled
				-2 -> {
					// When inSessionUserType is HEALER, the toast names the user as the one who
					// cancelled; for any other type it names the listener.
					if (it.inSessionUserType == InSessionUserType.HEALER) {
						Toast.makeText(
							applicationContext,
							getString(R.string.this_chat_session_has_been_cancelled_by_the_user),
							Toast.LENGTH_SHORT
						).show()
					} else {
						Toast.makeText(
							applicationContext,
							getString(R.string.this_chat_session_has_been_cancelled_by_the_listener),
							Toast.LENGTH_SHORT
						).show()
					}
				}

				// request expired
				-3 -> {
					Toast.makeText(
						applicationContext,
						getString(R.string.this_chat_request_expired),
						Toast.LENGTH_SHORT
					).show()
				}
			}
		}
	}
	
	/**
	 * This runs at once, whatever the resume state. The launch intent is not replaced, so the
	 * resume handler in onCreate does not see this one.
	 */
	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		intent?.let { processIntent(it) }
	}
	
	private fun attachConnectionListener() {
		chatBaseActivityViewModel.showNotConnectedToClarityServer.observe(this) {
			if (it) {
				// Any visible snackbar is dismissed first, so repeated true values do not stack
				// banners.
				notConnectedToInternetSnackBar?.let { s -> if (s.isShown) s.dismiss() }

				notConnectedToInternetSnackBar =
					Snackbar.make(
						binding.chatBaseActivityCoordinatorLayout,
						resources.getString(R.string.unstable_internet_trying_to_reconnect),
						Snackbar.LENGTH_INDEFINITE
					).setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
						.setBackgroundTint(
							ContextCompat.getColor(this, R.color.new_background_color)
						)
				// The cast relies on the snackbar sitting in the coordinator layout. Gravity TOP
				// moves it to the top, and setMargins takes pixels, so the top margin grows by 48
				// px, not 48 dp.
				val params =
					(notConnectedToInternetSnackBar?.view?.layoutParams
							as CoordinatorLayout.LayoutParams).apply {
						setMargins(
							leftMargin,
							topMargin + 48,
							rightMargin,
							bottomMargin
						)
						gravity = Gravity.TOP
					}
				notConnectedToInternetSnackBar?.view?.layoutParams = params
				notConnectedToInternetSnackBar?.show()
			} else notConnectedToInternetSnackBar?.dismiss()
		}
	}
	
	
	
	private fun attachLiveDataObservers() {
		lifecycleScope.launch {
			// Null values are skipped. After a message is toasted the error is cleared, so the
			// same text is not shown again.
			chatBaseActivityViewModel.changeUserChatStateRequestErrorFlow.collect {
				if(it != null){
					val errorMessage = it
					Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_SHORT).show()
					chatBaseActivityViewModel.clearChangeUserChatStateRequestErrorLiveData()
				}
			}
		}
		
		lifecycleScope.launch {
			lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
				// Collection runs only while resumed, so the dialog never opens on a paused
				// screen. collectLatest drops an unfinished handling when a newer pair arrives.
				chatBaseActivityViewModel.showSessionEndedByHealeeDialogFlow.collectLatest {
					showSessionEndedDialog(it.first, it.second)
				}
			}
		}
		
		chatBaseActivityViewModel.showChatEndedByHealerDialogLiveData.observe(this){ shouldShow ->
			if(shouldShow){
				// The destination check keeps repeated true values from stacking the same dialog.
				if(navController.currentDestination?.id != R.id.chatEndedByHealerCustomDialog){
					navController.navigate(R.id.chatEndedByHealerCustomDialog)
				}
			}
		}
	}
	
	private fun navigateToRejectThisSessionDialog(){
		// Navigation failures are recorded as a runtime exception instead of crashing the screen.
		try {
			if(navController.currentDestination?.id != R.id.rejectThisHealingSessionDialog){
				val bundle = Bundle()
				val sessionType = "CHAT"
				bundle.putString("sessionType", sessionType)
				navController.navigate(R.id.rejectThisHealingSessionDialog, bundle)
			}
		}catch (e : Exception){
			obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException(e))
		}
	}

	private fun processIntent(intent : Intent) {
		when (intent.action) {
			"com.obvodor.healing.ACTION_ACCEPT_REQUEST" -> {
				// Each value is null when the session flow has no model yet. putString stores the
				// null as is.
				val bundle = Bundle().apply {
					putString("userType",chatBaseActivityViewModel.sessionModelStateFlow.value?.inSessionUserType?.name)
					putString("sessionType",chatBaseActivityViewModel.sessionModelStateFlow.value?.sessionType?.name)
					putString("sessionKey",chatBaseActivityViewModel.sessionModelStateFlow.value?.sessionKey)
				}
				obvoDorAnalytics.logGeneralClick("ACTION_ACCEPT_REQUEST","IncomingSessionNotification",bundle)
				// Both steps run in one coroutine, so the open dialog is dismissed before the
				// request is accepted.
				lifecycleScope.launch {
					chatBaseActivityViewModel.dismissDialogIfPresent()
					chatBaseActivityViewModel.acceptIncomingHealingRequest()
				}
			}

			"com.obvodor.healing.ACTION_REJECT_REQUEST" -> {
				val bundle = Bundle().apply {
					putString("userType",chatBaseActivityViewModel.sessionModelStateFlow.value?.inSessionUserType?.name)
					putString("sessionType",chatBaseActivityViewModel.sessionModelStateFlow.value?.sessionType?.name)
					putString("sessionKey",chatBaseActivityViewModel.sessionModelStateFlow.value?.sessionKey)
				}
				obvoDorAnalytics.logGeneralClick("ACTION_REJECT_REQUEST","IncomingSessionNotification",bundle)
				navigateToRejectThisSessionDialog()
			}
		}
	}

	private fun showRequestingChatFragment() {
		// as the call screen does: the requesting page (the graph's start) is not stacked twice
		if (navController.currentDestination?.id != R.id.requestingChatFragment) {
			navController.navigate(R.id.requestingChatFragment)
		}
	}
	
	override fun onDestroy() {
		// The wait dialog is dismissed before super.onDestroy, so it does not outlive the
		// activity's window.
		dismissPleaseWaitDialog()
		super.onDestroy()
	}
	
	private fun showSessionEndedDialog(sessionEndedByServer: Boolean, sessionEndedByHealee: Boolean) {
		if (sessionEndedByServer) {
			// The tag lookup keeps the system dialog to a single instance. A server end wins over
			// a healee end, so (true, true) shows only the system dialog.
			if (supportFragmentManager.findFragmentByTag("SessionEndedDialogFrag") == null) {
				SessionEndedBySystemDialogFragment.newInstance().show(
					supportFragmentManager,
					"SessionEndedDialogFrag"
				)
			}
		} else {
			if (sessionEndedByHealee) {
				if(navController.currentDestination?.id != R.id.chatEndedByHealeeCustomDialog){
					navController.navigate(R.id.chatEndedByHealeeCustomDialog)
				}
			}
		}
	}
	
	companion object {
		const val TAG = "ChatBaseActivity"
		const val CHAT_SESSION_INTENT_DATA = "chatSessionIntentData"
	}
}
