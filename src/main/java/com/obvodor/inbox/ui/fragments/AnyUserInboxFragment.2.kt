package com.obvodor.inbox.ui.fragments

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.obvodor.healing.chat.data.enums.ReactionOnMessage
import com.obvodor.healing.emojis.ui.EmojiFragment
import com.obvodor.healing.healing.data.enums.InSessionUserType
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.data.models.ObvoDorInboxResource
import com.obvodor.inbox.data.models.message.ChatMessage
import com.obvodor.inbox.databinding.FragmentAnyUserInboxBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class AnyUserInboxFragment : Hilt_AnyUserInboxFragment() {

    private lateinit var binding: FragmentAnyUserInboxBinding

    private lateinit var selectedInboxUserModel: InboxUserModel


    companion object {
        private val CALLING_PERMISSIONS = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        )

        /**
         * Handles the multi-permission launcher result, where each key is a permission and each
         * value tells whether it was granted.
         */
        private fun onCallingPermissionsResult(
            anyUserInboxFragment: AnyUserInboxFragment,
            result: Map<String, Boolean>
        ) {
            // An empty result map means the request was cancelled or interrupted, and the camera
            // screen is still opened in that case.
            if (result.isNotEmpty()) {
                for (item in result) {
                    // item.key is the permission, item.value tells whether it was granted
                    if (item.value.not()) {
                        var shouldShowRequestPermissionRationale = false

                        // Checks every requested permission, not just the denied one, so a
                        // rationale is shown when any of them can still be explained to the user.
                        for (perMissionItem in result.keys) {
                            if (anyUserInboxFragment.shouldShowRequestPermissionRationale(perMissionItem)) {
                                shouldShowRequestPermissionRationale = true
                            }
                        }

                        if (shouldShowRequestPermissionRationale) {
                            //   show another rationale to inform user about camera permission is important
                            anyUserInboxFragment.showStoragePermissionRationale()
                        } else {
                            // No rationale is available for any permission here, so the user is
                            // sent towards the settings screen to grant them manually.
                            Toast.makeText(
                                anyUserInboxFragment.requireContext(),
                                "Permission request denied",
                                Toast.LENGTH_SHORT
                            ).show()
                            anyUserInboxFragment.showSettingDialog()
                        }

                        // Returns after the first denied permission so the rationale or settings
                        // prompt is shown only once, and navigation is skipped.
                        return
                    }
                }

                // Reached only when every entry in the result map was granted.
                anyUserInboxFragment.navigateToCameraFragment()
            } else {
                anyUserInboxFragment.navigateToCameraFragment()
            }
        }
    }

    private fun addEmojiFragment() {
        // The emoji panel is added only for a non-official inbox whose other user is a healer, and
        // only when the user has a wallet.
        if (selectedInboxUserModel.isOfficialInbox.not() && selectedInboxUserModel.inboxUserAs.let {
                return@let InSessionUserType.isHealer(
                    it
                )
            }
            && anyUserInboxViewModel.isUserWalletExist()
        ) {
            // The tag check keeps a second EmojiFragment from being stacked when this observer
            // fires again with fresh data.
            if (childFragmentManager.findFragmentByTag(
                    "AnyTypeEmojiFragment"
                ) == null
            ) {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.emoji_fragment_host,
                        EmojiFragment.newInstance(),
                        "AnyTypeEmojiFragment"
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    private class InboxUserDetailsObserver(
        private val anyUserInboxFragment: AnyUserInboxFragment
    ) : Observer<ObvoDorInboxResource<InboxUserModel>> {

        override fun onChanged(value: ObvoDorInboxResource<InboxUserModel>) {

            if (value is ObvoDorInboxResource.Success) {
                // Success is expected to carry data; a null payload here throws.
                anyUserInboxFragment.selectedInboxUserModel = value.data!!

                // Everything below depends on selectedInboxUserModel, so it must be assigned
                // before these calls.
                InboxNameService.setInboxNameSpannable(
                    anyUserInboxFragment.binding.userNameTextView,
                    anyUserInboxFragment.selectedInboxUserModel.inboxUserName
                )
                anyUserInboxFragment.setImageConfigViewModel()
                anyUserInboxFragment.addClickListeners()
                anyUserInboxFragment.addEmojiFragment()

                val healingUid = anyUserInboxFragment.getUidOfConnection()

                // Recent emojis and the like state are loaded only when a connection uid is
                // available.
                if (healingUid != null) {
                    anyUserInboxFragment.emojiHealingViewModel.initRecentlyUsedEmojis(healingUid)
                    InboxViewScope.launch {
                        val isLiked = anyUserInboxFragment.anyUserInboxViewModel.isInboxLiked(
                            anyUserInboxFragment.selectedInboxUserModel.userId,
                            anyUserInboxFragment.selectedInboxUserModel.inboxKey
                        )
                        // When the inbox is already liked, the like button's checked value is set
                        // to false.
                        if (isLiked) {
                            anyUserInboxFragment.binding.likeButton.buttonCheckedLiveData.value =
                                false
                        }
                    }
                }
            }
        }
    }

    private fun attachNickNameUpdateListener() {

        viewLifecycleOwner.lifecycleScope.launch {
            // The nickname observer is attached after a one second delay, and the delay is
            // cancelled if the view lifecycle ends first.
            delay(1.seconds)
            anyUserInboxViewModel.isRecentlyTriedToChangeNickNameLiveData.observe(
                viewLifecycleOwner,
                NickNameChangeObserver(this@AnyUserInboxFragment)
            )
        }
    }

    private class NickNameChangeObserver(
        private val anyUserInboxFragment: AnyUserInboxFragment
    ) : Observer<ObvoDorInboxResource<String>> {
        override fun onChanged(value: ObvoDorInboxResource<String>) {
            // Loading and Success are ignored on purpose; only errors are shown to the user.
            when (value) {
                is ObvoDorInboxResource.Loading -> {
                }

                is ObvoDorInboxResource.Error -> {
                    Snackbar.make(
                        anyUserInboxFragment.binding.userInboxCoordinatorLayout,
                        value.message,
                        Snackbar.LENGTH_LONG,
                    ).setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
                        .setBackgroundTint(
                            ContextCompat.getColor(
                                anyUserInboxFragment.requireContext(),
                                R.color.new_background_color
                            )
                        )
                        .show()
                }

                is ObvoDorInboxResource.Success -> {
                }
            }
        }
    }

    private fun addReactionOnMessage(selectedMessage: ChatMessage, reaction: ReactionOnMessage) {
        // Reactions are blocked on a message once messageReported is set.
        if (selectedMessage.messageReported == null) {
            anyUserInboxViewModel.addReactionOnMessage(
                selectedMessage.messageKey,
                reaction,
                selectedMessage.inboxKey
            )

            val messageToDisplayToast = reaction.action
            // Not every reaction has an action text, so the toast is shown only when one exists.
            if (messageToDisplayToast != null) {
                Toast.makeText(
                    requireContext(), messageToDisplayToast, Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(requireContext(), "Already Reported: Reaction not allowed", Toast.LENGTH_SHORT).show()
        }
    }

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    private fun askForCallingPermissions() {
        // The paywall change is made before the permission dialog opens.
        anyUserInboxViewModel.changePaywallAtHomeForNewUserNotAllowed()
        requestPermissionLauncher.launch(CALLING_PERMISSIONS)
    }

    private class RechargeOfferCollector(private val anyUserInboxFragment: AnyUserInboxFragment) :
        FlowCollector<Pair<InboxUserModel?, String?>> {

        override suspend fun emit(value: Pair<InboxUserModel?, String?>) {
            // The first element is the inbox user who is the healer, and the second is the offer
            // end time as a string.
            val (userInboxModelWhoIsHealer: InboxUserModel?, rechargeOfferTillTime: String?) = value

            // A missing offer time still shows the widget, with zero seconds left.
            if (rechargeOfferTillTime == null) {
                // The collector may run off the main thread, so widget updates are switched to
                // Main.
                withContext(Dispatchers.Main) {
                    anyUserInboxFragment.showRechargeOfferWidgetWithAmount(
                        0L,
                        userInboxModelWhoIsHealer
                    )
                }

                return
            }

            // A value that is not a number is handled like a missing one and shows the widget with
            // zero seconds.
            val rechargeOfferAvailableTillTime = rechargeOfferTillTime.toLongOrNull()

            if (rechargeOfferAvailableTillTime == null) {
                withContext(Dispatchers.Main) {
                    anyUserInboxFragment.showRechargeOfferWidgetWithAmount(
                        0L,
                        userInboxModelWhoIsHealer
                    )
                }

                return
            }

            val currentTime =
                com.google.firebase.Timestamp.now().seconds
            // Both values are epoch seconds; for example, an end of 1000 and a current time of 940
            // leave 60 seconds.
            val remainingSeconds = rechargeOfferAvailableTillTime - currentTime

            // An offer that has already expired leaves the widget untouched, unlike a missing or
            // invalid time.
            if (remainingSeconds > 0L) {
                withContext(Dispatchers.Main) {
                    anyUserInboxFragment.showRechargeOfferWidgetWithAmount(
                        remainingSeconds,
                        userInboxModelWhoIsHealer
                    )
                }
            }
        }
    }

    private fun attachOfferTimeObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Copies the view model into a local value once, before collecting starts.
            val anyUserInboxViewModel = anyUserInboxViewModel

            anyUserInboxViewModel.rechargeOfferTillTimeFlow.collect(
                RechargeOfferCollector(this@AnyUserInboxFragment)
            )
        }
    }

    private fun attachMessageIntentListener() {
        intentNavigatorViewModel.anyFragmentNavigator.openUrlInBrowserLiveData.observe(viewLifecycleOwner) { link ->
            if (link != null) {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                link
                            )
                        )
                    )
                    // The link is cleared only after the browser starts, so a failed launch keeps
                    // its value.
                    intentNavigatorViewModel.anyFragmentNavigator.clearUrlLiveData()
                } catch (e: Exception) {
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                }
            }
        }

        anyUserInboxViewModel.saveSelectedOptionForAnyMessageLiveData.observe(
            viewLifecycleOwner
        ) { resource ->

            if (resource is ObvoDorInboxResource.Loading) {
                showPleaseWaitDialog()
            } else if (resource is ObvoDorInboxResource.Error) {
                dismissPleaseWaitDialog()

                Toast.makeText(
                    requireContext(), resource.message, Toast.LENGTH_SHORT
                ).show()
            } else if (resource is ObvoDorInboxResource.Success) {
                dismissPleaseWaitDialog()

                val successMessage = resource.data

                Toast.makeText(
                    requireContext(), successMessage, Toast.LENGTH_SHORT
                ).show()

                // A successful save closes this screen after the toast is shown.
                findNavController().navigateUp()
            }
        }
    }

    private var notConnectedToInternetSnackBar: Snackbar? = null

    private fun attachConnectionListener() {
        anyUserInboxViewModel.showNotConnectedToClarityServer.observe(
            viewLifecycleOwner
        ) {

            val showNotConnectedToClarityServer = it

            if (showNotConnectedToClarityServer) {
                // Any snackbar that is still showing is dismissed before a new one is built, so
                // two never stack.
                notConnectedToInternetSnackBar?.let { snackBar ->
                    if (snackBar.isShown) {
                        snackBar.dismiss()
                    }
                }

                // LENGTH_INDEFINITE keeps the snackbar up until the connection state turns false.
                notConnectedToInternetSnackBar = Snackbar.make(
                    binding.userInboxCoordinatorLayout,
                    getString(R.string.please_wait_connecting_to_clarity_server),
                    Snackbar.LENGTH_INDEFINITE
                ).setAnimationMode(
                    Snackbar.ANIMATION_MODE_SLIDE
                ).setBackgroundTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.new_background_color
                    )
                ).apply {
                    val params = view.layoutParams as CoordinatorLayout.LayoutParams
                    // The snackbar is moved to the top, 50 px below its default top margin, which
                    // keeps it clear of the input field.
                    params.setMargins(
                        params.leftMargin,
                        params.topMargin + 50,
                        params.rightMargin,
                        params.bottomMargin
                    )
                    params.gravity = Gravity.TOP
                    view.layoutParams = params
                }

                notConnectedToInternetSnackBar?.show()
            } else {
                notConnectedToInternetSnackBar?.dismiss()
            }
        }
    }

    private fun attachEmojiObserver() {
        emojisActivityViewModel.emojiValueLiveData.observe(
            viewLifecycleOwner
        ) {
            if (it != null) {
                binding.includeLayoutInputFieldWithReply.typeMessageEditText.append(it)

                // The emoji value is reset to null after it is appended, so the same emoji is not
                // inserted again when the observer re-fires.
                emojisActivityViewModel.sendEmojiToInputField(null)
            }
        }
    }

    private fun addInboxUserDetailsObservers() {
        anyUserInboxViewModel.inboxUserModelLiveData.observe(
            viewLifecycleOwner,
            AnyUserInboxFragment.InboxUserDetailsObserver(this)
        )

        intentNavigatorViewModel.anyFragmentNavigator.navigateToAnyFragmentLiveData.observe(
            viewLifecycleOwner
        ) {
            if (it != null) {
                try {
                    // Pops the whole inbox graph, inclusive, whenever a navigation target is
                    // emitted; the target value itself is not used here.
                    findNavController().popBackStack(
                        R.id.nav_graph_inbox,
                        true
                    )
                } catch (e: Exception) {
                    // popBackStack can throw when this fragment is no longer attached to a
                    // NavController, so the error is recorded instead of crashing.
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                }
            }
        }
    }
}
