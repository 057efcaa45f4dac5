package com.obvodor.inbox.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.inbox.data.models.InboxUserModel
import com.obvodor.inbox.databinding.FragmentAnyUserInboxBinding
import com.obvodor.inbox.ui.viewmodels.AnyUserInboxViewModel
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class AnyUserInboxFragment : Hilt_AnyUserInboxFragment() {

    private lateinit var onScrollListener: RecyclerView.OnScrollListener

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics


    @Inject
    lateinit var anyUserInboxViewModelFactory: AnyUserInboxViewModel.Factory

    /**
     * The factory is read only on first access to the view model, after injection;
     * getInboxUserModel() must then be non-null or the !! throws.
     */
    private val anyUserInboxViewModel: AnyUserInboxViewModel by viewModels {
        AnyUserInboxViewModel.provideFactory(anyUserInboxViewModelFactory,getInboxUserModel()!!,true)
    }
    lateinit var binding: FragmentAnyUserInboxBinding
    @Inject
    lateinit var obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys
    @Inject
    lateinit var obvoDorLocally: ObvoDorLocally
    private var selectedInboxUserModel: InboxUserModel?= null
    companion object


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getInboxUserModel().toString()
        // Kept so later handlers can read the user without calling getInboxUserModel() again.
        selectedInboxUserModel = getInboxUserModel()





        lifecycleScope.launchWhenResumed {

            // collectLatest cancels an unfinished back-press handling when a newer event arrives;
            // launchWhenResumed suspends collection while the fragment is not resumed.
            anyUserInboxViewModel.onBackPressedFlow.collectLatest(onBackPressedCollector(this@AnyUserInboxFragment))


        }

        // onScrollListener must be assigned before this line, since reading an unset lateinit
        // property throws.
        binding.loadMoreView.addOnScrollListener(onScrollListener)



        // Registering lets long presses on loadMoreView open a context menu for this fragment.
        registerForContextMenu(binding.loadMoreView)

        setInboxMessagesFeed()


        addInboxUserDetailsObservers()
        unsuccessfulDialsReasonListener()
        attachConnectionListener()
        attachNickNameUpdateListener()
        setupStickersFeed()
        attachEmojiObserver()
        addEmojiFragment()
        attachOfferTimeObserver()

    }


}
