/*
 * Runs a full-screen dialog where the user finishes a profile: they choose a handle and pick
 * languages from chips, see their name, age, gender and photo, and then save. The fragment keeps
 * no profile state of its own. Each edit or chip tap goes to CreateHealerViewModel, and every
 * displayed value comes back through LiveData observers registered in onViewCreated. Saving calls
 * updateHealerDetails, and the exceptions it throws become field errors or toasts. The save's
 * progress and result arrive through updateUserDetailsLiveData, which drives a blocking progress
 * dialog and closes this fragment on success. onCreateView must assign binding before
 * onViewCreated registers observers and listeners.
 */
package com.obvodor.userprofile.ui.dialogs

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.chip.Chip
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.objects.LanguageIsNullException
import com.obvodor.auth.data.objects.ObvoDorHandleException
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.userprofile.R
import com.obvodor.userprofile.databinding.DialogFragmentCreateHealerBinding
import com.obvodor.userprofile.ui.viewmodels.CreateHealerViewModel
import com.obvodor.weheallib.ui.alertdialogs.ObvoDorAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreateHealerDialogFragment : Hilt_CreateHealerDialogFragment() {

    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogFragmentCreateHealerBinding

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics
    /**
     * Scoped to this fragment by viewModels, so the same instance serves every observer here and
     * survives configuration changes.
     */
    private val createHealerViewModel by viewModels<CreateHealerViewModel>()

    /**
     * Built lazily because requireContext only works once the fragment is attached. It is
     * non-cancelable so the user cannot close it mid-save; only updateUserDetailsLiveData shows or
     * dismisses it.
     */
    private val progressDialogBuilder by lazy {
        ObvoDorAlertDialogBuilder(requireContext())
            .setTitle("Updating User Profile...")
            .setMessage("Please wait while we set you up")
            .setCancelable(false)
            .create()
    }
    private val obvoDorHandleTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Sends each edit, including partial handles, to the view model, which reports the handle
        // status through userObvoDorHandleStatusLiveData.
        override fun afterTextChanged(s: Editable?) {
            createHealerViewModel.updateUserObvoDorHandle(s.toString())
        }

    }

    companion object {

        const val TAG = "CreateHealerDialogFrag"
        /**
         * Takes no arguments because all screen data comes from the view model.
         */
        fun newInstance(): CreateHealerDialogFragment {
            return CreateHealerDialogFragment()
        }
    }


    /**
     * Runs at the end of onViewCreated, after the observers, so binding is already set when the
     * watcher and click listener attach.
     */
    private fun initiateUIListeners() {
        binding.obvodorHandleEditText.addTextChangedListener(obvoDorHandleTextWatcher)
        binding.saveYourProfile.setOnClickListener {
            obvoDorAnalytics.logGeneralClick("saveYourProfileBt", TAG)
            // The try only catches exceptions thrown synchronously by updateHealerDetails. The
            // save's own success or failure arrives later through updateUserDetailsLiveData.
            try {
                createHealerViewModel.updateHealerDetails()
            } catch (e: ObvoDorHandleException) {
                binding.obvodorHandleInputLayout.error = e.message
                binding.obvodorHandleInputLayout.requestFocus()
            } catch (e: LanguageIsNullException) {
                binding.userLangInputChipGroup.requestFocus()
                Toast.makeText(
                    requireActivity().applicationContext,
                    e.message,
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                Toast.makeText(
                    requireActivity().applicationContext,
                    e.message ?: "Unknown Error",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME together with FullscreenTheme lets the dialog fill the screen without the
        // default dialog frame.
        setStyle(STYLE_NO_FRAME, R.style.FullscreenTheme)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFragmentCreateHealerBinding.inflate(inflater, container, false)
        // This flag is needed for the statusBarColor and navigationBarColor assignments below to
        // take effect; the safe calls skip all window setup when dialog or window is null.
        @Suppress("DEPRECATION")
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), com.obvodor.weheallib.R.color.new_background_color)
        // ADJUST_PAN moves the window so the focused field stays above the keyboard instead of
        // resizing the layout.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialog?.window?.navigationBarColor =
            ContextCompat.getColor(requireContext(), R.color.new_background_color)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        obvoDorAnalytics.logScreenView(TAG)

        createHealerViewModel.userProfilePictureUriLiveData.observe(viewLifecycleOwner) {
            // centerCrop followed by circleCrop renders the picture as a round avatar filling the
            // image view.
            Glide.with(binding.userImage.context)
                .load(it)
                .centerCrop()
                .circleCrop()
                .into(binding.userImage)
        }

        createHealerViewModel.userNameLiveData.observe(viewLifecycleOwner) {
            // Only the first word of the name goes into the greeting, so "first last" becomes
            // "first". An empty name splits to a single empty string, which leaves the greeting
            // without a name.
            binding.welcomeText.text = "${getString(R.string.hey)} ${it.split(" ")[0]}, \n${
                resources.getString(
                    R.string.we_would_like_to_know_you_more
                )
            }"
            binding.userNameTv.text = "${resources.getString(R.string.your_name)} $it"
        }

        createHealerViewModel.userObvoDorHandleLiveData.observe(viewLifecycleOwner) {
            // setText would fire the text watcher, which sends the value back to the view model
            // and could trigger another emission; comparing first breaks that loop and avoids
            // resetting the cursor while the user types.
            if (binding.obvodorHandleEditText.text.toString() != it) {
                binding.obvodorHandleEditText.setText(it)
            }

        }

        // Error sets the message but keeps the current end icon, and Loading swaps in the loading
        // icon without clearing an earlier error; only Success clears the error and shows the
        // check icon.
        createHealerViewModel.userObvoDorHandleStatusLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ObvoDorUserResource.Error -> {
                    binding.obvodorHandleInputLayout.error = it.message
                }

                is ObvoDorUserResource.Loading -> {
                    binding.obvodorHandleInputLayout.endIconDrawable =
                        ContextCompat.getDrawable(
                            binding.obvodorHandleInputLayout.context,
                            R.drawable.ic_loading_animation
                        )
                }

                is ObvoDorUserResource.Success -> {
                    binding.obvodorHandleInputLayout.endIconDrawable =
                        ContextCompat.getDrawable(
                            binding.obvodorHandleInputLayout.context,
                            com.obvodor.weheallib.R.drawable.ic_check_circle_cyan_24dp
                        )
                    binding.obvodorHandleInputLayout.error = null
                }
                else -> {}
            }
        }

        createHealerViewModel.userAgeLiveData.observe(viewLifecycleOwner) {
            // A null age is ignored, so the text view keeps whatever it showed before.
            if (it != null) {
                binding.userAgeTv.text =
                    "${resources.getString(R.string.age_with_colon)}$it"
            }
        }

        createHealerViewModel.userGenderLiveData.observe(viewLifecycleOwner) {
            // A null gender is likewise ignored, leaving the previous text in place.
            if (it != null) {
                binding.userGenderTv.text =
                    "${resources.getString(R.string.gender_with_colon)}$it"
            }
        }

        createHealerViewModel.allLanguagesLiveData.observe(viewLifecycleOwner) {
            // Clearing first stops a new language list from adding duplicate chips. Rebuilt chips
            // start unchecked until selectedLanguagesLiveData emits again.
            binding.userLangInputChipGroup.removeAllViewsInLayout()
            it?.forEach { language ->
                val chip = Chip(binding.userLangInputChipGroup.context).apply {
                    isCheckable = true
                    checkedIcon = null
                    setChipBackgroundColorResource(R.color.chip_background_color)
                    setChipStrokeColorResource(R.color.chip_stroke_color)
                    setChipStrokeWidthResource(R.dimen.dimen_2dp)
                    setTextColor(ContextCompat.getColor(this.context, R.color.white))
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    text = language
                    // The tag equals the language text so the selected-languages observer can find
                    // this chip with findViewWithTag.
                    tag = language
                    // Toggles the language in the selected list on each tap
                    setOnClickListener { chipView ->
                        val clickedChip = chipView as Chip
                        // isSelected, not isChecked, is the state this toggle reads to decide
                        // between removing and adding.
                        if (clickedChip.isSelected) {
                            createHealerViewModel.removeThisLanguageFromSelectedLanguage(clickedChip.tag as String)
                            clickedChip.isSelected = false
                            clickedChip.isChecked = false
                        } else {
                            createHealerViewModel.addThisLanguagesToSelectedLanguage(clickedChip.tag as String)
                            clickedChip.isSelected = true
                            clickedChip.isSelected = true
                        }
                    }
                }
                binding.userLangInputChipGroup.addView(chip)
            }
        }

        createHealerViewModel.selectedLanguagesLiveData.observe(viewLifecycleOwner) {
            // This only turns chips on; it never unchecks chips absent from the list, which the
            // click listener handles. Languages with no matching chip yet are skipped because
            // findViewWithTag returns null.
            it?.forEach { selectedLang ->
                val chip = binding.userLangInputChipGroup.findViewWithTag(
                    selectedLang
                ) as Chip?
                if (chip != null && (!chip.isChecked || !chip.isSelected)) {
                    chip.isChecked = true
                    chip.isSelected = true
                }
            }
        }

        // Either outcome dismisses the progress dialog that Loading showed, so it never stays up
        // after a result.
        createHealerViewModel.updateUserDetailsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ObvoDorUserResource.Error -> {
                    progressDialogBuilder.dismiss()
                    Toast.makeText(
                        requireActivity().applicationContext,
                        it.message ?: "Unknown Error",
                        Toast.LENGTH_SHORT
                    ).show()
                }

                is ObvoDorUserResource.Loading -> {
                    progressDialogBuilder.show()
                }

                is ObvoDorUserResource.Success -> {
                    progressDialogBuilder.dismiss()
                    Toast.makeText(
                        requireActivity().applicationContext,
                        getString(R.string.clarity_listener_profile_successfully_updated),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Closes this dialog only after a successful save; on Error it stays open so
                    // the user can retry.
                    dismiss()
                }
                else -> {}
            }
        }

        // Called last so the listeners attach after all observers are registered.
        initiateUIListeners()
    }


}
