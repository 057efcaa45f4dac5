/*
 * Runs a two-step block-and-report flow for the current session. A category page lists the block
 * reasons, then a fair-block page confirms before the session is exited with the chosen reason.
 * Page state sits in a nullable state flow that is exposed without its initial null, so observers
 * see nothing until initBlockPage emits the category page. The expected order is initBlockPage,
 * then selectThisBlockCategory, then populateNextPage twice: the first call switches to the
 * confirm page and the second reports and exits.
 */
package com.obvodor.healing.healing.ui.viewmodels

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.healing.data.enums.BlockReasonCategory
import com.obvodor.healing.healing.data.models.BlockCategoryUiState
import com.obvodor.healing.healing.data.models.BlockPageType
import com.obvodor.healing.healing.data.models.BlockSessionPageUiState
import com.obvodor.healing.healing.data.objects.EndCause
import com.obvodor.healing.session.data.models.SessionModel
import com.obvodor.healing.session.data.repos.SessionRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class BlockThisSessionViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val obvoDorAnalytics: ObvoDorAnalytics,
) : ViewModel() {
    companion object {
        private const val TAG = "BlockThisSessionVM"
    }

    /**
     * This is evaluated on first access only. The cast throws if the session model is null at that
     * moment. Afterwards the key stays cached even if the repository's session changes.
     */
    val healingSessionKey by lazy {
        val thisSessionKey = (sessionRepository.sessionModelStateFlow.value as SessionModel).sessionKey
        thisSessionKey
    }

    private val blockSessionPageUiStateMutableStateFlow = MutableStateFlow<BlockSessionPageUiState?>(null)
    /**
     * filterNotNull hides the initial null, so collectors only receive real pages.
     */
    val blockSessionPagesUiStateStateFlow: Flow<BlockSessionPageUiState>
        get() = blockSessionPageUiStateMutableStateFlow
            .filterNotNull()

    /**
     * The reason category's name is sent twice, once as analytics click metadata and once inside
     * the extra values passed with the exit request. The exit runs only after the analytics call
     * returns.
     */
    private fun blockThisUserAndReportHealingSession(blockReasonCategory: BlockReasonCategory) {
        viewModelScope.launch {
            val metaData = Bundle().apply {
                putString("category", blockReasonCategory.name)
            }
            obvoDorAnalytics.logSpecificClickEvent(
                "report_this_session",
                healingSessionKey,
                metaData
            )
            val preparedMetaData = hashMapOf(
                "rprtd" to hashMapOf(
                    "c" to blockReasonCategory.name
                )
            )

            sessionRepository.exitThisOngoingSession(
                exitCause = EndCause.Exited("Block and Exit by this user"),
                extraValues = preparedMetaData
            )
        }
    }

    private fun getCategoryPageUiState(): BlockSessionPageUiState {
        return BlockSessionPageUiState(
            BlockPageType.CATEGORY_PAGE,
            BlockReasonCategory.getAllCategories().map {
                BlockCategoryUiState(
                    blockReasonCategory = it,
                )
            }
        )
    }

    private fun getFairBlockPageUiState() : BlockSessionPageUiState {
        return BlockSessionPageUiState(
            BlockPageType.FAIR_BLOCK_PAGE
        )
    }

    suspend fun initBlockPage() {
        blockSessionPageUiStateMutableStateFlow.emit(getCategoryPageUiState())
    }

    suspend fun populateNextPage() {
        // This does nothing if initBlockPage has not emitted a page yet.
        val blockSessionPageUiState = blockSessionPageUiStateMutableStateFlow.value ?: return
        when (blockSessionPageUiState.pageType) {
            BlockPageType.CATEGORY_PAGE -> {
                // This throws to the caller when no reason has been picked, so the page does not
                // advance. The copy carries the selection over to the confirm page.
                val selectedBlockReason = blockSessionPageUiState.selectedBlockReason ?: throw Exception("Please select the reason of blocking")
                val nextPageUiState = getFairBlockPageUiState().copy(selectedBlockReason = selectedBlockReason)
                blockSessionPageUiStateMutableStateFlow.emit(nextPageUiState)
            }
            BlockPageType.FAIR_BLOCK_PAGE -> {
                val reason = blockSessionPageUiState.selectedBlockReason ?: throw Exception("Please select the reason of blocking")
                // This launches in viewModelScope and returns at once, without waiting for the
                // report or the exit to finish.
                blockThisUserAndReportHealingSession(reason)
            }

            else -> {

            }
        }
    }

    fun selectThisBlockCategory(blockReasonCategory: BlockReasonCategory) {
        viewModelScope.launch {
            // This has no effect while the state is still null. Otherwise the page state returned
            // by updateSelectedBlockReason replaces the current one.
            blockSessionPageUiStateMutableStateFlow.value?.updateSelectedBlockReason(blockReasonCategory)?.let {
                blockSessionPageUiStateMutableStateFlow.emit(it)
            }
        }

    }
}
