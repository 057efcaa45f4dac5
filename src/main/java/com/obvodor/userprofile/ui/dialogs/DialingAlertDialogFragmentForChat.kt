/*
 * Shows a dialog for one selected user whose key comes from the fragment arguments, observes that
 * user's detailed model from a view model, and fills the text and two buttons from the model's
 * chat button state. When the state allows a request, the positive button either shows a policy
 * dialog or asks the view model to send a chat request and then dismisses, while the negative
 * button leads to a recharge. Otherwise the dialog shows the minimum balance needed, and its
 * buttons open the wallet or just dismiss. Before opening the wallet, the selected key is saved to
 * shared preferences so the profile can be restored.
 */
package com.obvodor.userprofile.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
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
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DialingAlertDialogFragmentForChat : Hilt_DialingAlertDialogFragmentForChat() {

  companion object {
    const val TAG = "DialingAlertDF_ForChat"
    /**
     * Argument name under which callers must pass the selected user's key; selectedUserKey reads
     * it back.
     */
    const val SELECTED_USER_KEY = "selectedExpertKey"
  }

  @Inject
  lateinit var dialingAlertDialogViewModel:
    DialingAlertDialogFragmentViewModel.Factory

  @Inject
  lateinit var obvoDorAnalytics: ObvoDorAnalytics

  @Inject
  lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

  @Inject
  lateinit var obvoDorLocally: ObvoDorLocally

  @Inject
  lateinit var obvoDorSharedPrefKeys: ObvoDorSharedPrefKeys

  private lateinit var binding: FragmentDialingAlertDialogBinding


  /**
   * Read once, on first use, with a non-null assertion, so a missing argument throws
   * NullPointerException when the view model is first built or when the wallet is opened.
   */
  private val selectedUserKey: String by lazy {
    arguments?.getString(SELECTED_USER_KEY)!!
  }

  /**
   * Built through the injected factory together with selectedUserKey, so the first access here
   * also triggers the argument read above.
   */
  private val dialingAlertDialogFragmentViewModel: DialingAlertDialogFragmentViewModel by viewModels {
    DialingAlertDialogFragmentViewModel.provideViewModelFactory(
      dialingAlertDialogViewModel, selectedUserKey
    )
  }

  override fun getTheme(): Int {
    return R.style.AppTheme_RoundedCornersDialog
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(
      STYLE_NO_FRAME,
      com.google.android.material.R.style.ThemeOverlay_MaterialComponents_Dialog
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    // attachToParent is false because the fragment hands the root back and the framework attaches
    // it itself.
    binding =
      FragmentDialingAlertDialogBinding.inflate(inflater, container, false)


    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Each emission rebinds every text and click listener, and a null model is ignored, which
    // leaves the inflated layout unchanged until a user arrives.
    dialingAlertDialogFragmentViewModel.selectedUserDetailedModelLiveData.observe(
      viewLifecycleOwner
    ) { detailedUserModel ->
      if (detailedUserModel == null) return@observe
      // Unchecked cast: if showChatButton holds any other SessionButton subtype, this throws
      // ClassCastException.
      val chatButtonUiState = detailedUserModel.showChatButton as SessionButton.ChatNowButton

      initiateUI(detailedUserModel, chatButtonUiState)
    }
  }


  private fun initiateUI(
    detailedUserModel: DetailedUserModel,
    chatButtonUiState: SessionButton.ChatNowButton
  ) {

    if (chatButtonUiState.isUserAllowedToSendRequest) {

      val totalBalanceInMS = chatButtonUiState.maximumTimeAllowed

      // toMinutes truncates, so 150000 ms (2.5 minutes) is shown as 2.
      val totalBalanceInMin =
        TimeUnit.MILLISECONDS.toMinutes(totalBalanceInMS).toString()

      binding.dialogTextView.text =
        getString(R.string.You_have_balance_to_talk_for)
      binding.dialogDurationTextView.text =
        "$totalBalanceInMin ${getString(R.string.minutes)}"

      binding.dialogNegativeBt.text = getString(R.string.recharge)

      binding.dialogPositiveBt.setOnClickListener {
        lifecycleScope.launch {
          // This runs in the fragment's lifecycleScope because the policy check and the chat
          // request are suspend calls.
          if (dialingAlertDialogFragmentViewModel.showUserPolicy()) {
            // The tag lookup keeps repeated taps from stacking a second policy dialog; while one
            // is showing, a toast appears instead and this dialog stays open.
            if (childFragmentManager.findFragmentByTag(
                "UserPolicyDialogFrag"
              ) == null
            ) {
              UserPolicyDialogFragment.newInstance().show(
                childFragmentManager, "UserPolicyDialogFrag"
              )
            } else {
              Toast.makeText(
                requireContext(),
                "Wait and try again", Toast.LENGTH_SHORT
              ).show()
            }
          } else {
            try {
              // Failures are split three ways: a not-allowed state shows its own message,
              // cancellation passes through, and anything else shows a generic message.
              dialingAlertDialogFragmentViewModel.requestForChat(
                detailedUserModel.userKey, detailedUserModel.userName
              )
            } catch (e: UserStateNotAllowedToSendRequest) {
              Toast.makeText(
                requireContext().applicationContext,
                e.message,
                Toast.LENGTH_SHORT
              ).show()

              obvoDorCrashlytics.recordRunTimeExceptionCrash(e)

              e.message

            } catch (e: CancellationException) {
              // Rethrown so coroutine cancellation still propagates instead of falling into the
              // generic Exception handler below.
              throw e
            } catch (e: Exception) {
              Toast.makeText(
                requireContext().applicationContext,
                getString(R.string.some_thing_went_wrong),
                Toast.LENGTH_SHORT
              ).show()

              obvoDorCrashlytics.recordRunTimeExceptionCrash(e)

              e.message

            }
            // Reached after a successful request or a handled failure, but not after a rethrown
            // cancellation.
            dialog?.dismiss()
          }
        }
      }

      // In this branch the negative button was relabelled as recharge, so it logs the recharge
      // click and opens the wallet.
      binding.dialogNegativeBt.setOnClickListener {
        obvoDorAnalytics.logClickOnRechargeNowWhenDialing()
        this.dialog?.dismiss()
        openWalletForThisUser()
      }

    } else {

      // Positive button is set to full opacity and relabelled as recharge, because chatting is not
      // allowed in this branch.
      binding.dialogPositiveBt.alpha = 1.0f
      binding.dialogPositiveBt.text =
        getString(R.string.recharge)


      val minimumAmount =
        dialingAlertDialogFragmentViewModel.getMinimumBalanceAllowedToChat(
          chatButtonUiState.perMinChatRate
        )

      // The minimum is divided by 100.0 for display, so a value of 5000 appears as 50.0 after the
      // currency symbol.
      binding.dialogTextView.text =
        "${getString(R.string.you_should_have_at_least)} ${detailedUserModel.currencySymbol} ${minimumAmount / 100.0}/- ${getString(
          R.string.to_chat_with
        )} ${detailedUserModel.userName}"


      binding.dialogPositiveBt.setOnClickListener {
        obvoDorAnalytics.logClickOnRechargeNowWhenDialing()
        this.dialog?.dismiss()
        openWalletForThisUser()
      }
      // Only closes the dialog; nothing is saved and no navigation happens.
      binding.dialogNegativeBt.setOnClickListener {
        this.dialog?.dismiss()
      }
    }


  }


  /**
   * Stores the profile uid under LAST_USER_PROFILE_UID, so the user can be found again after a
   * recharge, and opens the wallet.
   */
  private fun openWalletForThisUser() {
    obvoDorLocally.saveToObvoDorSharedPreferences(
      obvoDorSharedPrefKeys.LAST_USER_PROFILE_UID,
      selectedUserKey
    )
    // the wallet opens as home opens it: the paywall graph for a user without a wallet
    try {
      findNavController().navigate(
        if (dialingAlertDialogFragmentViewModel.isUserWalletExist()) R.id.navigate_to_wallet_graph else R.id.navigate_to_paywall_graph
      )
    } catch (e: Exception) {
      // A failed navigation is recorded instead of crashing, wrapped in DirectionNotFoundException
      // together with the tag and the original exception text.
      obvoDorCrashlytics.recordRunTimeExceptionCrash(DirectionNotFoundException("$TAG openWalletForThisUser: $e"))
    }
  }
}
