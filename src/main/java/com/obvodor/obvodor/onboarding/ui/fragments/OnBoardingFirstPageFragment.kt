/*
 * Runs the first onboarding screen. Once the view exists, it either goes straight to the
 * language-choice destination, when the shared activity view model says no authentication is
 * needed, or animates in header texts, three listener cards and the login controls. The phone
 * button asks the view model to go to phone auth or home. The WhatsApp button disables both
 * buttons, opens a wa.me link in whichever WhatsApp app is installed, and falls back to the phone
 * button on any failure. Policy links arrive through LiveData into fields that the clickable terms
 * text reads when clicked. Back presses come from a view model flow and need two presses within 2
 * seconds to finish the activity.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.navigator.data.directions.NavigationDestinations
import com.obvodor.utilities.data.makeLinks
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentFirstOnboardingBinding
import com.obvodor.obvodor.databinding.LayoutItemHorizontalListenerCardBinding
import com.obvodor.obvodor.home.ui.activity.MainActivity
import com.obvodor.obvodor.onboarding.ui.viewmodels.OnBoardingActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt fills the three injected fields when the fragment attaches, so they can be used from
 * onCreateView onward.
 */
@AndroidEntryPoint
class OnBoardingFirstPageFragment : Hilt_OnBoardingFirstPageFragment() {

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    lateinit var obvoDorLocally: ObvoDorLocally

    /**
     * Scoped to the host activity, so this fragment shares its navigation, back-press and referral
     * state with the activity and its other fragments.
     */
    private val onBoardingActivityViewModel: OnBoardingActivityViewModel by activityViewModels()
    /**
     * Holds the constant until the view model's LiveData sends a non-null link; the click handlers
     * read it at click time.
     */
    private var userPolicyLink: String = CLARITY_WEBSITE_LINK
    private var expertPolicyLink: String = CLARITY_WEBSITE_LINK
    private var _binding: FragmentFirstOnboardingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Set true by the first back press and reset to false 2000 ms later by a main-looper Handler;
     * a second press while it is true finishes the activity.
     */
    var doubleBackToExitPressedOnce = false
    private val phoneNumberWithCountryCode = "+910000000000"
    private val message = "Send message to activate :)"
    private val whatsappPackage = "com.whatsapp"
    private val whatsappBusinessPackage = "com.whatsapp.w4b"
    /**
     * Computed on first read through requireContext, so the first read must happen while the
     * fragment is attached; the result is then cached for the fragment instance and ignores later
     * installs or removals.
     */
    private val whatsAppInstalled : Boolean by lazy {
        isAppInstalled(whatsappPackage)
    }
    private val whatsAppBusinessInstalled : Boolean by lazy {
        isAppInstalled(whatsappBusinessPackage)
    }

    companion object {
        private const val CLARITY_WEBSITE_LINK = "https://www.wellness-app.example/"
        const val TAG = "OnBoardingFirstPageFrag"
    }


    /**
     * Shows the notification permission rationale if the device is running Android 13 or higher and the permission is not granted.
     */
    private fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        lifecycleScope.launchWhenResumed {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip
            // the whole check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)return@launchWhenResumed
            // Because the block runs under launchWhenResumed, this 2-second wait is suspended
            // while the fragment is not resumed.
            delay(2.seconds)
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                (activity as  MainActivity).showNotificationPermissionRationale()
            }
        }
    }

    /**
     * The click lambdas read the link field when tapped, not when attached, so a link delivered
     * later by the view model still takes effect without rebuilding the text.
     */
    private fun attachLinksCreator() {
        binding.privacyPolicyAndTncTv.text = "By clicking, I accept the T&C and Privacy Policy"
        binding.privacyPolicyAndTncTv.makeLinks(
            Pair("T&C", View.OnClickListener { openThisLinkInBrowser(userPolicyLink) }),
            Pair("Privacy Policy", View.OnClickListener { openThisLinkInBrowser(userPolicyLink) })
        )
    }

    /**
     * Observers are bound to the view lifecycle and are removed when the view is destroyed; null
     * emissions are ignored, so the last non-null value or the default stays in place.
     */
    private fun attachPolicyLinksGetter() {
        onBoardingActivityViewModel.userPolicyLinkLiveData.observe(viewLifecycleOwner){
            if (it != null){
                userPolicyLink = it
            }
        }

        onBoardingActivityViewModel.expertPolicyLinkLiveData.observe(viewLifecycleOwner){
            if (it != null) {
                expertPolicyLink = it
            }
        }
    }

    /**
     * Each lazy is evaluated at most once; if the consumer app is found, the business app check is
     * short-circuited and not run here.
     */
    private fun checkIfAnyWhatsappInstalled() : Boolean{
        return whatsAppInstalled || whatsAppBusinessInstalled
    }



    /**
     * The referral code is saved before navigating; the destination is phone auth when the view
     * model requires authentication, otherwise home.
     */
    private fun continueViaPhoneNumber(){
        readReferralCode()
        obvoDorAnalytics.logOnBoardingButton("LoginViaPhone_Bt")
        lifecycleScope.launch {
            if (onBoardingActivityViewModel.showAuthentication()) {
                onBoardingActivityViewModel.navigateToThisFragment(
                    NavigationDestinations.PHONE_AUTH_FRAGMENT,
                    null
                )
            } else {
                onBoardingActivityViewModel.navigateToThisFragment(
                    NavigationDestinations.FIRST_PAGE_TO_HOME_PAGE_FRAGMENT,
                    null
                )
            }
        }
    }

    /**
     * Runs on the IO dispatcher. networkCountryIso can be empty, for example with no network
     * registration; uppercasing turns "in" into "IN".
     */
    private fun getUserCountryCode(){
        lifecycleScope.launch(Dispatchers.IO){
            val telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val countryIso = telephonyManager.networkCountryIso.uppercase()
            // Only a non-empty code is written, so an earlier saved country code is not
            // overwritten with an empty one.
            if (countryIso.isNotEmpty() || countryIso.isNotBlank()){
                obvoDorLocally.saveToObvoDorSharedPreferences(
                    obvoDorLocally.obvoDorSharedPrefKeys.countryCode,
                    countryIso)
            }
        }
    }
    /**
     * Returns true only when getPackageInfo does not throw. NameNotFoundException means not
     * installed and returns false quietly; any other exception is recorded before returning false.
     */
    private fun isAppInstalled(packageName: String):Boolean {
        return try {
            val packageManager = requireContext().packageManager
            // API 33 added the PackageInfoFlags overload; older versions take the int-flag
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                //  If Android version >= 13
                packageManager.getPackageInfo(
                    packageName,
                    PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES.toLong())
                )
            } else packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }catch (e:Exception){
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            false
        }
    }

    /**
     * ActivityNotFoundException means no installed app handles ACTION_VIEW for the URI; toasts use
     * the application context.
     */
    private fun openThisLinkInBrowser(link:String){
        try {
            val webpage = Uri.parse(link)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            startActivity(intent)
        }catch (e: ActivityNotFoundException){
            Toast.makeText(
                requireContext().applicationContext,
                resources.getString(R.string.web_browser_app_not_found), Toast.LENGTH_SHORT).show()
        }catch(e:Exception){
            Toast.makeText(
                requireContext().applicationContext,
                resources.getString(R.string.some_thing_went_wrong), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Trimmed input that is empty or blank returns early, so no empty code is passed to the view
     * model and an earlier saved code stays as it is.
     */
    private fun readReferralCode() {
        val referralCode: String? = binding.referralCodeText.text?.trim()?.toString()
        if (referralCode.isNullOrBlank() || (referralCode.isEmpty())) return
        onBoardingActivityViewModel.saveReferralCode(
            referralCode
        )
    }

    /**
     * Picks the target app from the cached install flags. Every failure branch, including the
     * final no-app case, shows a toast and calls showContinueViaPhoneButton, which re-enables the
     * phone button that the WhatsApp click disabled.
     */
    fun sendMessageOnWhatsApp(){
        try {
            val uri = Uri.parse("https://wa.me/$phoneNumberWithCountryCode?text=$message")
            val sendIntent = Intent(Intent.ACTION_VIEW, uri)
            if (whatsAppInstalled && whatsAppBusinessInstalled){
                val packages = listOf(whatsappPackage, whatsappBusinessPackage)
                val intentsList = mutableListOf<Intent>()
                val packageManager = requireContext().packageManager
                // Each copy of the intent is pinned to one package and kept only if it resolves to
                // an activity.
                packages.forEach { packageName ->
                    val packageIntent = Intent(sendIntent).apply {
                        setPackage(packageName)
                    }
                    if (packageIntent.resolveActivity(packageManager) != null) {
                        intentsList.add(packageIntent)
                    }
                }
                // The first resolvable intent becomes the chooser's main target and the rest go in
                // as extra initial intents. When both resolve, com.whatsapp is primary and
                // com.whatsapp.w4b is extra. If neither resolves, removeAt(0) throws and the
                // generic catch falls back to the phone button.
                val chooserIntent = Intent.createChooser(intentsList.removeAt(0), "Choose an app")
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentsList.toTypedArray())
                startActivity(chooserIntent)
            }else if (whatsAppInstalled){
                sendIntent.setPackage(whatsappPackage)
                startActivity(sendIntent)
            }else if (whatsAppBusinessInstalled){
                sendIntent.setPackage(whatsappBusinessPackage)
                startActivity(sendIntent)
            }else{
                Toast.makeText(requireContext(),"Whatsapp not installed, Try via phone",Toast.LENGTH_LONG).show()
                showContinueViaPhoneButton()
            }
        }catch (e: ActivityNotFoundException){
            Toast.makeText(requireContext(),"Whatsapp not found, Try via phone",Toast.LENGTH_LONG).show()
            showContinueViaPhoneButton()
        }catch (e: Exception){
            obvoDorCrashlytics.recordRunTimeExceptionCrash(e)
            Toast.makeText(requireContext(),"Oops! Whatsapp not found, Try via phone",Toast.LENGTH_LONG).show()
            showContinueViaPhoneButton()
        }
    }

    /**
     * The three lists run in parallel by index, so nameList must not be longer than imageList or
     * expertAtList, or the index reads throw.
     */
    private fun setupTalkToPeopleWithSimilarExperience() {
        val nameList = listOf("Mira", "Ravi", "Tara")
        val imageList = listOf(R.raw.anusua, R.raw.tribhuwan, R.raw.aswairya)
        val expertAtList = listOf(
            "Breakup",
            "Relationship",
            "Loneliness"
        )
        // A staggered reveal that pauses while the fragment is not resumed. Summing the delays
        // (100+50+400, then 3×(100+100), then 400+100+150) gives 1800 ms before the terms text and
        // referral link appear.
        lifecycleScope.launchWhenResumed {
            delay(100)
            binding.headerText1.isVisible = true
            delay(50)
            binding.headerText2.isVisible = true

            // Clearing the container first means a rerun of this block rebuilds exactly three
            // cards instead of appending more.
            binding.listenerCardContainer.removeAllViews()
            binding.listenersCardHsv.isVisible = true
            delay(400)
            nameList.forEachIndexed { index, name ->
                delay(100)
                // Create view binding for each item
                val itemBinding = LayoutItemHorizontalListenerCardBinding.inflate(
                    layoutInflater,
                    binding.listenerCardContainer,
                    false
                )

                // Load image using Glide
                Glide.with(itemBinding.listenerImg)
                    .load(imageList[index])
                    .circleCrop()
                    .into(itemBinding.listenerImg)

                // Set text views
                itemBinding.listenerNameTv.text = name
                itemBinding.expertAtBt.text = expertAtList[index]

                binding.listenerCardContainer.addView(itemBinding.root)
                delay(100)
            }
            delay(400)
            binding.bottomLl.isVisible = true
            delay(100)

            // Records WhatsApp availability as the string user property "true" or "false", taken
            // from the cached install flags.
            if (checkIfAnyWhatsappInstalled()){
                showInstantLoginButton()
                obvoDorAnalytics.setUserProperty("isWhatsAppAvailable","true")
            }else{
                showContinueViaPhoneButton()
                obvoDorAnalytics.setUserProperty("isWhatsAppAvailable","false")
            }
            delay(150)
            binding.privacyPolicyAndTncTv.isVisible = true
            binding.haveAReferralTv.isVisible = true
        }
    }

    private fun setupUiActionListener(){
        // Swaps the referral link for the input field; readReferralCode later reads whatever was
        // typed there.
        binding.haveAReferralTv.setOnClickListener {
            obvoDorAnalytics.logOnBoardingButton("Have_a_referral_code_clicked")
            binding.referralTextInputLayout.isVisible = true
            binding.haveAReferralTv.isVisible = false
        }
        binding.continueViaPhoneBt.setOnClickListener {
            continueViaPhoneNumber()
        }
        binding.continueViaWhatsappBt.setOnClickListener {
            readReferralCode()
            obvoDorAnalytics.logOnBoardingButton("continueViaWhatsappBt")
            // When authentication is needed, both buttons are disabled and dimmed to alpha 0.4
            // before sendMessageOnWhatsApp; only its failure paths restore the phone button.
            if (onBoardingActivityViewModel.showAuthentication()) {
                lifecycleScope.launch {
                    binding.continueViaWhatsappBt.isEnabled = false
                    binding.continueViaWhatsappBt.alpha = 0.4f
                    binding.continueViaPhoneBt.isEnabled = false
                    binding.continueViaPhoneBt.alpha = 0.4f
                    binding.continueViaWhatsappBt.text = "Please wait..."
                    sendMessageOnWhatsApp()
                }
            } else {
                lifecycleScope.launch {
                    onBoardingActivityViewModel.navigateToThisFragment(
                        NavigationDestinations.FIRST_PAGE_TO_HOME_PAGE_FRAGMENT,
                        null
                    )
                }
            }
        }
    }

    private fun showContinueViaPhoneButton(){
        binding.continueViaWhatsappBt.isVisible = false
        binding.continueViaPhoneBt.isEnabled = true
        binding.continueViaPhoneBt.alpha = 1.0f
        binding.continueViaPhoneBt.isVisible = true
    }
    private fun showInstantLoginButton(){
        binding.continueViaPhoneBt.isVisible = true
        binding.continueViaWhatsappBt.isVisible = false
    }



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Creates the binding for this view instance; onDestroyView releases it.
        _binding = FragmentFirstOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment holding destroyed views; any later binding
        // access throws.
        _binding = null
    }


    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including each return from the browser or WhatsApp.
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When no authentication is needed, navigation to the language chooser is launched, but
        // the setup below still runs on this view.
        if (!onBoardingActivityViewModel.showAuthentication()){
            lifecycleScope.launch {
                onBoardingActivityViewModel.navigateToThisFragment(
                    NavigationDestinations.FIRST_PAGE_TO_CHOOSE_LANGUAGE_FRAG,
                    null
                )
            }
        }

        lifecycleScope.launchWhenResumed {
            // Example: a press at 0 s sets the flag and shows a toast; a press at 1.5 s finishes
            // the activity; a press at 2.5 s finds the flag reset and shows the toast again.
            // clearBackStack is called on both branches.
            onBoardingActivityViewModel.onBackPressedFlow.collectLatest {
                if (doubleBackToExitPressedOnce){
                    activity?.finish()
                    onBoardingActivityViewModel.clearBackStack()
                }else{
                    doubleBackToExitPressedOnce =true
                    Toast.makeText(requireContext(),getString(R.string.please_click_back_again_to_exit),Toast.LENGTH_SHORT).show()

                    Handler(Looper.getMainLooper()).postDelayed({
                        doubleBackToExitPressedOnce=false
                    }, 2000)
                    onBoardingActivityViewModel.clearBackStack()
                }
            }
        }

        // The policy observers are attached before the link text is built, and the country code
        // lookup and permission check run independently of the UI setup.
        setupTalkToPeopleWithSimilarExperience()
        attachPolicyLinksGetter()
        setupUiActionListener()
        attachLinksCreator()
        getUserCountryCode()
        askNotificationPermission()
    }
}
