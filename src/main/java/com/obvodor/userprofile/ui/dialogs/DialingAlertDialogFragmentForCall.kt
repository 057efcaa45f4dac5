/*
 * Shows a dialog for one user whose key comes from the fragment arguments. It tells how many
 * minutes of calling the balance allows, or the minimum balance needed, and offers call, recharge
 * or cancel. The view model publishes the detailed user model through LiveData, observed from
 * onViewCreated, and initiateUI uses it to fill the texts and wire the buttons. Pressing call
 * checks three runtime permissions and asks for any that are missing; after a denial it shows
 * either a rationale dialog or a dialog leading to the app settings page. With the permissions
 * held, it may show a user policy dialog, or else asks the view model to request the call. Both
 * recharge paths store the key in shared preferences and navigate to the wallet or paywall graph.
 */
package com.obvodor.userprofile.ui.dialogs

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.content.data.models.user.DetailedUserModel
import com.obvodor.content.ui.dialogs.policyrelated.UserPolicyDialogFragment
import com.obvodor.healing.userstate.data.repos.UserStateNotAllowedToSendRequest
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.navigator.data.directions.DirectionNotFoundException
import com.obvodor.locally.data.ObvoDorSharedPrefKeys
import com.obvodor.userprofile.R
import com.obvodor.content.data.models.user.SessionButton
import com.obvodor.userprofile.databinding.FragmentDialingAlertDialogBinding
import com.obvodor.userprofile.ui.viewmodels.DialingAlertDialogFragmentViewModel
import com.obvodor.utilities.data.NotInUse

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

//is not in use
@NotInUse(reason = "not in use")
@AndroidEntryPoint
class DialingAlertDialogFragmentForCall: Hilt_DialingAlertDialogFragmentForCall() {
    /**
     * Assigned in onCreateView; initiateUI reads it and is only reached from the observer started
     * in onViewCreated, after that assignment.
     */
    private lateinit var binding: FragmentDialingAlertDialogBinding

    /**
     * Factory passed, together with selectedUserKey, to provideViewModelFactory, which the
     * viewModels delegate below uses to build the view model.
     */
    @Inject
    lateinit var dialingAlertDialogViewModel: DialingAlertDialogFragmentViewModel.Factory

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    lateinit var obvoDorLocally: ObvoDorLocally

    @Inject
    lateinit var obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys
    /**
     * Lazy, so the arguments are read on first use, when the view model is first built. If no
     * String is stored under SELECTED_USER_KEY, the !! throws a NullPointerException at that
     * point.
     */
    private val selectedUserKey by lazy {
        arguments?.getString(SELECTED_USER_KEY)!!
    }
    private val dialingAlertDialogFragmentViewModel by viewModels<DialingAlertDialogFragmentViewModel>{
        DialingAlertDialogFragmentViewModel.provideViewModelFactory(dialingAlertDialogViewModel,selectedUserKey)
    }


    /**
     * The same array is requested, checked in hasCallingPermissions and tested for a rationale, so
     * all three stay in step.
     */
    private var callingPermissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA
    )



    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created, which the activity result API requires; launching later from a click is allowed.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { isGranted ->
            onPermissionResult(isGranted)
        }
    private fun askForCallingPermissions(){
        requestPermissionLauncher.launch(
            callingPermissions
        )
    }
    /**
     * Receives each requested permission name mapped to whether it was granted. When every entry
     * is true nothing happens: the call is not retried, so the user presses call again.
     */
    private fun onPermissionResult( map:Map<String,Boolean>){

        map.entries.forEach {
            val permissionName = it.key
            val isGranted = it.value
        }
        if(!map.entries.all { it.value }){
            // Becomes true if the system says at least one of the three may still be asked for
            // with an explanation. When none may, the permissions can then only be granted from
            // the settings screen.
            var isRationaleShown = false
            callingPermissions.forEach {
                if(shouldShowRequestPermissionRationale(it)){
                    isRationaleShown = true
                }
            }
            if(isRationaleShown){
                showCallingPermissionRationale()
            }else{
                Toast.makeText(requireContext(),"Permission Denied",Toast.LENGTH_SHORT).show()
                showGiveCallingPermsFromSettingsDialog()
            }
        }

    }


    /**
     * Asks again through the same launcher, so the answer comes back to onPermissionResult and can
     * lead to these dialogs once more.
     */
    private fun onRationaleOkClicked(di: DialogInterface, i: Int) {
        askForCallingPermissions()
    }
    /**
     * Opens this app's details page in system settings through a package: URI. If starting it
     * throws, for example when no activity handles the intent, a toast asks the user to change it
     * manually.
     */
    private fun onOpenSettingsClicked(di: DialogInterface, i: Int){
        try {
            val DetailsPage = Intent()
            DetailsPage.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            DetailsPage.data = Uri.parse("package:" + requireActivity().packageName)
            startActivity(DetailsPage)
        } catch (ex: Exception) {
            Toast.makeText(
                requireContext(),
                "Change it manually from the app settings",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    private fun showCallingPermissionRationale(){
        MaterialAlertDialogBuilder(requireContext(),R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Calling Permission Alert")
            .setMessage("Phone, Audio Record and Camera permission is required, without this Calling feature will not work properly. Please allow permissions")
            .setPositiveButton("Ok",::onRationaleOkClicked)
            .setNegativeButton("Cancel",null)
            .show()
    }
    private fun showGiveCallingPermsFromSettingsDialog(){
        MaterialAlertDialogBuilder(requireContext(),R.style.AppTheme_RoundedCornersDialog)
            .setTitle("Calling Permission Denied")
            .setMessage("Phone, Audio Record and Camera permission is required, without this Calling feature will not work properly. Please allow permission from the app settings")
            .setPositiveButton("Ok",::onOpenSettingsClicked)
            .setNegativeButton("Cancel",null)
            .show()
    }





    /**
     * True only when every entry of callingPermissions is granted in the current context.
     */
    private fun hasCallingPermissions(): Boolean{
        return hasPermissions(requireContext(),*callingPermissions)
    }
    private fun hasPermissions(context: Context, vararg permissions:String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * The dialog is built with the theme this returns. Because of this override, the theme passed
     * to setStyle in onCreate is not used, and only STYLE_NO_FRAME from that call takes effect.
     */
    override fun getTheme(): Int {
        return R.style.AppTheme_RoundedCornersDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, for the style to apply.
        setStyle(STYLE_NO_FRAME, R.style.ThemeOverlay_MaterialComponents_Dialog)
    }

    @SuppressLint("SetTextI18n")
    private fun initiateUI(detailedUserModel: DetailedUserModel, sessionButtonUiState: SessionButton.CallNowButton) {
        if(sessionButtonUiState.isUserAllowedToSendRequest){
            // Milliseconds are truncated to whole minutes. For example, 125000 ms gives 2, shown
            // as "2" followed by the minutes string.
            val durationInMills = sessionButtonUiState.maximumTimeAllowed
            val durationInMinutes = TimeUnit.MILLISECONDS.toMinutes(durationInMills).toString()

            binding.dialogTextView.text = getString(R.string.You_have_balance_to_talk_for)
            binding.dialogDurationTextView.text = "$durationInMinutes ${getString(R.string.minutes)}"

            binding.dialogNegativeBt.text = getString(R.string.recharge)
            binding.dialogPositiveBt.text = getString(R.string.call)

            binding.dialogPositiveBt.setOnClickListener {
                onCallClicked(detailedUserModel,it)
            }
            binding.dialogNegativeBt.setOnClickListener {
                onRechargeNowClicked(it)
            }
        }else{
            // not much balance so cant send request
            binding.dialogPositiveBt.alpha = 1f
            // In this branch the roles swap: the positive button recharges and the negative one
            // only cancels, while in the allowed branch the negative button recharges.
            binding.dialogPositiveBt.text = getString(R.string.recharge)

            // The amount is divided by 100.0 for display. For example, 5000 is shown as the
            // currency symbol, then "50.0/-", then the user's name.
            val minimumBalanceToChat = dialingAlertDialogFragmentViewModel.getMinimumBalanceAllowedToChat(sessionButtonUiState.perMinChatRate)

            binding.dialogTextView.text = "${getString(R.string.you_should_have_at_least)} " +
                    "${detailedUserModel.currencySymbol} ${minimumBalanceToChat/100.0}/- " +
                    getString(R.string.to_call_with) + " ${detailedUserModel.userName}"

            binding.dialogPositiveBt.setOnClickListener {
                onRechargeButtonClicked(it)
            }
            binding.dialogNegativeBt.setOnClickListener {
                onCancelClicked(it)
            }
        }

    }

    /**
     * Without all permissions it only starts the request; the user must tap call again once they
     * are granted.
     */
    private fun onCallClicked(detailedUserModel: DetailedUserModel, view: View){
        if(!hasCallingPermissions()){
            askForCallingPermissions()
        }else{
            // Runs in lifecycleScope, so the suspend calls are cancelled if the fragment is
            // destroyed.
            lifecycleScope.launch {
                val showUserPolicy = dialingAlertDialogFragmentViewModel.showUserPolicy()
                // When the policy must be shown, the call is not requested on this tap, and the
                // dialog stays open.
                if(showUserPolicy){
                    // show dialog
                    // check if prev instance is already there or not
                    if( childFragmentManager.findFragmentByTag("UserPolicyDialogFrag") == null){
                        val userPolicyDialogFragment = UserPolicyDialogFragment.newInstance()
                        userPolicyDialogFragment.show(childFragmentManager,"UserPolicyDialogFrag")
                        return@launch
                    }else{
                        // A dialog already under that tag means one is still showing, so no second
                        // one is added.
                        Toast.makeText(requireContext(),"Wait and try again",Toast.LENGTH_SHORT).show()
                        return@launch
                    }
                }
                try {
                    // pressed call
                    val name = detailedUserModel.userName
                    val userKey = detailedUserModel.userKey

                    dialingAlertDialogFragmentViewModel.requestForCall(userKey,name)
                }catch (e: UserStateNotAllowedToSendRequest){
                    // The user sees the exception's own message, and the error is also recorded.
                    Toast.makeText(requireContext().applicationContext, e.message, Toast.LENGTH_SHORT).show()
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                }
                catch (e: CancellationException){
                    // Rethrown so that coroutine cancellation is not shown or recorded as an
                    // error. It must be caught before the general Exception catch below, which
                    // would otherwise take it.
                    throw e
                }
                catch (e: Exception){
                    Toast.makeText(requireContext().applicationContext, getString(R.string.some_thing_went_wrong), Toast.LENGTH_SHORT).show()
                    obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
                }

                // Reached after a request or a handled error, but not after the policy branches
                // that return early.
                dialog?.dismiss()
            }
        }

    }
    /**
     * Logs the recharge click, closes the dialog and opens the wallet, the same steps as
     * onRechargeButtonClicked.
     */
    private fun onRechargeNowClicked(view: View){
        obvoDorAnalytics.logClickOnRechargeNowWhenDialing()
        dialog?.dismiss()
        openWalletForThisUser()
    }

    /**
     * Used by the positive button when the balance is too low; same steps as onRechargeNowClicked.
     */
    private fun onRechargeButtonClicked(view: View){
        obvoDorAnalytics.logClickOnRechargeNowWhenDialing()
        dialog?.dismiss()
        openWalletForThisUser()
    }
    private fun onCancelClicked(view: View){
        dialog?.dismiss()
    }

    /**
     * The selected user key is saved under the last opened profile key (the key comes from the
     * fragment arguments), and the wallet opens.
     */
    private fun openWalletForThisUser(){
        // remembers the selected user as the last opened profile
        obvoDorLocally.saveToObvoDorSharedPreferences(obvoDorSharedPrefKeys.LAST_USER_PROFILE_UID,selectedUserKey)
        // the wallet opens as home opens it: the paywall graph for a user without a wallet
        try {
            findNavController().navigate(
                if (dialingAlertDialogFragmentViewModel.isUserWalletExist()) R.id.navigate_to_wallet_graph else R.id.navigate_to_paywall_graph
            )
        } catch (e: Exception) {
            // A failing navigate call is wrapped with TAG and recorded instead of crashing the
            // app, and the dialog is already dismissed at that point.
            obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException("$TAG openWalletForThisUser: $e"))
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        binding = FragmentDialingAlertDialogBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view's lifecycle so updates stop when the view is destroyed; a null value is
        // ignored.
        dialingAlertDialogFragmentViewModel.selectedUserDetailedModelLiveData.observe(viewLifecycleOwner){
            it?.let { detailedModel ->
                val buttonUiState = detailedModel.showCallButton
                // Throws a ClassCastException if showCallButton is any other SessionButton. After
                // this line the value is smart-cast, so it can be passed as a CallNowButton.
                buttonUiState as SessionButton.CallNowButton
                initiateUI(detailedModel,buttonUiState)
            }

        }
    }
    companion object{
        /**
         * Prefix of the message recorded when navigation fails in openWalletForThisUser.
         */
        const val TAG = "DialingAlertDF_ForCall"
        /**
         * Argument name under which the creator must put the selected user's key as a String.
         */
        const val SELECTED_USER_KEY = "selectedExpertKey"

    }

}
