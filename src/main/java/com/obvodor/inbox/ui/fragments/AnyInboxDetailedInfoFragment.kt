/*
 * Shows one inbox contact's details, taken from the InboxUserModel passed in the fragment
 * arguments: picture, name and official badge. Creation sets a move shared-element transition for
 * entering, the view is inflated through view binding, and onViewCreated logs the screen view,
 * fills the views and starts listening to the view model's back-press flow.
 */
package com.obvodor.inbox.ui.fragments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.databinding.FragmentAnyInboxDeailedInfoBinding
import com.obvodor.inbox.ui.viewmodels.AnyInboxDetailedInfoViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
internal class AnyInboxDetailedInfoFragment : Hilt_AnyInboxDetailedInfoFragment() {

    companion object {
        private const val TAG = "AnyInboxDetailInfoFrag"
        /**
         * Argument key under which the caller must put an InboxUserModel before this fragment is
         * shown.
         */
        const val SELECTED_INBOX_USER = "selectedInboxUser"
    }

    private lateinit var binding: FragmentAnyInboxDeailedInfoBinding
    /**
     * Read lazily on first use in onViewCreated; if the arguments are missing or hold no
     * InboxUserModel under SELECTED_INBOX_USER, the !! throws at that point.
     */
    private val inboxInfo: InboxUserModel by lazy {
        arguments?.let {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    // Typed parcelable lookup available from API 33
                    it.getParcelable(SELECTED_INBOX_USER, InboxUserModel::class.java)
                }

                else -> {
                    // Older releases only offer the untyped lookup, so the result is cast with
                    // as?, which turns a value of another type into null.
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(SELECTED_INBOX_USER) as? InboxUserModel
                }
            }
        }!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        // With no return transition, the shared element animates only on the way in.
        sharedElementReturnTransition = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAnyInboxDeailedInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)

        // The block runs only while the fragment is resumed and is suspended otherwise; each
        // emission of the flow calls the view model's onBackPressed.
        lifecycleScope.launchWhenResumed {
            anyInboxDetailedInfoViewModel.onBackPressedFlow.collectLatest {
                anyInboxDetailedInfoViewModel.onBackPressed()
            }
        }

        val newInboxInfo = inboxInfo
        Glide.with(binding.imageView.context)
            .load(newInboxInfo.otherUserImageUri).centerCrop()
            .fitCenter()
            .into(binding.imageView)
        // A null name falls back to the unnamed string resource.
        binding.userNameTv.text = newInboxInfo.otherUserName ?: getString(R.string.unnamed)

        if (newInboxInfo.isOfficialInbox) {
            binding.officialBlueTick.isVisible = true
        } else {
            binding.officialBlueTick.isVisible = false
        }
    }

    private fun hideContentProgress() {
        binding.contentProgressBar.isVisible = false
    }

    private fun showContentProgress() {
        binding.contentProgressBar.isVisible = true
    }

    /**
     * Obtained with the fragment as its owner, so the view model lasts as long as this fragment.
     */
    private val anyInboxDetailedInfoViewModel: AnyInboxDetailedInfoViewModel by viewModels()
}
