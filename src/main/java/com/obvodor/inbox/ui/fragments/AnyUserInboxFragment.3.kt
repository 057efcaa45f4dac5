package com.obvodor.inbox.ui.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.content.ui.viewmodels.IntentNavigatorViewModel
import com.obvodor.healing.chat.data.models.chatmessage.ChatMessageError
import com.obvodor.healing.emojis.ui.EmojisActivityViewModel
import com.obvodor.healing.userstate.data.models.SendSessionRequestException
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.databinding.FragmentAnyUserInboxBinding
import com.obvodor.inbox.ui.adapters.InboxChatRecyclerAdapter
import com.obvodor.inbox.ui.adapters.InboxStickerRecyclerAdapter
import com.obvodor.inbox.ui.viewmodels.AnyUserInboxViewModel
import com.obvodor.inbox.ui.viewmodels.DialingAlertFromInboxViewModel
import com.obvodor.navigator.data.directions.NavigationDestinations
import dagger.hilt.android.AndroidEntryPoint
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AnyUserInboxFragment : Hilt_AnyUserInboxFragment() {

    private lateinit var binding: FragmentAnyUserInboxBinding

    private val inboxUserModel by lazy {
        // Throws IllegalStateException on first access if the arguments are missing or hold no
        // model under this key.
        checkNotNull(arguments?.getParcelable<InboxUserModel>(AnyUserInboxViewModelTwo.USER_INBOX_MODEL_KEY))
    }

    private val anyUserInboxViewModel by viewModels<AnyUserInboxViewModel>()
    private val intentNavigatorViewModel by viewModels<IntentNavigatorViewModel>()
    private val dialingAlertFromInboxViewModel by viewModels<DialingAlertFromInboxViewModel>()
    private val emojisActivityViewModel by viewModels<EmojisActivityViewModel>()

    private val anyUserInboxChatRecyclerAdapter by lazy {
        InboxChatRecyclerAdapter(requireContext(), anyUserInboxViewModel)
    }

    private val defaultItemAnimator by lazy {
        DefaultItemAnimator()
    }

    /**
     * Not cancelable, so the user cannot close it while the session is being cancelled. It must be
     * dismissed from code.
     */
    private val pleaseWaitDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setTitle("Wait, please")
            .setMessage("Ongoing session is being cancelled")
            .setCancelable(false)
            .create()
    }

    private val stickerRecyclerAdapter by lazy {
        InboxStickerRecyclerAdapter(anyUserInboxViewModel)
    }

    private var showingPleaseWaitDialog = false

    private var videoInfoJob: Job? = null


    private fun attachOtherUserStateObserver(inboxUserModel: InboxUserModel) {
        if (inboxUserModel.isOfficialInbox) return
        viewLifecycleOwner.lifecycleScope.launch {
            // Observation is active only while the fragment is resumed. It stops on pause and
            // restarts on resume, and never runs for an official inbox.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                observeOtherUserState(this@AnyUserInboxFragment, inboxUserModel)
            }
        }
    }

    private fun attachVideoInfoPagesListeners() {
        // Keeps the parent job so that both child observers can be cancelled together through
        // videoInfoJob.
        videoInfoJob = viewLifecycleOwner.lifecycleScope.launch {
            launch {
                observeVideoInfoPages(this@AnyUserInboxFragment)
            }
            launch {
                observeVideoInfoPageActions(this@AnyUserInboxFragment)
            }
        }
    }


    private var fillFeedCount = 0
    private var layoutManager: RecyclerView.LayoutManager? = null

    private suspend fun fillMessageFeed() {
        // Runs on the IO dispatcher inside the view lifecycle scope, so the job is cancelled when
        // the view is destroyed, and the caller does not wait for the delay.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            // Waits two seconds before reading the scroll position, so the list has time to lay
            // out the first page and the check sees where it really ended up.
            delay(2.seconds)
            val firstItemPosition =
                (binding.loadMoreView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            // Only prepends when the list is still scrolled to the very top. A null position (the
            // layout manager isn't a LinearLayoutManager) or any other index leaves the feed as it
            // is.
            if (firstItemPosition == 0) {
                fillFeedCount++
                anyUserInboxViewModel.prependFeed("fillMessageFeed")

            }

        }
    }

    private lateinit var selectedInboxUserModel: InboxUserModel

    private fun getThisMessageInfo(messageKey: String) {
        lifecycleScope.launch {
            anyUserInboxViewModel.navigateToThisFragment(
                destination = NavigationDestinations.MESSAGE_INFO_DIALOG,
                bundle = bundleOf(
                    Pair("message_key", messageKey),
                    Pair("inbox_uid", selectedInboxUserModel.inboxKey!!)
                )
            )
        }
    }


    /**
     * The busy, reconnecting and changing states are expected user conditions and get only a
     * toast. Anything else is also recorded to Crashlytics.
     */
    private fun handelSendSessionRequestException(throwable: Throwable) {
        when (throwable) {
            is SendSessionRequestException.UserStateIsBusyException -> {
                Toast.makeText(
                    requireContext(),
                    "Session is Ongoing please exit from current session first",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

            is SendSessionRequestException.UserStateIsReconnectingException -> {
                Toast.makeText(
                    requireContext(),
                    "Check your internet and Retry",
                    Toast.LENGTH_SHORT
                ).show()
            }

            is SendSessionRequestException.UserStateIsChangingException -> {
                Toast.makeText(
                    requireContext(),
                    "Please wait, something is cooking!",
                    Toast.LENGTH_SHORT
                ).show()
            }

            else -> {
                Toast.makeText(requireContext(), "Oops! Something went wrong", Toast.LENGTH_SHORT)
                    .show()
                obvoDorCrashlytics.recordRunTimeExceptionCrash(throwable)
            }
        }
    }

    private fun handleThisSpecificError(chatMessageError: ChatMessageError) {
        viewLifecycleOwner.lifecycleScope.launch {
            handleSpecificChatMessageError(chatMessageError, this@AnyUserInboxFragment)
        }
    }

    companion object {
        private val CALLING_PERMISSIONS =
            arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
            )
    }


    /**
     * Returns true only if every permission is granted. An empty list also yields true.
     */
    private fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }

    private fun hasThisPermissionCallingPermissions(): Boolean {
        val context = requireContext()
        // Calling needs phone state, microphone and camera together. A missing one makes the whole
        // check false.
        val permissions = CALLING_PERMISSIONS
        return hasPermissions(context, *permissions)
    }

    private fun checkCameraHardware(context: Context): Boolean {
        // FEATURE_CAMERA_ANY matches a front, back or external camera, so a device with only one
        // of them still passes.
        return context.packageManager.hasSystemFeature(
            PackageManager.FEATURE_CAMERA_ANY
        )
    }

    private fun hideEmojiPicker() {
        binding.includeLayoutInputFieldWithReply.emojiTabLayoutContainer.visibility =
            View.GONE
        binding.includeLayoutInputFieldWithReply.insertEmojiIv.setImageResource(R.drawable.ic_emoji_emotions)
    }

    private fun hideStickers() {
        binding.includeLayoutInputFieldWithReply.insertStickersIv.visibility =
            View.GONE
        binding.chatStickersRcv.visibility =
            View.GONE
    }

    /**
     * Reports true only for Wi-Fi, cellular or Ethernet transports. This shows a network is
     * attached, not that it actually reaches the internet.
     */
    private fun isInternetAvailable(): Boolean {
        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        val activeNetwork = connectivityManager?.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            ?: return false

        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    private fun dismissPleaseWaitDialog() {
        // The flag keeps dismiss from running when the dialog was never shown, which also avoids
        // creating the lazy dialog just to dismiss it.
        if (showingPleaseWaitDialog){
            pleaseWaitDialog.dismiss()
            showingPleaseWaitDialog = false
        }
    }


}
