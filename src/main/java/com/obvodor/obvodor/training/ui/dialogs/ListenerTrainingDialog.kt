/*
 * Renders a training module as a bottom sheet that cannot be cancelled. The module read from the
 * arguments is handed to ListenerTrainingViewModel, and every page emitted on
 * getCurrentPageStateFlow is drawn by showPage into an emptied container. Button and option events
 * enter through the companion's static handlers. These call the view model and never change pages
 * themselves. At most one MediaPlayer exists, and it is released on each page change and when the
 * view is destroyed.
 */
package com.obvodor.obvodor.training.ui.dialogs

import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.userstate.data.models.StateReason
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.FragmentListenerTrainingDialogBinding
import com.obvodor.obvodor.databinding.LayoutTrainingAudioQuestionBinding
import com.obvodor.obvodor.databinding.LayoutTrainingInfoBinding
import com.obvodor.obvodor.databinding.LayoutTrainingQuestionBinding
import com.obvodor.obvodor.databinding.LayoutTrainingResultBinding
import com.obvodor.obvodor.training.data.models.AudioQuestionItemModel
import com.obvodor.obvodor.training.data.models.OptionModel
import com.obvodor.obvodor.training.data.models.QuestionItemModel
import com.obvodor.obvodor.training.data.models.TrainingItemDataModel
import com.obvodor.obvodor.training.data.models.TrainingItemModel
import com.obvodor.obvodor.training.ui.uistates.PageType
import com.obvodor.obvodor.training.ui.uistates.TrainingPagesUiState
import com.obvodor.obvodor.training.ui.viewmodels.ListenerTrainingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Walks a listener through the training module the server sent with the go-online answer
 * (argument "moduleData"), one page at a time; the last page sends the answers and goes online.
 */
@AndroidEntryPoint
class ListenerTrainingDialog : Hilt_ListenerTrainingDialog() {

    companion object {
        private const val TAG = "ListenerTrainingDialog"
        const val MODULE_DATA = "moduleData"

        /**
         * A true result from setNextPage closes the dialog. Any exception is shown as a toast of
         * its message, and the page stays.
         */
        @JvmStatic
        fun onPrimaryActionClick(dialog: ListenerTrainingDialog, view: View) {
            try {
                if (dialog.listenerTrainingViewModel.setNextPage()) dialog.dismiss()
            } catch (ex: Exception) {
                Toast.makeText(view.context, ex.message, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Failures moving back are reported the same way, as a toast, and leave the page
         * unchanged.
         */
        @JvmStatic
        fun onSecondaryActionClick(dialog: ListenerTrainingDialog, view: View) {
            try {
                dialog.listenerTrainingViewModel.setPreviousPage()
            } catch (ex: Exception) {
                Toast.makeText(view.context, ex.message, Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Besides a true setNextPage, this is the only way out, since the dialog is not
         * cancelable.
         */
        @JvmStatic
        fun onTertiaryActionClick(dialog: ListenerTrainingDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onQuestionOptionChecked(
            item: QuestionItemModel, itemData: TrainingItemDataModel, dialog: ListenerTrainingDialog,
            uiState: TrainingPagesUiState, compoundButton: CompoundButton, isChecked: Boolean
        ) {
            // Checking one radio button unchecks the previous one, which also fires here with
            // false; only the newly checked button is handled.
            if (!isChecked) return
            // The tag set in addOptions holds the option key. Example: picking b saves b for the
            // question, along with a page state whose item has only b selected and isAnswered
            // true.
            val optionKey = compoundButton.tag.toString()
            dialog.listenerTrainingViewModel.saveThisAnsForThisQuestion(
                item.questionModel.questionKey, optionKey,
                uiState.copy(pageData = itemData.copy(itemData = item.setThisAnswer(optionKey)))
            )
        }

        @JvmStatic
        fun onAudioQuestionOptionChecked(
            item: AudioQuestionItemModel, itemData: TrainingItemDataModel, dialog: ListenerTrainingDialog,
            uiState: TrainingPagesUiState, compoundButton: CompoundButton, isChecked: Boolean
        ) {
            // Same flow for audio pages, using the audio model's own setThisAnswer.
            if (!isChecked) return
            val optionKey = compoundButton.tag.toString()
            dialog.listenerTrainingViewModel.saveThisAnsForThisQuestion(
                item.questionModel.questionKey, optionKey,
                uiState.copy(pageData = itemData.copy(itemData = item.setThisAnswer(optionKey)))
            )
        }
    }

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    @Inject
    lateinit var obvoDorCrashlytics: ObvoDorCrashlytics

    @Inject
    lateinit var listenerTrainingVMFactory: ListenerTrainingViewModel.Factory

    private lateinit var binding: FragmentListenerTrainingDialogBinding
    /**
     * At most one player is held; stopAudio releases it before another is made.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Read once, on first use. The typed getParcelable exists from API 33; older releases use the
     * untyped call with an as? cast. A missing or mistyped argument makes the !! throw.
     */
    private val trainingModule: StateReason.TrainingModuleActive by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(MODULE_DATA, StateReason.TrainingModuleActive::class.java)
        } else {
            requireArguments().getParcelable<Parcelable>(MODULE_DATA) as? StateReason.TrainingModuleActive
        }!!
    }

    /**
     * The factory lambda, and with it trainingModule, runs only when the view model is first
     * created for this dialog.
     */
    val listenerTrainingViewModel: ListenerTrainingViewModel by viewModels {
        ListenerTrainingViewModel.provideVMFactory(listenerTrainingVMFactory, this, trainingModule)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        // Back presses and outside taps do not close the sheet; only the dismiss calls in the
        // companion handlers do.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListenerTrainingDialogBinding.inflate(inflater, container, false)
        // Opens fully expanded instead of at the peek height.
        BottomSheetBehavior.from<ConstraintLayout>(binding.bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        // Next and previous share one listener type told apart by 0 and 1; the result page's cross
        // and retry buttons both get 2 and so act alike.
        binding.nextPageBt.setOnClickListener(TrainingDialogClickListener(this, 0))
        binding.previousPageBt.setOnClickListener(TrainingDialogClickListener(this, 1))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and starts over after a
            // stop. A null page draws nothing.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                listenerTrainingViewModel.getCurrentPageStateFlow.collect { page ->
                    if (page != null) showPage(page)
                }
            }
        }
    }

    /**
     * Rebuilds the page each time, so audio from the previous page is stopped and its views
     * dropped first. The previous button shows only when the state carries its text, and next is
     * hidden on the result page.
     */
    private fun showPage(page: TrainingPagesUiState) {
        stopAudio()
        binding.container.removeAllViews()
        binding.previousPageBt.isVisible = page.previousButton != null
        binding.previousPageBt.text = page.previousButton
        binding.nextPageBt.isVisible = page.pageType != PageType.RESULT_PAGE
        binding.nextPageBt.text = page.nextButton
        val inflater = layoutInflater
        val item = page.pageData.itemData
        // Result pages are matched by page type before the item's class is checked; an item that
        // is neither question kind falls to the info layout.
        when {
            page.pageType == PageType.RESULT_PAGE -> {
                val resultBinding = LayoutTrainingResultBinding.inflate(inflater, binding.container, true)
                resultBinding.titleTv.text = item.title
                resultBinding.messageTv.text = item.body
                resultBinding.progress.isVisible = false
                resultBinding.crossIcon.setOnClickListener(TrainingDialogClickListener(this, 2))
                resultBinding.retryButton.setOnClickListener(TrainingDialogClickListener(this, 2))
            }
            item is QuestionItemModel -> {
                val questionBinding = LayoutTrainingQuestionBinding.inflate(inflater, binding.container, true)
                questionBinding.titleTv.text = item.title
                questionBinding.bodyTv.text = item.body
                questionBinding.bodyTv.isVisible = item.body != null
                questionBinding.questionTv.text = item.questionModel.questionText
                questionBinding.imageCardView.isVisible = item.imageUrl != null
                // Glide bound to this fragment ends the request with the fragment's lifecycle;
                // with no image URL the card is hidden and nothing loads.
                item.imageUrl?.let { Glide.with(this).load(it).into(questionBinding.imageView) }
                // Kind 0 marks plain question pages; audio pages pass 1.
                addOptions(questionBinding.optionsGroup, item.questionModel.options, item, page.pageData, page, 0)
            }
            item is AudioQuestionItemModel -> {
                val audioBinding = LayoutTrainingAudioQuestionBinding.inflate(inflater, binding.container, true)
                audioBinding.titleTv.text = item.title
                audioBinding.bodyTv.text = item.questionModel.questionText
                audioBinding.mediaLoadingBar.isVisible = false
                audioBinding.playAudioBt.setOnClickListener {
                    // Falls back to imageUrl when the question has no media URL; with neither,
                    // playAudio returns without playing.
                    playAudio(item.questionModel.mediaUrl ?: item.imageUrl, audioBinding)
                }
                addOptions(audioBinding.optionsGroup, item.questionModel.options, item, page.pageData, page, 1)
            }
            else -> {
                val infoBinding = LayoutTrainingInfoBinding.inflate(inflater, binding.container, true)
                infoBinding.titleTv.text = item.title
                infoBinding.bodyTv.text = item.body
                infoBinding.imageCardView.isVisible = item.imageUrl != null
                item.imageUrl?.let { Glide.with(this).load(it).into(infoBinding.imageView) }
            }
        }
    }

    private fun addOptions(
        group: RadioGroup, options: List<OptionModel>, item: TrainingItemModel,
        itemData: TrainingItemDataModel, page: TrainingPagesUiState, kind: Int
    ) {
        // Each option becomes a radio button with a fresh view id, which the group uses to track
        // the checked button, and its option key in the tag for the handlers.
        options.forEach { option ->
            val radioButton = RadioButton(requireContext())
            radioButton.id = View.generateViewId()
            radioButton.text = option.optionText
            radioButton.tag = option.optionKey
            group.addView(radioButton)
            // Added to the group before checking so the group treats it as its checked child, and
            // checked before the listener is set so restoring a saved answer does not save it
            // again.
            radioButton.isChecked = option.isSelected
            radioButton.setOnCheckedChangeListener(TrainingItemCheckedListener(item, itemData, this, page, kind))
        }
    }

    /**
     * A null URL returns at once and leaves any current playback running; otherwise the earlier
     * player is replaced and the loading bar shows until prepare succeeds or fails.
     */
    private fun playAudio(url: String?, audioBinding: LayoutTrainingAudioQuestionBinding) {
        if (url == null) return
        stopAudio()
        audioBinding.mediaLoadingBar.isVisible = true
        mediaPlayer = MediaPlayer().apply {
            setOnPreparedListener {
                audioBinding.mediaLoadingBar.isVisible = false
                it.start()
            }
            setOnErrorListener { _, _, _ ->
                audioBinding.mediaLoadingBar.isVisible = false
                // Returning true marks the error handled, so MediaPlayer does not also report
                // completion.
                true
            }
            try {
                setDataSource(url)
                prepareAsync()
            } catch (ex: Exception) {
                audioBinding.mediaLoadingBar.isVisible = false
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("$TAG: ${ex.message}"))
            }
        }
    }

    private fun stopAudio() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroyView() {
        // The player's listeners touch the audio page's views, so it is released before the view
        // goes.
        stopAudio()
        super.onDestroyView()
    }
}
