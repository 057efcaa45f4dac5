/*
 * Loads an expert's stories from Firebase once and exposes them as LiveData, with the story whose
 * key matches the feed filter moved to the front. initialize must run first because both keys are
 * lateinit. getAllStoryArrayListLiveData then issues a single-value read for selectedUserKey and
 * wraps the result in a UserProfileResource. It maps that result through mapStoriesResource into a
 * plain list, and any state other than success becomes an empty list. Each call starts a fresh
 * read and returns a new LiveData.
 */
package com.obvodor.userprofile.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.obvodor.firebase.data.FirebaseDataAccess
import com.obvodor.userprofile.data.models.ExpertStoryModel
import com.obvodor.userprofile.data.models.UserProfileResource

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class StoryTabFragmentViewModel @Inject constructor(
    private val firebaseDataAccess: FirebaseDataAccess
) : ViewModel() {

    companion object {
        private const val TAG = "StoryTabFragmentVM"


        /**
         * Changes the Success list in place rather than copying it; for example, keys [a, b, c]
         * with feedFilter c give index 2, so c is removed and reinserted at 0, yielding [c, a, b].
         */
        private fun mapStoriesResource(
            storyTabFragmentViewModel: StoryTabFragmentViewModel,
            resource: UserProfileResource<ArrayList<ExpertStoryModel>>
        ): ArrayList<ExpertStoryModel> {
            return when (resource) {

                is UserProfileResource.Loading -> {
                    ArrayList()
                }

                is UserProfileResource.Success -> {
                    val expertStories = (resource as UserProfileResource.Success).data;
                    val isConsultationOnArray = expertStories.size;
                    //Find the story matching the feed filter so it can be moved to the top
                    var selectedStoryPeeked: ExpertStoryModel? = null
                    var selectedStoryIndex: Int? = null
                    // The loop has no break, so if several stories share the filter key, the last
                    // one found is the one moved.
                    for (i in 0 until isConsultationOnArray) {
                        if (expertStories[i].storyKey == storyTabFragmentViewModel.feedFilter) {
                            selectedStoryPeeked = expertStories[i]
                            selectedStoryIndex = i
                        }
                    }
                    //if selection page story is found from the list then next steps.

                    if (selectedStoryIndex != null && selectedStoryIndex > 0 && selectedStoryPeeked != null) {
                        // Index 0 is excluded by the guard above since that story is already
                        // first; removing before inserting keeps the list size unchanged.
                        expertStories.removeAt(selectedStoryIndex)
                        expertStories.add(0, selectedStoryPeeked)
                    }

                    expertStories

                }

                is UserProfileResource.Error -> {
                    ArrayList()
                }

                else -> {
                    ArrayList()
                }
            }

        }
    }


    /**
     * Set only by initialize; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedUserKey: String

    private fun getAllStoryLiveData(): MutableLiveData<UserProfileResource<ArrayList<ExpertStoryModel>>> {
        val data = MutableLiveData<UserProfileResource<ArrayList<ExpertStoryModel>>>()
        firebaseDataAccess.getExpertStories(selectedUserKey)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                }

                // Children are converted in snapshot order, and the mapper later reorders only the
                // matching story.
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    val allStoriesForReturn: ArrayList<ExpertStoryModel> = ArrayList()
                    if (dataSnapshot.exists()) {
                        for (ds in dataSnapshot.children) {
                            allStoriesForReturn.add(ExpertStoryModel.create(ds))
                        }
                        //Now sending the data
                        data.value = UserProfileResource.Success(allStoriesForReturn)
                    } else {
                        // A missing node becomes an Error, which mapStoriesResource turns into an
                        // empty list.
                        data.value = UserProfileResource.Error(("Not found"))
                    }
                }
            });
        return data
    }


    /**
     * The returned LiveData holds no value until the Firebase callback sets one, because no
     * Loading state is ever posted.
     */
    fun getAllStoryArrayListLiveData(): LiveData<ArrayList<ExpertStoryModel>> {
        return getAllStoryLiveData().map { resource -> mapStoriesResource(this, resource) };
    }

    private lateinit var feedFilter: String
    fun initialize(selectedUserKey: String, feedFilter: String) {
        this.selectedUserKey = selectedUserKey
        this.feedFilter = feedFilter
    }


}
