/*
 * Presents one user's reviews feed to the UI through a repository built from an injected factory
 * plus the optional user key and handle. The repository is lazy, but the feed properties read it
 * during construction, so it is built and its initialize call launched as soon as the view model
 * exists. Paging, refresh and the empty, ended, loading and retry states pass through to that
 * repository; only the refreshing flag is held here. The companion adapts the assisted factory to
 * ViewModelProvider.Factory.
 */
package com.obvodor.userprofile.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.obvodor.userprofile.data.repository.AnyUserReviewsFeedRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** [AnyUserTestimonialsViewModel] exposes a user's reviews feed from [AnyUserReviewsFeedRepository] */
class AnyUserTestimonialsViewModel
@AssistedInject
constructor(
  private val anyUserReviewsFeedRepositoryFactory: AnyUserReviewsFeedRepository.AnyUserReviewsFeedRepoFactory,
  @Assisted("selectedUserKey") private val selectedUserKey: String?,
  @Assisted("selectedUserHandle") private val selectedUserHandle: String?,
) : ViewModel() {

  @AssistedFactory
  interface AnyUserTestimonialsViewModelFactory {
    fun create(
      @Assisted("selectedUserKey") selectedUserKey: String?,
      @Assisted("selectedUserHandle") selectedUserHandle: String?,
    ): AnyUserTestimonialsViewModel
  }

  // Initialization is launched rather than awaited, so the repository is returned while initialize
  // may still be running.
  private val anyUserReviewsFeedRepository: AnyUserReviewsFeedRepository by lazy {
    AnyUserReviewsFeedRepository.provideAnyUserReviewRepository(
        anyUserReviewsFeedRepositoryFactory,
        selectedUserKey,
        selectedUserHandle)
      .also { anyUserTestimonialsFeedRepository ->
        viewModelScope.launch {
          anyUserTestimonialsFeedRepository.initialize()
        }
      }
  }

  // Feed List From Repository

  val feedItemsListLiveData = anyUserReviewsFeedRepository.getFeedbackFeedListLiveData()

  val feedItemList = anyUserReviewsFeedRepository.getFeedbackFeedList()

  private val isFeedRefreshingMutableLiveData = MutableLiveData(false)

  // distinctUntilChanged keeps observers from being notified again when refreshFeed or
  // makeFeedRefreshed posts the value the flag already holds.
  val isFeedRefreshingLiveData = isFeedRefreshingMutableLiveData.distinctUntilChanged()

  // Load More
  fun extendFeed(count: Long = LOAD_MOR_ITEM_COUNT) {
    // Each call asks the repository for count more items, ten when no count is given.
    viewModelScope.launch(Dispatchers.Main) { anyUserReviewsFeedRepository.extendFeed(count) }
  }

  val isFeedEmptyLiveData
    get() = anyUserReviewsFeedRepository.isFeedEmptyLiveData()

  val isFeedEndedLiveData
    get() = anyUserReviewsFeedRepository.isFeedEndedLiveData()

  val isFeedLoadingLiveData
    get() = anyUserReviewsFeedRepository.isFeedLoadingLiveData()

  val isFeedRetryLiveData
    get() = anyUserReviewsFeedRepository.isFeedRetryLiveData()

  // Nothing here resets the flag that refreshFeed sets, so the view must call this once a refresh
  // has finished.
  fun makeFeedRefreshed() {
    isFeedRefreshingMutableLiveData.postValue(false)
  }

  public override fun onCleared() {
    anyUserReviewsFeedRepository.clearRepository()

    super.onCleared()
  }

  fun refreshFeed() {
    isFeedRefreshingMutableLiveData.postValue(true)
    viewModelScope.launch { anyUserReviewsFeedRepository.refreshFeed() }
  }

  companion object {

    private const val TAG = "AnyUserTestimonialsVM"

    private const val LOAD_MOR_ITEM_COUNT = 10L

    fun provideAnyUserTestimonialViewModelFactory(
      factory: AnyUserTestimonialsViewModelFactory,
      selectedUserKey: String?,
      selectedUserHandle: String?
    ): ViewModelProvider.Factory =
      object : ViewModelProvider.Factory {
        // modelClass is ignored and the result is cast unchecked, so this factory only suits
        // requests for AnyUserTestimonialsViewModel.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          return factory.create(
            selectedUserKey = selectedUserKey,
            selectedUserHandle = selectedUserHandle,
          ) as T
        }
      }
  }
}
