/*
 * Holds the filter state for a healer search: an age range, a gender, a list of expertise keys and
 * a selected topic. Plain backing fields hold the current values, and the private setters also
 * push each change into LiveData so that observers see the same state. Picking a topic swaps that
 * topic's key in the expertise list and drives the hashtag LiveData through switchMap. The topic
 * list is mapped from the content repository's resource. A back press clears the repository's
 * back-press state and then navigates up.
 */
package com.obvodor.obvodor.search.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import com.obvodor.auth.data.enums.Gender
import com.obvodor.content.data.models.feedrelated.RelevantHashTagsListModel
import com.obvodor.navigator.data.navigation.OnBackPressedInterface
import com.obvodor.navigator.data.repository.AppNavigatorRepository
import com.obvodor.navigator.data.repository.OnBackPressedRepository
import com.obvodor.obvodor.home.data.repos.ObvoDorContentRepository
import com.obvodor.obvodor.home.data.repos.ObvoDorContentResource
import com.obvodor.obvodor.userprofile.data.models.SmallTopicModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class FindMyHealerFragmentViewModel @Inject constructor(
    private val obvoDorContentRepository: ObvoDorContentRepository,
    private val onBackPressedRepository: OnBackPressedRepository,
    private val appNavigatorRepository: AppNavigatorRepository
) : ViewModel(), OnBackPressedInterface {
    /**
     * Filter age range; clearing the filters resets it to 13 to 80.
     */
    private var _minAge = 20;
    private var _maxAge = 35;
    /**
     * Read-only views of the range, which starts at 20 to 35; setMinAge and setMaxAge keep these
     * values and agePairLiveData in step.
     */
    val minAge: Int get() = _minAge;
    val maxAge: Int get() = _maxAge;

    private var _selectedGender: Gender? = null;
    val selectedGender: Gender? get() = _selectedGender;

    private val _expertiseArrayList = ArrayList<String>();
    /**
     * Returns the same list instance, not a copy, so callers see later additions and removals.
     */
    val expertiseArrayList: ArrayList<String> get() = _expertiseArrayList;

    private val agePairMutableLiveData: MutableLiveData<Pair<Int, Int>> = MutableLiveData();
    /**
     * Each access builds a new distinctUntilChanged LiveData, so an observer should keep one
     * reference. Equal consecutive pairs are dropped: posting Pair(20, 35) twice emits only once.
     */
    val agePairLiveData: LiveData<Pair<Int, Int>> get() = agePairMutableLiveData.distinctUntilChanged();

    private val selectedGenderMutableLiveData: MutableLiveData<Gender> = MutableLiveData();
    val selectedGenderLiveData: LiveData<Gender> get() = selectedGenderMutableLiveData.distinctUntilChanged()

    private val selectedTopicModelMutableLiveData: MutableLiveData<SmallTopicModel> = MutableLiveData();
    val selectedTopicModelLiveData: LiveData<SmallTopicModel> = selectedTopicModelMutableLiveData;


    /**
     * Each access calls the repository again and maps every resource into a list through
     * toTopicsArrayList.
     */
    val allTopicsArrayListLiveData: LiveData<ArrayList<SmallTopicModel>>
        get() = obvoDorContentRepository.getAllSmallTopicsLiveData().map {
            toTopicsArrayList(it)
        };
    val relevantHashTagsListModelLiveData: LiveData<ObvoDorContentResource<RelevantHashTagsListModel>>
        get() = selectedTopicModelMutableLiveData.switchMap {
            toRelevantHashTagsLiveData(it)
        }

    init {
        // Seeds the pair so that observers receive (20, 35) before any setter runs.
        agePairMutableLiveData.value = Pair(_minAge, _maxAge)
    }

    override val onBackPressedFlow: Flow<Boolean> get() = onBackPressedRepository.onBackPressedFlow

    override fun clearBackStack(): Boolean = onBackPressedRepository.clearOnBackPressedFlowState()

    override suspend fun onBackPressed(): Boolean {
        // Clears the back-press state before navigating up, then returns true to report the press
        // as handled.
        onBackPressedRepository.clearOnBackPressedFlowState()
        appNavigatorRepository.navigateUp();
        return true;
    }

    private fun setMinAge(newValue: Int) {
        // Sets the field first so that the posted pair is built from the current min and max;
        // setValue must run on the main thread.
        _minAge = newValue;
        agePairMutableLiveData.value = Pair(_minAge, _maxAge)
    }

    private fun setMaxAge(newValue: Int) {
        _maxAge = newValue;
        agePairMutableLiveData.value = Pair(_minAge, _maxAge)
    }

    private fun setSelectedGender(newGender: Gender?) {
        _selectedGender = newGender;
        selectedGenderMutableLiveData.value = newGender;
    }

    fun addNewExpertiseToFilterArrayList(newHashTagKey: String) {
        // Caps the list at 10 keys, and a key past the cap is dropped silently. Duplicates are not
        // checked, so the same key can be added twice.
        if (_expertiseArrayList.size < 10) {
            _expertiseArrayList.add(newHashTagKey);
        }
    }

    fun removeExpertiseToFilterArrayList(oldHashTagKey: String) {
        // Removes only the first matching key and does nothing if the key is absent.
        _expertiseArrayList.remove(oldHashTagKey)
    }

    fun clearAllFilters() {
        // Min is set before max, so observers get two pairs, for example (13, 35) and then (13,
        // 80).
        setMinAge(13)
        setMaxAge(80)
        setSelectedGender(null)
        _expertiseArrayList.clear()
        selectedTopicModelMutableLiveData.value = null
    }

    fun selectThisMinAge(newMinAge: Int) {
        setMinAge(newMinAge);
    }

    fun selectThisMaxAge(newMaxAge: Int) {
        setMaxAge(newMaxAge);
    }

    fun selectThisGender(gender: Gender?) {
        setSelectedGender(gender);
    }

    fun fetchRelevantHashTagsForThisTopic(newTopicModel: SmallTopicModel) {
        // Trace: with topic A selected, passing B removes A's key, selects B and adds B's key.
        // Passing A again changes nothing. On the first selection nothing is removed. If the list
        // already holds 10 keys, the topic still changes but its key is not added.
        if (selectedTopicModelMutableLiveData.value != null && selectedTopicModelMutableLiveData.value != newTopicModel) {
            removeExpertiseToFilterArrayList(selectedTopicModelMutableLiveData.value!!.topicKey)
        }
        if (newTopicModel != selectedTopicModelMutableLiveData.value) {
            selectedTopicModelMutableLiveData.value = newTopicModel;
            addNewExpertiseToFilterArrayList(newTopicModel.topicKey)
        }
    }

    companion object {
        fun toRelevantHashTagsLiveData(model: SmallTopicModel?): LiveData<ObvoDorContentResource<RelevantHashTagsListModel>>? {
            return null
        }

        /**
         * Success returns its own data instance, while Loading, Error and any other subtype each
         * yield a new empty list.
         */
        fun toTopicsArrayList(resource: ObvoDorContentResource<ArrayList<SmallTopicModel>>): ArrayList<SmallTopicModel> {
            return if (resource is ObvoDorContentResource.Success) {
                resource.data;
            } else if (resource is ObvoDorContentResource.Loading) {
                arrayListOf()
            } else if (resource is ObvoDorContentResource.Error) {
                arrayListOf()
            } else {
                arrayListOf()
            }
        }
    }
}
