/*
 * Shows a full-screen, cancelable dialog that steps the user through blocking a session one page
 * at a time. The view model is asked to build the first page, and its page-state flow decides
 * which layout is swapped into the container: a category page of checkable chips or a fair-block
 * notice. Buttons on either page ask the view model to advance, and the state it then emits is
 * rendered by replacing the container's contents. Page types other than these two leave the
 * current content in place.
 */
package com.obvodor.healing.healing.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.R
import com.obvodor.healing.databinding.FragmentBlockThisSessionDialogBinding
import com.obvodor.healing.databinding.LayoutBlockThisSessionBinding
import com.obvodor.healing.databinding.LayoutFairBlockBinding
import com.obvodor.healing.databinding.LayoutItemBlockChipBinding
import com.obvodor.healing.healing.data.models.BlockPageType
import com.obvodor.healing.healing.data.models.BlockSessionPageUiState
import com.obvodor.healing.healing.ui.viewmodels.BlockThisSessionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BlockThisSessionDialogFragment : Hilt_BlockThisSessionDialogFragment() {

    companion object {
        /**
         * Also used as the screen name sent to analytics on each resume.
         */
        private const val TAG = "BlockThisSessionDialogF"
        const val SESSION_TYPE = "sessionType"
        const val IS_DIRECT_BLOCK_ALLOWED = "isDirectBlockAllowed"
    }

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentBlockThisSessionDialogBinding

    private val blockThisSessionViewModel by viewModels<BlockThisSessionViewModel>()

    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style must be set here, before the dialog is built, to take effect.
        setStyle(STYLE_NO_FRAME, R.style.FullscreenTheme_TransparentBackground)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentBlockThisSessionDialogBinding.inflate(inflater, container, false)
        // Skipped when no dialog exists, as when the fragment is shown embedded.
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the fragment's scope rather than the view's, so this call is not cancelled when
        // the view is destroyed, only when the fragment is.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                blockThisSessionViewModel.initBlockPage()
            }
        }
        attachBlockPageFlowCollector()
    }

    private fun attachBlockPageFlowCollector() {
        // Tied to the view lifecycle so rendering stops once the view and its bindings are gone;
        // collectLatest drops handling of a state as soon as a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                blockThisSessionViewModel.blockSessionPagesUiStateStateFlow.collectLatest { blockSessionPageUiState ->
                    when (blockSessionPageUiState.pageType) {
                        BlockPageType.CATEGORY_PAGE -> setupBlockCategoryPage(blockSessionPageUiState)
                        BlockPageType.FAIR_BLOCK_PAGE -> setUpFairBlockPage()
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Any exception from advancing is shown as a short toast with its message instead of
     * propagating.
     */
    private fun populateNextPage() {
        lifecycleScope.launch {
            try {
                blockThisSessionViewModel.populateNextPage()
            } catch (e: Exception) {
                Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setUpFairBlockPage() {
        // Clearing first keeps only one page in the container.
        binding.layoutContainer.removeAllViews()
        val layoutInflater = this.layoutInflater
        // Inflated without attaching so listeners are wired before it is added at the end.
        val layoutBlockSessionFairNoticePageBinding = LayoutFairBlockBinding.inflate(
            layoutInflater, binding.layoutContainer, false
        )
        layoutBlockSessionFairNoticePageBinding.blockBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                "blockBt", "FairBlockPage"
            )
            populateNextPage()
        }
        layoutBlockSessionFairNoticePageBinding.skipBt.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                "skipBt", "FairBlockPage"
            )
            // Closes the dialog without asking the view model to advance.
            dismiss()
        }
        binding.layoutContainer.addView(layoutBlockSessionFairNoticePageBinding.root)
    }

    private fun setupBlockCategoryPage(blockSessionPageUiState: BlockSessionPageUiState) {
        binding.layoutContainer.removeAllViews()
        val layoutInflater = this.layoutInflater
        val layoutBlockSessionCategoryPageBinding = LayoutBlockThisSessionBinding.inflate(
            layoutInflater, binding.layoutContainer, false
        )
        // Clears any views the chip group layout brings with it before adding one chip per
        // category.
        layoutBlockSessionCategoryPageBinding.chipGroup.removeAllViews()
        for (blockCategoryUiState in blockSessionPageUiState.blockCategoriesUiState) {
            val blockListItemBinding = LayoutItemBlockChipBinding.inflate(
                layoutInflater, layoutBlockSessionCategoryPageBinding.chipGroup, false
            )
            val category = blockCategoryUiState.blockReasonCategory
            // No check icon, so checked state shows only through the chip's selected and checked
            // styling.
            blockListItemBinding.blockChip.checkedIcon = null
            blockListItemBinding.blockChip.isCheckable = true
            // The id comes from the category name, so a category gets the same id on every render.
            blockListItemBinding.blockChip.id = category.name.hashCode()
            blockListItemBinding.blockChip.tag = category
            blockListItemBinding.blockChip.text = category.toString()
            // Selection is restored before the listener is attached, so it does not call back into
            // the view model.
            if (blockCategoryUiState.isSelected) {
                blockListItemBinding.blockChip.isSelected = true
                blockListItemBinding.blockChip.isChecked = true
            }
            blockListItemBinding.blockChip.setOnCheckedChangeListener { chip, isChecked ->
                if (isChecked) {
                    // Only checking reports to the view model; unchecking updates the chip alone.
                    blockThisSessionViewModel.selectThisBlockCategory(category)
                    chip.isSelected = true
                    chip.isChecked = true
                } else {
                    chip.isSelected = false
                    chip.isChecked = false
                }
            }
            layoutBlockSessionCategoryPageBinding.chipGroup.addView(blockListItemBinding.root)
        }
        // Advances whether or not any chip is checked; the view model decides what comes next.
        layoutBlockSessionCategoryPageBinding.blockButton.setOnClickListener {
            obvoDorAnalytics.logGeneralClick(
                "blockButton", "BlockCategoryPage"
            )
            populateNextPage()
        }
        binding.layoutContainer.addView(layoutBlockSessionCategoryPageBinding.root)
    }


}
