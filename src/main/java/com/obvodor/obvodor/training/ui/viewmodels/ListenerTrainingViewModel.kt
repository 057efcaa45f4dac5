/*
 * Runs a paged training module for a listener and, once the last page is passed, submits the
 * collected answers to put the user online. The pages come from the module data passed in when the
 * view model is created. The active page is stored in the SavedStateHandle, so it survives process
 * recreation and is observed through a StateFlow. Answers pile up in a map until switchToOnline
 * sends them, together with the module key, through UserStateRepository, which is only allowed
 * while the user is Offline.
 */
package com.obvodor.obvodor.training.ui.viewmodels

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner

import com.obvodor.healing.userstate.data.models.StateReason
import com.obvodor.healing.userstate.data.models.UserStateModel
import com.obvodor.healing.userstate.data.repos.UserStateRepository
import com.obvodor.obvodor.training.data.models.QuestionTypeItem
import com.obvodor.obvodor.training.data.models.ResultItemModel
import com.obvodor.obvodor.training.data.models.TrainingItemDataModel
import com.obvodor.obvodor.training.data.models.TrainingItemType
import com.obvodor.obvodor.training.data.models.TrainingModuleModel
import com.obvodor.obvodor.training.ui.uistates.PageType
import com.obvodor.obvodor.training.ui.uistates.TrainingPagesUiState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ListenerTrainingViewModel @AssistedInject constructor(
    private val userStateRepository: UserStateRepository,
    @Assisted val savedStateHandle: SavedStateHandle,
    @Assisted val trainingModule: StateReason.TrainingModuleActive,
) : ViewModel() {

    /**
     * Filled by the first emission of the repository flow; if switchToOnline runs before that,
     * reading this lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var currentAppUserStateModel : UserStateModel

    /**
     * Payload for the repository: "key" is set when the module is built and "answers" is added
     * only on submission.
     */
    private val finalTrainingDataToSend = HashMap<String, Any>()
    /**
     * Maps question key to the chosen option key, so answering the same question again overwrites
     * the earlier choice.
     */
    private val questionsAnswerSelectedByUser : HashMap<String, Any?> = hashMapOf()
    /**
     * Each page's pageIndex must equal its position here, because navigation and answer saving
     * index this list by it.
     */
    private val allPageList : ArrayList<TrainingPagesUiState> = ArrayList()

    /**
     * Restored from saved state on recreation; writing the handle is what makes
     * getCurrentPageStateFlow emit, and equal values are skipped so no duplicate emission occurs.
     */
    private var currentPage : TrainingPagesUiState? = savedStateHandle[CURRENT_PAGE]
        set(value) {
            if (field == value) return
            field = value
            savedStateHandle[CURRENT_PAGE] = value
        }

    init {
        viewModelScope.launch {
            userStateRepository.currentUserStateFlow.collectLatest {
                currentAppUserStateModel = it
            }
        }

        viewModelScope.launch {
            createTrainingModule(trainingModule)
        }
    }

    private fun createTrainingModule(trainingModuleData : StateReason.TrainingModuleActive): TrainingModuleModel{
        val trainingModule = TrainingModuleModel.create(trainingModuleData.data)
        finalTrainingDataToSend["key"] = trainingModule.moduleKey
        allPageList.addAll(TrainingPagesUiState.createPagesFormItems(trainingModule.moduleItems))
        // A fresh run shows page 0 unless a page was restored. A retry instead shows a result page
        // built from the module message, with pageIndex -1. That page is not in allPageList, so
        // setNextPage then moves to page 0 and setPreviousPage does nothing.
        if (!trainingModuleData.isRetry){
            if (currentPage == null) setupFirstPage()
        } else {
            setThisPageAsActivePage(
                TrainingPagesUiState(
                -1,
                null,
                null,
                PageType.RESULT_PAGE,
                TrainingItemDataModel(
                    itemKey = "result",
                    itemType = TrainingItemType.NOT,
                    itemData = ResultItemModel(
                        "Result", trainingModuleData.message
                    )
                ),
                false
            ))
        }
        return trainingModule
    }

    val getCurrentPageStateFlow : StateFlow<TrainingPagesUiState?>
        get() {
            // Starts as null until a page is set; each access builds a flow over the same saved
            // key.
            return savedStateHandle.getStateFlow(CURRENT_PAGE,null)
        }

    /**
     * Storing the updated state back at its index keeps the selection when the user navigates away
     * and returns.
     */
    fun saveThisAnsForThisQuestion(questionKey : String, optionKey: String, newUiState: TrainingPagesUiState){
        questionsAnswerSelectedByUser[questionKey] = optionKey
        val currentIndex = newUiState.pageIndex
        allPageList[currentIndex] = newUiState
        setThisPageAsActivePage(newUiState)
    }

    private fun setThisPageAsActivePage(newPage : TrainingPagesUiState){
        currentPage = newPage
    }

    private fun setupFirstPage(){
        if (allPageList.isNotEmpty()){
            setThisPageAsActivePage(allPageList[0])
        }
    }

    // returns true if it was last page
    fun setNextPage(): Boolean {

        // Navigation needs an active page; with none set, this throws before anything changes.
        val pageUiState = currentPage
            ?: throw Exception("Current page Index not found")

        if (allPageList.isNotEmpty()) {
            // check only for the questions need to be done
            val pageModel = pageUiState.pageData.itemData
            // Question pages advance only once answered; otherwise the message is thrown to the
            // caller. With 3 pages on index 2, nextIndex 3 equals the size, so the answers are
            // submitted instead of moving on.
            if (pageModel is QuestionTypeItem){
                if (pageModel.isAnswered){
                    val nextIndex = pageUiState.pageIndex + 1
                    if ( nextIndex < allPageList.size) {
                        setThisPageAsActivePage(allPageList[nextIndex])
                    } else if (nextIndex == allPageList.size) {
                        switchToOnline()
                    }
                } else {
                    throw Exception("Please select an answer to continue")
                }
            } else {
                val nextIndex = pageUiState.pageIndex + 1
                if ( nextIndex < allPageList.size) {
                    setThisPageAsActivePage(allPageList[nextIndex])
                } else if (nextIndex == allPageList.size) {
                    switchToOnline()
                }
            }
        }

        // Reports isLastPage of the page just left, not of the page now active.
        return pageUiState.isLastPage
    }

    @Throws(Exception::class)
    fun setPreviousPage(){
        val pageUiState = currentPage
            ?: throw Exception("Current page Index not found")

        if (allPageList.isNotEmpty()){
            val newIndex = pageUiState.pageIndex -1
            // On page 0, newIndex is -1 and the current page stays.
            if ( newIndex >=0) setThisPageAsActivePage(allPageList[newIndex])
        }
    }

    @Throws(Exception::class)
    fun switchToOnline(){
        // send all the question's answer to server
        val state = currentAppUserStateModel
        // Only an Offline state may go online; the repository call runs in a coroutine, so its
        // failures do not reach this caller.
        if (state is UserStateModel.Offline){
            viewModelScope.launch() {
                val userKey = state.userKey
                val availability = state.availability
                finalTrainingDataToSend["answers"] = questionsAnswerSelectedByUser
                userStateRepository.makeUserStateAsOnline(userKey,availability,trainingData = finalTrainingDataToSend)
            }
        } else {
            throw Exception("State changing not allowed: Wait and Retry")
        }
    }

    companion object {
        private const val CURRENT_PAGE = "currentPage"
        private const val TAG = "ListenerTrainingVM"
        fun provideVMFactory(
            factory : Factory,
            owner: SavedStateRegistryOwner,
            trainingModule : StateReason.TrainingModuleActive
        ): AbstractSavedStateViewModelFactory {
            // Ignores modelClass and key and always builds this view model through the assisted
            // factory, with the handle supplied by the saved-state registry and no default
            // arguments.
            return object : AbstractSavedStateViewModelFactory(owner, null) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : androidx.lifecycle.ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: androidx.lifecycle.SavedStateHandle
                ): T {
                    return factory.create(handle, trainingModule) as T
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted savedStateHandle: SavedStateHandle,
            @Assisted trainingModule : StateReason.TrainingModuleActive
        ): ListenerTrainingViewModel
    }

}
