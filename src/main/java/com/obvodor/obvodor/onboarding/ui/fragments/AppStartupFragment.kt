/*
 * The first screen at startup. Every time its view reaches RESUMED, it checks the device's
 * developer-options setting. If the setting is on, it shows a non-cancelable warning dialog. If it
 * is off, it asks AppStartupViewModel to move on. The view model also drives two other paths:
 * back-press events clear the back stack, and user-loading errors are shown in a text view. The
 * binding exists only between onCreateView and onDestroyView, and all observers are tied to
 * viewLifecycleOwner so they never touch it outside that window.
 */
package com.obvodor.obvodor.onboarding.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentAppStartupBinding
import com.obvodor.obvodor.onboarding.ui.viewmodels.AppStartupViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppStartupFragment : Hilt_AppStartupFragment() {
    private var _binding: FragmentAppStartupBinding? = null
    @Inject lateinit var obvoDorAnalytics: ObvoDorAnalytics
    /**
     * The !! throws if the binding is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * The view model is created on first access and scoped to this fragment, so it survives
     * configuration changes.
     */
    private val appStartupViewModel by lazy {
        ViewModelProvider(this)[AppStartupViewModel::class.java]
    }

    /**
     * If the setting has never been written, getInt falls back to the default 0. A missing value
     * therefore reads as false, and a stored 1 reads as true.
     */
    internal fun isDeveloperModeEnable(context: Context): Boolean {
        return Settings.Secure.getInt(
            context.contentResolver,
            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
            0
        ) != 0
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAppStartupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }

    @SuppressLint("RepeatOnLifecycleWrongUsage")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logUserStateAsSpecialEvent(2000, TAG)

        // Collection is suspended while the view is below RESUMED. collectLatest cancels a
        // clearBackStack call that is still running when a newer back-press event arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            appStartupViewModel.onBackPressedFlow.collectLatest {
                appStartupViewModel.clearBackStack()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts on every resume. After the user returns from the settings screen,
            // the check runs again, and the app either shows the dialog again or navigates on.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                 if (isDeveloperModeEnable(requireContext())) {
                    MaterialAlertDialogBuilder(requireContext(),R.style.AppTheme_RoundedCornersDialog)
                        .setTitle("⚠️Caution")
                        .setMessage("Please turn off the developer options to use Clarity app :)")
                        .setPositiveButton("Change"){ _, _ ->
                            try {
                                // If no activity handles this intent, startActivity throws, and
                                // the catch below falls back to a toast with manual instructions.
                                startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS))
                            }catch (e: java.lang.Exception){
                                e.message
                                Toast.makeText(requireContext(),"Go to developer options settings, Switch off manually" , Toast.LENGTH_LONG).show()
                            }
                        }
                        .setCancelable(false)
                        .create().show()
                } else {
                    // This runs on each resume while developer options are off.
                    appStartupViewModel.navigateToNextFragment()
                }
            }
        }
        binding.lottieAnimationView.setFailureListener { e -> e.message }
        appStartupViewModel
            .getObvoDorUserErrorLiveData()
            .observe(viewLifecycleOwner) {
                it.toString()
                if (it is ObvoDorUserResource.Error) {
                    binding.loadingReasonMessageTv.visibility = View.VISIBLE
                    binding.loadingReasonMessageTv.text = it.message
                } else {
                    // INVISIBLE rather than GONE keeps the message's space in the layout, so the
                    // other views don't shift when an error appears.
                    binding.loadingReasonMessageTv.visibility = View.INVISIBLE
                }
            }
    }

    companion object {

        private const val TAG = "AppStartupFragment"
    }
}
