/*
 * Shows a bottom-sheet dialog that lets a user either ask to be told when a listener comes online
 * or join that listener's wait list. Each page is drawn by clearing layoutContainer and adding one
 * newly inflated view binding, so only one page is on screen at a time. Button handlers call the
 * view model, and LiveData observers tied to viewLifecycleOwner read the Loading, Success or Error
 * states to pick the next page and to toggle the one shared progress bar. On the wait-list path,
 * the availability check leads to setupWaitListLayout. From there a Success either opens the
 * preference page or, by the result's type code, one of the not-allowed pages. Whether the
 * wait-list controls appear at all depends on a JSON boolean kept in shared preferences.
 */
package com.obvodor.obvodor.inqueuesession.ui.dialogs

import androidx.core.os.bundleOf
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.enums.Availability
import com.obvodor.content.data.enums.ResultStatus
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.userprofile.data.models.UserProfileResource
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentAddMeInSessionQueueDialogBinding
import com.obvodor.obvodor.databinding.LayoutChooseWaitListPreferenceBinding
import com.obvodor.obvodor.databinding.LayoutListenerIsOfflineJoinWaitListBinding
import com.obvodor.obvodor.databinding.LayoutRechargeNowToAddInWaitListBinding
import com.obvodor.obvodor.databinding.LayoutWaitListJoinedSuccessfullyBinding
import com.obvodor.obvodor.databinding.LayoutWaitingIsNotAvailableForYouBinding
import com.obvodor.obvodor.databinding.LayoutWantToQuitWaitListBinding
import com.obvodor.obvodor.databinding.LayoutYouAreInWaitListOfBinding
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.inqueuesession.data.models.InQueueOfListenerModel
import com.obvodor.obvodor.inqueuesession.data.models.WaitListDataModel
import com.obvodor.obvodor.inqueuesession.ui.viewmodel.AddMeInSessionQueueDialogViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import javax.inject.Inject

@AndroidEntryPoint
class AddMeInSessionQueueDialog : Hilt_AddMeInSessionQueueDialog() {

    companion object {

        private const val TAG = "AddMeInSessionQueueDial"

        /**
         * selectedListenerKey reads the literal "selectedListenerKey", which equals this constant,
         * so the two values must stay the same.
         */
        const val SELECTED_LISTENER_KEY = "selectedListenerKey"
        /**
         * selectedListenerState reads the literal "healingState", which equals this constant, so
         * the two values must stay the same.
         */
        const val SELECTED_LISTENER_HEALING_STATE = "healingState"

    }


    /**
     * Used only by isInQueueFeatureEnabled to find and read the stored feature flag.
     */
    @Inject
    lateinit var obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys

    @Inject
    lateinit var obvoDorLocally: ObvoDorLocally


    /**
     * Every button handler in this dialog logs its click through this object before it acts.
     */
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics


    /**
     * Assigned in onCreateView; the view setup and the observers below read it only after that
     * point.
     */
    private lateinit var binding: FragmentAddMeInSessionQueueDialogBinding
    /**
     * Evaluated on first use, which is inside a click handler. The !! throws if the arguments are
     * missing or have no string under this key, so callers must pass the listener key.
     */
    private val selectedListenerKey by lazy {
        arguments?.getString("selectedListenerKey")!!
    }
    /**
     * Missing arguments, and a missing key (for which getInt returns 0), both give 0, which
     * inflateFirstLayout shows as the offline text.
     */
    private val selectedListenerState by lazy {
        arguments?.getInt("healingState") ?: 0
    }

    /**
     * Scoped to this dialog fragment, so every page shares the same view model and its LiveData.
     */
    private val addMeInSessionQueueDVM: AddMeInSessionQueueDialogViewModel by viewModels()

    /**
     * Controls the sheet view inside this layout. BottomSheetBehavior.from throws
     * IllegalArgumentException unless that view is a child of a CoordinatorLayout with a
     * bottom-sheet behavior.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the default dialog frame; the sheet's look comes from the given theme and the
        // inflated layout.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentAddMeInSessionQueueDialogBinding.inflate(inflater, container, false)
        bottomSheetBehavior = BottomSheetBehavior.from(
            binding.addMeInQueueBottomSheet
        )
        // Starts expanded so the first page is fully visible as soon as the dialog opens.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.setCanceledOnTouchOutside(true)
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // Required by the abstract callback; slide offsets are not used.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

            // keeps the sheet fully expanded whenever it is dragged
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Collapsed, half-expanded, hidden and dragging states are all forced back to
                // expanded, so the sheet cannot be swiped away. It closes only through buttons,
                // back or an outside tap.
                if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })

        return binding.root
    }


    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the same screen name as TAG.
        obvoDorAnalytics.logScreenView("AddMeInSessionQueueDial")


        //check if feature is enabled
        val isFeatureEnabled = isInQueueFeatureEnabled()
        // The same flag also decides which wait-list controls inflateFirstLayout shows, so the
        // header and the first page stay consistent.
        if (isFeatureEnabled) {
            binding.dialogHeaderTv.text =
                resources.getString(R.string.notify_me_wait_list)
        } else {
            binding.dialogHeaderTv.text =
                resources.getString(R.string.notify_me)
        }
        // Runs on every view creation, so a recreated view always starts again at the first page
        // rather than the last page shown.
        inflateFirstLayout()

        binding.closeDialog.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                whatClicked = "CloseDialogBt",
                clickedFromWhere = "AddMeInSessionQueueDial",
            )
            dialog?.dismiss()
        }


    }

    /**
     * Builds the first page, which offers two paths: a notify-me request, and a wait-list join
     * that runs an availability check first.
     */
    private fun inflateFirstLayout() {
        binding.layoutContainer.removeAllViews()

        val layoutListenerIsOfflineJoinWaitListBinding =
            LayoutListenerIsOfflineJoinWaitListBinding.inflate(
                layoutInflater,
                binding.layoutContainer,
                false
            )

        // The text depends on the state argument. For example, 0 (also the default) or 300 shows
        // the offline text, while any other value such as 100 shows the busy text.
        if (selectedListenerState == 0 || selectedListenerState == 300) {
            layoutListenerIsOfflineJoinWaitListBinding.listenerStateTv.text =
                getString(R.string.listener_is_offline)
        } else {
            layoutListenerIsOfflineJoinWaitListBinding.listenerStateTv.text =
                getString(R.string.listener_is_busy)
        }
        val isFeatureEnabled = isInQueueFeatureEnabled()
        // With the flag on, the explanation and join button are shown and appCompatTextView34
        // keeps its layout visibility. With the flag off, all three are hidden and only notify-me
        // remains.
        if (isFeatureEnabled) {
            layoutListenerIsOfflineJoinWaitListBinding.whatIsListenerWaitListTv.visibility =
                View.VISIBLE
            layoutListenerIsOfflineJoinWaitListBinding.joinWaitListBt.visibility = View.VISIBLE
        } else {
            layoutListenerIsOfflineJoinWaitListBinding.whatIsListenerWaitListTv.visibility =
                View.GONE
            layoutListenerIsOfflineJoinWaitListBinding.joinWaitListBt.visibility = View.GONE
            layoutListenerIsOfflineJoinWaitListBinding.appCompatTextView34.visibility = View.GONE
        }
        layoutListenerIsOfflineJoinWaitListBinding.notifyMeBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                whatClicked = "notifyMeBt",
                clickedFromWhere = "ListenerIsOfflineWaitListPage",
            )
            // The request starts before the observer is attached. LiveData gives a new observer
            // its latest value, so the state is still delivered.
            addMeInSessionQueueDVM.notifyWhenExpertIsOnline(selectedListenerKey)
            addMeInSessionQueueDVM.notifyMeWhenListenerIsOnlineLiveData.observe(
                viewLifecycleOwner
            ) {
                // Error and Success both hide the progress bar, show a toast and close the dialog;
                // Loading only shows the bar.
                when (it) {
                    is UserProfileResource.Error -> {

                        hideProgress()
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                        dialog?.dismiss()
                    }

                    is UserProfileResource.Loading -> {
                        showProgress()
                    }

                    is UserProfileResource.Success -> {
                        hideProgress()
                        Toast.makeText(requireContext(), it.data, Toast.LENGTH_SHORT).show()
                        dialog?.dismiss()
                    }
                }

            }
        }
        layoutListenerIsOfflineJoinWaitListBinding.joinWaitListBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                whatClicked = "joinWaitListBt",
                clickedFromWhere = "ListenerIsOfflineWaitListPage",
            )
            // Progress is shown right away because the check runs in a coroutine. The result is
            // not returned here; it arrives through availableWaitListLiveData, which
            // setupWaitListLayout starts observing once the call returns.
            showProgress()
            lifecycleScope.launch {
                addMeInSessionQueueDVM.checkIfWaitListIsAvailable(selectedListenerKey)
                hideProgress()
                setupWaitListLayout()
            }
        }
        binding.layoutContainer.addView(layoutListenerIsOfflineJoinWaitListBinding.root)
    }

    /**
     * Parses the stored string as a JSON boolean. No stored value gives false, "true" gives true,
     * and JSON null gives a null that becomes false. Text that is not valid JSON makes Gson throw
     * JsonSyntaxException.
     */
    private fun isInQueueFeatureEnabled(): Boolean {
        val gson = Gson()
        val isEnabledInString =
            obvoDorLocally.getFromObvoDorSharedPreferences(obvoDorSharedPrefKeys.USERS_IN_QUEUE_FEATURE_STATUS)
        if (isEnabledInString != null) {
            val isFeatureEnabled: Boolean? = gson.fromJson(isEnabledInString, Boolean::class.java)
            return isFeatureEnabled ?: false
        }
        return false

    }

    /**
     * Shows the page where the user picks call or chat before joining.
     */
    private fun setupAddMeWaitListOfThisUserLayout() {
        binding.layoutContainer.removeAllViews()
        val layoutChooseWaitListPreferenceBinding =
            LayoutChooseWaitListPreferenceBinding.inflate(
                layoutInflater,
                binding.layoutContainer,
                false
            )
        // Both lambdas below capture this variable. It stays CHAT until the radio group reports a
        // change, so tapping join without picking sends CHAT.
        var pref = Availability.CHAT
        // Any checked id other than the two known ones, including -1 after the check is cleared,
        // falls back to CHAT.
        layoutChooseWaitListPreferenceBinding.choosePrefRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {

                R.id.call_checkbox -> {
                    pref = Availability.CALL
                }

                R.id.chat_checkbox -> {
                    pref = Availability.CHAT
                }

                else -> {
                    pref = Availability.CHAT
                }
            }
        }

        layoutChooseWaitListPreferenceBinding.joinNowBt.setOnClickListener {
            // The chosen option is logged by enum name, for example "CALL".
            obvoDorAnalytics.logSpecificClickEvent(
                clickEventName = "joinWaitListNow",
                extras = bundleOf("pref" to pref.name)
            )
            showProgress()
            // Starts the join request, then attaches the observer that moves to the success or
            // failure page.
            lifecycleScope.launch {
                addMeInSessionQueueDVM.joinMeWithPreference(pref, selectedListenerKey)
                attachJoinInQueueLiveDataObservers()
            }
        }
        binding.layoutContainer.addView(layoutChooseWaitListPreferenceBinding.root)
    }

    /**
     * Handles the join result. Success first records the user's in-queue state through the view
     * model, then shows the success page. Error shows the failure page with the server message.
     */
    fun attachJoinInQueueLiveDataObservers() {
        addMeInSessionQueueDVM.joinQueueStateLivedata.observe(
            viewLifecycleOwner,
            Observer {
                when (it) {
                    is ObvoDorContentResource.Error -> {
                        hideProgress()

                        setupJoinWaitListFailedLayout(
                            message = it.message
                        )
                    }

                    is ObvoDorContentResource.Loading -> {
                        showProgress()
                    }

                    is ObvoDorContentResource.Success -> {
                        // Takes the listener key and returns an optional message; a toast appears
                        // only when it is non-null.
                        val message =
                            addMeInSessionQueueDVM.makeThisUseStateInQueueAsHealee(
                                selectedListenerKey
                            )
                        if (message != null) {
                            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                        }
                        hideProgress()
                        setupJoinWaitListSuccessfullyLayout()
                    }

                    else -> {
                        hideProgress()
                    }
                }
            })
    }

    /**
     * Receives the list carried by an "AIQ" result and shows only its first entry. A null or empty
     * list still shows the page, with the layout's default texts and only the got-it button wired.
     */
    private fun setupAlreadyInQueueLayout(listOfMaps: ArrayList<HashMap<String, Any?>>?) {
        binding.layoutContainer.removeAllViews()
        val layoutYouAreInWaitListOfBinding =
            LayoutYouAreInWaitListOfBinding.inflate(
                layoutInflater,
                binding.layoutContainer,
                false
            )




        if (!listOfMaps.isNullOrEmpty()) {
            // The converted list is checked again before index 0 is read, so it is never indexed
            // when empty.
            val listOfInQueueOfListenerModel = InQueueOfListenerModel.createList(
                listOfMaps
            )
            if (listOfInQueueOfListenerModel.isNotEmpty()) {
                val queueData = listOfInQueueOfListenerModel[0]
                layoutYouAreInWaitListOfBinding.listenerNameTv.text =
                    queueData.listenerName
                layoutYouAreInWaitListOfBinding.currentPositionNumberTv.text =
                    queueData.positionInQueue

                layoutYouAreInWaitListOfBinding.quitListBt.setOnClickListener {
                    obvoDorAnalytics.logGeneralClick(
                        whatClicked = "quitListBt",
                        clickedFromWhere = "AlreadyInQueueWaitListPage",
                    )
                    // The same model is passed on so the confirm page can quit the same listener's
                    // queue.
                    setupAreSureWantToQuitListLayout(queueData)
                }
            }
        }
        layoutYouAreInWaitListOfBinding.gotItBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                whatClicked = "gotItBt",
                clickedFromWhere = "AlreadyInQueueWaitListPage",
            )
            dialog?.dismiss()
        }
        binding.layoutContainer.addView(layoutYouAreInWaitListOfBinding.root)

    }

    /**
     * Confirm page for leaving a queue; cancel closes the whole dialog instead of going back a
     * page.
     */
    private fun setupAreSureWantToQuitListLayout(selectedModel: InQueueOfListenerModel) {
        binding.layoutContainer.removeAllViews()
        val layoutWantToQuitWaitListBinding =
            LayoutWantToQuitWaitListBinding.inflate(
                layoutInflater,
                binding.layoutContainer,
                false
            )
        layoutWantToQuitWaitListBinding.quitListBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                whatClicked = "quitListBt",
                clickedFromWhere = "QuitWaitListConfirmationWaitListPage",
            )
            showProgress()
            lifecycleScope.launch {
                // The model must carry both listenerKey and listenerName, or the !! throws inside
                // async and the exception resurfaces at await. A non-null result from
                // quitMyWaitList is shown as a toast.
                val asyncTask = async {
                    addMeInSessionQueueDVM.quitMyWaitList(
                        selectedModel.listenerKey!!,
                        selectedModel.listenerName!!
                    )?.let { it1 ->
                        Toast.makeText(requireContext(), it1, Toast.LENGTH_SHORT).show()
                    }
                }
                // Awaiting right away keeps the steps in order: quit and toast first, then hide
                // progress and dismiss.
                asyncTask.await()
                hideProgress()
                dialog?.dismiss()
            }
        }
        layoutWantToQuitWaitListBinding.cancelBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                whatClicked = "cancelBt",
                clickedFromWhere = "QuitWaitListConfirmationWaitListPage",
            )
            dialog?.dismiss()
        }
        binding.layoutContainer.addView(layoutWantToQuitWaitListBinding.root)

    }

    /**
     * Reuses the success layout and replaces its title, icon and message to report that the user
     * is blocked.
     */
    private fun setupUserIsBlockedLayout(hashMap: HashMap<String, Any?>) {
        binding.layoutContainer.removeAllViews()
        val layoutWaitListJoinedSuccessfully =
            LayoutWaitListJoinedSuccessfullyBinding.inflate(
                layoutInflater,
                binding.layoutContainer,
                false
            )
        layoutWaitListJoinedSuccessfully.joiningStateTv.text =
            getString(R.string.you_can_not_join_the_wait_list_of_this_listener)
        layoutWaitListJoinedSuccessfully.statusImage.setImageResource(R.drawable.ic_circular_cross_red)
        layoutWaitListJoinedSuccessfully.messageTv.text =
            getString(R.string.you_are_blocked_by_listener)
        layoutWaitListJoinedSuccessfully.gotItBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                whatClicked = "gotItBt",
                clickedFromWhere = "BlockedByListenerWaitListPage",
            )
            dialog?.dismiss()
        }
        binding.layoutContainer.addView(layoutWaitListJoinedSuccessfully.root)

    }

    private fun setupWaitListIsNotAvailableForYouLayout(data: HashMap<String, Any?>) {
        binding.layoutContainer.removeAllViews()
        val layoutWaitingIsNotAvailableForYouBinding =
            LayoutWaitingIsNotAvailableForYouBinding.inflate(
                layoutInflater,
                binding.layoutContainer,
                false
            )


        // Reads "cm" from the result data; a missing value shows "--". For example, cm = 10 gives
        // the at-least string, " 10 ", then the minutes string.
        layoutWaitingIsNotAvailableForYouBinding.criteriaMinTv.text =
            getString(R.string.you_need_to_talk_to_this_listener_for_at_least) + " " + (data.get("cm")
                ?: "--") + " " + getString(R.string.minutes_to_join_the_wait_list)
        // Same notify-me flow as the first page: request, observe, then toast and close on Error
        // or Success.
        layoutWaitingIsNotAvailableForYouBinding.notifyMeBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                whatClicked = "notifyMeBt",
                clickedFromWhere = "WaitListIsNotAvailablePage",
            )

            addMeInSessionQueueDVM.notifyWhenExpertIsOnline(selectedListenerKey)
            addMeInSessionQueueDVM.notifyMeWhenListenerIsOnlineLiveData.observe(
                viewLifecycleOwner
            ) {
                when (it) {
                    is UserProfileResource.Error -> {
                        hideProgress()
                        Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                        dialog?.dismiss()
                    }

                    is UserProfileResource.Loading -> {
                        showProgress()
                    }

                    is UserProfileResource.Success -> {
                        hideProgress()
                        Toast.makeText(requireContext(), it.data, Toast.LENGTH_SHORT).show()
                        dialog?.dismiss()
                    }
                }
            }
        }
        binding.layoutContainer.addView(layoutWaitingIsNotAvailableForYouBinding.root)

    }

    /**
     * Shows the success layout with its default texts and icon.
     */
    private fun setupJoinWaitListSuccessfullyLayout() {
        binding.layoutContainer.removeAllViews()
        val layoutWaitListJoinedSuccessfully =
            LayoutWaitListJoinedSuccessfullyBinding.inflate(
                layoutInflater,
                binding.layoutContainer,
                false
            )
        layoutWaitListJoinedSuccessfully.gotItBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                whatClicked = "gotItBt",
                clickedFromWhere = "JoinSuccessWaitListPage",
            )
            dialog?.dismiss()
        }
        binding.layoutContainer.addView(layoutWaitListJoinedSuccessfully.root)

    }

    /**
     * Shares the success layout but swaps in the failure title and red cross icon. A null message
     * falls back to the unknown-server-error string.
     */
    private fun setupJoinWaitListFailedLayout(message: String?) {
        binding.layoutContainer.removeAllViews()
        val layoutWaitListJoinedSuccessfullyBinding =
            LayoutWaitListJoinedSuccessfullyBinding.inflate(
                layoutInflater,
                binding.layoutContainer,
                false
            )
        layoutWaitListJoinedSuccessfullyBinding.joiningStateTv.text =
            getString(R.string.you_can_not_join_the_wait_list_of_this_listener)
        layoutWaitListJoinedSuccessfullyBinding.statusImage.setImageResource(R.drawable.ic_circular_cross_red)
        layoutWaitListJoinedSuccessfullyBinding.messageTv.text =
            message ?: getString(R.string.unknown_server_error_report_a_problem)
        layoutWaitListJoinedSuccessfullyBinding.gotItBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                whatClicked = "gotItBt",
                clickedFromWhere = "JoinFailedWaitListPage",
            )
            dialog?.dismiss()
        }
        binding.layoutContainer.addView(layoutWaitListJoinedSuccessfullyBinding.root)

    }

    private fun setupLowBalanceLayout(data: HashMap<String, Any?>) {
        binding.layoutContainer.removeAllViews()
        val layoutRechargeNowBinding =
            LayoutRechargeNowToAddInWaitListBinding.inflate(
                layoutInflater,
                binding.layoutContainer,
                false
            )
        // Reads "rb" and "cb" from the result data; missing values show "-". For example, rb = 50
        // appends "50/-" straight after the label string, with no space between.
        layoutRechargeNowBinding.minimumBalToAddInWaitListTv.text =
            getString(R.string.minimum_balance_required) + "${data.get("rb") ?: "-"}/-"
        layoutRechargeNowBinding.currentBalanceTv.text =
            getString(R.string.current_balance) + "${data.get("cb") ?: "-"}/-"
        layoutRechargeNowBinding.rechargeBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                whatClicked = "rechargeBt",
                clickedFromWhere = "LowBalanceWaitListPage",
            )
            // Navigates to the wallet graph before dismissing the dialog.
            findNavController().navigate(R.id.nav_graph_wallet)
            dialog?.dismiss()

        }
        binding.layoutContainer.addView(layoutRechargeNowBinding.root)


    }


    /**
     * Public entry for the availability result. It attaches its observer only after the check call
     * has returned.
     */
    fun setupWaitListLayout() {
        addMeInSessionQueueDVM.availableWaitListLiveData.observe(
            viewLifecycleOwner
        ) {
            when (it) {
                is ObvoDorContentResource.Error -> {
                    hideProgress()

                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                    setupJoinWaitListFailedLayout(
                        message = it.message
                    )
                }

                is ObvoDorContentResource.Loading -> {
                    showProgress()
                }

                is ObvoDorContentResource.Success -> {

                    hideProgress()
                    // A NOT_ALLOWED result is routed by its type code. SUCCESS opens the
                    // preference page. Any other status only hides progress and leaves the first
                    // page showing.
                    if (it.data.status == ResultStatus.NOT_ALLOWED) {
                        setupWaitingIsNotAllowedUi(it.data)

                    } else if (it.data.status == ResultStatus.SUCCESS) {
                        setupAddMeWaitListOfThisUserLayout()
                    }

                }
            }

        }

    }

    /**
     * Chooses a page by type code. The data is cast without a check, so it must be a HashMap for
     * "LB", "UB" and "BCM", and a nullable ArrayList of maps for "AIQ"; otherwise a
     * ClassCastException is thrown. An unmatched code leaves the current page unchanged.
     */
    private fun setupWaitingIsNotAllowedUi(dataModel: WaitListDataModel) {
        when (dataModel.type) {
            "LB" -> {
                setupLowBalanceLayout(data = dataModel.data as HashMap<String, Any?>)
            }

            "UB" -> {
                setupUserIsBlockedLayout(hashMap = dataModel.data as HashMap<String, Any?>)

            }

            "AIQ" -> {
                setupAlreadyInQueueLayout(listOfMaps = dataModel.data as java.util.ArrayList<HashMap<String, Any?>>?)

            }

            "BCM" -> {
                setupWaitListIsNotAvailableForYouLayout(data = dataModel.data as HashMap<String, Any?>)

            }
        }
    }

    /**
     * Every path that shows this bar hides it again when its result, success or error, arrives.
     */
    fun showProgress() {
        binding.progressPb.visibility = View.VISIBLE
    }

    fun hideProgress() {
        binding.progressPb.visibility = View.GONE
    }


}
