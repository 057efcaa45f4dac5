/*
 * A dialog that shows the signed-in user's wait-list status and lets them leave a list. When the
 * view is created it shows a spinner and waits for showUsersInQueueInfo. If that value is true, it
 * starts observing thisUserQueueInfoLiveData and then asks the view model to fetch; otherwise it
 * shows the info page. Each screen change clears layoutContainer and adds one freshly inflated
 * child layout. The queue page can open a confirmation page, which calls quitMyWaitList and then
 * closes the dialog.
 */
package com.obvodor.obvodor.inqueuesession.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentAnyUserQueueInfoDialogBinding
import com.obvodor.obvodor.databinding.LayoutWaitListInfoForUsersBinding
import com.obvodor.obvodor.databinding.LayoutWantToQuitWaitListBinding
import com.obvodor.obvodor.databinding.LayoutYouAreInWaitListOfBinding
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.inqueuesession.data.models.InQueueOfListenerModel
import com.obvodor.obvodor.inqueuesession.ui.viewmodel.AnyUserQueueInfoDialogViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Annotated for Hilt field injection, so obvoDorAnalytics is filled before the lifecycle callbacks
 * below use it.
 */
@AndroidEntryPoint
class AnyUserQueueInfoDialog : Hilt_AnyUserQueueInfoDialog() {
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics
    /**
     * The viewModels() delegate scopes the view model to this fragment and creates it lazily on
     * first access.
     */
    private val anyUserQueueInfoDVM: AnyUserQueueInfoDialogViewModel by viewModels()
    /**
     * Assigned in onCreateView, and every helper below reads it, so none of them may run before
     * that.
     */
    private lateinit var binding:FragmentAnyUserQueueInfoDialogBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    companion object {
        private const val TAG = "AnyUserQueueInfoDialog"
    }

    /**
     * Called only once showUsersInQueueInfo is true. On Error, a toast appears, any attached list
     * goes to handleErrorData, and the info page is shown as a fallback. On Success, a null or
     * empty list leaves the current content unchanged.
     */
    private fun attachInQueInfoLiveDataObservers(){
        anyUserQueueInfoDVM.thisUserQueueInfoLiveData.observe(viewLifecycleOwner, Observer { resource ->
            when(resource){
                is ObvoDorContentResource.Loading ->{
                    showProgress()
                }
                is ObvoDorContentResource.Error ->{
                    hideProgress()
                    Toast.makeText(requireContext(),resource.message,Toast.LENGTH_SHORT).show()
                    // An error may carry no data; only a non-null list is passed on.
                    resource.data?.let{
                        handleErrorData(it)
                    }
                    setupLandingPageLayout()
                }
                is ObvoDorContentResource.Success ->{
                    hideProgress()
                    setupThisUserInQueueInfoLayout(resource.data)
                }
            }
        })
    }

    /**
     * Only the last element's errorIntent is used. For example, with three models only the third
     * one's intent is forwarded, and an empty list or a null intent does nothing.
     */
    private fun handleErrorData(errorDataList:ArrayList<InQueueOfListenerModel>){
        if(errorDataList.isEmpty().not()){
            errorDataList.last().errorIntent?.let{errorIntent ->
                lifecycleScope.launch {
                     anyUserQueueInfoDVM.handleErrorIntent(errorIntent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies a frameless style with the bottom-sheet theme, and it must be set before the
        // dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAnyUserQueueInfoDialogBinding.inflate(
            inflater,
            container,
            false
        )
        // BottomSheetBehavior.from throws if the view's layout params do not carry a
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.anyUserQueueInfoBottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.setCanceledOnTouchOutside(true)
        // Any state other than expanded is forced back to expanded, so dragging or collapsing
        // snaps the sheet open again; only a dismiss or an outside touch closes it.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView("AnyUserQueueInfoDialog")
        // The spinner stays visible until showUsersInQueueInfo emits and a branch hides it.
        showProgress()
        binding.closeDialog.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("CloseDialogBt","AnyUserQueueInfoDialog")
            dialog?.dismiss()
        }
        // A null value is handled like false and leads to the info page.
        anyUserQueueInfoDVM.showUsersInQueueInfo.observe(viewLifecycleOwner, Observer { hasJoinedOnce: Boolean? ->
            if (hasJoinedOnce == true) {
                // The observer is attached before the fetch starts, so the Loading, Error and
                // Success values that the fetch posts reach this screen.
                attachInQueInfoLiveDataObservers()
                lifecycleScope.launch {
                   anyUserQueueInfoDVM.getThisUserQueueInfo()
                }
            } else {
                hideProgress()
                setupLandingPageLayout()
            }
        })
    }

    private fun showProgress(){
        binding.progressPb.visibility = View.VISIBLE
    }

    private fun hideProgress(){
        binding.progressPb.visibility = View.GONE
    }

    /**
     * Replaces the queue page with a confirmation page for the given model.
     */
    private fun setupAreSureWantToQuitListLayout(selectedModel:InQueueOfListenerModel){
        binding.layoutContainer.removeAllViews()
        val layoutInflater = layoutInflater
        val layoutWantToQuitWaitListBinding = LayoutWantToQuitWaitListBinding.inflate(layoutInflater,binding.layoutContainer,false)
        binding.apply {
            layoutWantToQuitWaitListBinding.quitListBt.setOnClickListener {
                obvoDorAnalytics.logGeneralClick("quitListBt","QuitWaitListConfirmationWaitListPage")
                showProgress()
                lifecycleScope.launch {
                    // The async call is awaited at once in the same coroutine, so the quit runs in
                    // sequence. Its result is a nullable message that is toasted only when
                    // present.
                    val afterQuittingListenerRemainingSessionListAsync =
                        async{ anyUserQueueInfoDVM.quitMyWaitList(selectedModel.listenerKey!!,selectedModel.listenerName!!)}
                    val afterQuittingListenerRemainingSessionList =
                        afterQuittingListenerRemainingSessionListAsync.await()

                    if(afterQuittingListenerRemainingSessionList != null){
                        Toast.makeText(requireContext(),afterQuittingListenerRemainingSessionList,Toast.LENGTH_SHORT).show()
                    }
                    hideProgress()
                    // The dialog closes whether or not a message came back.
                    dialog?.dismiss()
                }
            }
            layoutWantToQuitWaitListBinding.cancelBt.setOnClickListener {
                obvoDorAnalytics.logGeneralClick("cancelBt","QuitWaitListConfirmationWaitListPage")
                dialog?.dismiss()
            }
            layoutContainer.addView(layoutWantToQuitWaitListBinding.root)
        }
    }

    /**
     * Shown when the user has not joined, and also as the fallback after an error.
     */
    private fun setupLandingPageLayout(){
        binding.layoutContainer.removeAllViews()
        val layoutInflater = layoutInflater
        val layoutWaitListInfoForUsersBinding = LayoutWaitListInfoForUsersBinding.inflate(
            layoutInflater,
            binding.layoutContainer,
            false
        )
        binding.apply{
            layoutWaitListInfoForUsersBinding.gotItBt.setOnClickListener {
                obvoDorAnalytics.logGeneralClick("GotItBt","JoinWaitListInfoPage")
                dialog?.dismiss()
            }
            layoutContainer.addView(layoutWaitListInfoForUsersBinding.root)
        }
    }

    /**
     * Only the first entry is displayed; a null or empty list returns without touching the
     * container.
     */
    private fun setupThisUserInQueueInfoLayout(usersList:ArrayList<InQueueOfListenerModel>?){
        if(usersList != null && usersList.isEmpty().not()){
            val selectedModel = usersList[0]
            binding.layoutContainer.removeAllViews()
            val layoutInflater = layoutInflater
            val layoutYouAreInWaitListOfBinding = LayoutYouAreInWaitListOfBinding.inflate(layoutInflater,binding.layoutContainer,false)
            binding.apply {
                layoutYouAreInWaitListOfBinding.apply {
                    listenerNameTv.text = selectedModel.listenerName
                    // positionInQueue is put straight into the text view as given.
                    currentPositionNumberTv.text = selectedModel.positionInQueue
                    quitListBt.setOnClickListener {
                        obvoDorAnalytics.logGeneralClick("quitListBt","AlreadyInQueueWaitListPage")
                        // Passes the displayed model along so the confirmation page quits the same
                        // listener.
                        setupAreSureWantToQuitListLayout(selectedModel)
                    }
                    gotItBt.setOnClickListener {
                        obvoDorAnalytics.logGeneralClick("gotItBt","AlreadyInQueueWaitListPage")
                        dialog?.dismiss()
                    }
                }
                layoutContainer.addView(layoutYouAreInWaitListOfBinding.root)
            }

        }
    }
}
