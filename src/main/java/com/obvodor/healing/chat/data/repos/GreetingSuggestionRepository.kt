package com.obvodor.healing.chat.data.repos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.obvodor.firebase.data.FirebaseReference
import com.obvodor.healing.chat.data.models.sessionaction.GreetingSuggestionModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Holds the greeting suggestions for one session and user, kept in sync with the database while
 * its list is observed.
 */
class GreetingSuggestionRepository @AssistedInject constructor(
    firebaseReference: FirebaseReference,
    @Assisted("thisSessionKey") private val thisSessionKey: String,
    @Assisted("currentAppUserKey") private val currentAppUserKey: String

) {
    // 🔥📦 greeting suggestions reference
    private val greetingSuggestionDatabaseReference: DatabaseReference by lazy {
        // The path is all greeting suggestions, then the session key, then the user key, so each
        // user of a session has a separate list.
        firebaseReference
            .allGreetingSuggestionReference
            .child(thisSessionKey)
            .child(currentAppUserKey)
    }


    companion object {
        const val TAG = "GreetingSuggestionRepo"
        private const val SUGGESTION_CANCELED = "sc"
        private const val IS_SUGGESTION_USED = "isu"
        fun provideGreetingSessionRepo(
            factory: GreetingSuggestionRepository.Factory,
            thisSessionKey: String,
            currentAppUserKey: String
        ): GreetingSuggestionRepository {
            return factory.create(
                thisSessionKey = thisSessionKey,
                currentAppUserKey = currentAppUserKey
            )
        }

    }

    /**
     * Replaced as a whole rather than mutated in place, so that setSuggestionList can compare the
     * old list with the new one.
     */
    private var suggestionList = ArrayList<GreetingSuggestionModel>()

    // 📦 get all greeting suggestion livedata mutable livedata
    // The database listener is attached while the list has observers and removed when the last
    // one leaves (the session's screen or client is gone), so a discarded repository is released.
    private val getAllGreetingSuggestionMutableLiveData =
        object : MutableLiveData<ArrayList<GreetingSuggestionModel>>() {
            override fun onActive() {
                greetingSuggestionDatabaseReference.addChildEventListener(greetingSuggestionsListener)
            }

            override fun onInactive() {
                greetingSuggestionDatabaseReference.removeEventListener(greetingSuggestionsListener)
            }
        }

    // 📦 get all greeting suggestion  livedata
    val getAllGreetingSuggestionLiveData: LiveData<ArrayList<GreetingSuggestionModel>>
        get() = getAllGreetingSuggestionMutableLiveData.distinctUntilChanged()




    private val greetingSuggestionsListener = object : ChildEventListener {
        override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {

            // if snapshot exists
            if (snapshot.exists()) {

                // A snapshot the model cannot parse is skipped, so one bad child does not stop the
                // listener.
                try {
                    // create greeting suggestion model from snapshot
                    val greetingSuggestionModel = GreetingSuggestionModel.create(snapshot)
                    handleIncomingSuggestionFromServer(greetingSuggestionModel)
                } catch (exp: Exception) {
                    exp.message
                }

            }
        }

        // A change to a used or cancelled flag comes in here and takes the suggestion out of the
        // list.
        override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            // if snapshot exists
            if (snapshot.exists()) {

                try {
                    // create greeting suggestion model from snapshot
                    val greetingSuggestionModel = GreetingSuggestionModel.create(snapshot)
                    handleIncomingSuggestionFromServer(greetingSuggestionModel)
                } catch (exp: Exception) {
                    exp.message
                }

            }
        }

        override fun onChildRemoved(snapshot: DataSnapshot) {

            try {
                // create greeting suggestion model from snapshot
                val greetingSuggestionModel = GreetingSuggestionModel.create(snapshot)
                // Removal matches by id only, so the model needs no more than its key to be
                // parsed.
                removeThiSuggestionFromLocalList(greetingSuggestionModel)
            } catch (exp: Exception) {
                exp.message
            }

        }

        override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {

        }

        override fun onCancelled(error: DatabaseError) {
            error.message
        }
    }

    private fun handleIncomingSuggestionFromServer(newModel: GreetingSuggestionModel) {
        val isThisSuggestionUsed = newModel.suggestionUsed
        val isThisSuggestionCanceled = newModel.suggestionCanceled



        val newList = arrayListOf<GreetingSuggestionModel>()

        // With an empty list, a suggestion that is already used or cancelled is dropped, so only
        // open ones ever appear.
        if (suggestionList.isEmpty()) {

            // if this suggestion is marked as used or canceled
            // then ignore otherwise add to list
            if (isThisSuggestionUsed or isThisSuggestionCanceled) {
                // leaving this
                newModel.id

            } else {
                newList.add(newModel)

                // added
                newModel.id

            }
        } else {

            // A used or cancelled suggestion is filtered out by id; every other entry is kept in
            // its order.
            if (isThisSuggestionUsed or isThisSuggestionCanceled) {

                // removed
                for (i in suggestionList.indices) {
                    val thisSuggestion = suggestionList[i]


                    if (thisSuggestion.id != newModel.id) {
                        // adding all but this suggestion
                        newModel.id
                        newList.add(suggestionList[i])
                    } else {
                        // ignoring this
                        newModel.id
                    }
                }
            } else {
                // updated or added
                val existingIndex = suggestionList.indexOfFirst { it.id == newModel.id }
                newList.addAll(suggestionList)
                // An update of an open suggestion replaces the entry with the same id in place;
                // a new suggestion is appended.
                if (existingIndex >= 0) newList[existingIndex] = newModel else newList.add(newModel)

                // added/updated
                newModel.id
            }

        }

        setSuggestionList(newList)

    }



    private fun removeThiSuggestionFromLocalList(greetingSuggestionModel: GreetingSuggestionModel) {
        val newList = arrayListOf<GreetingSuggestionModel>()
        suggestionList.forEachIndexed { index, thisSuggestionModel ->
            if (thisSuggestionModel.id != greetingSuggestionModel.id) {
                newList.add(thisSuggestionModel)
            } else {
                // removed
                greetingSuggestionModel.id
            }
        }
        setSuggestionList(newList)
    }

    private fun setSuggestionList(newList: ArrayList<GreetingSuggestionModel>) {
        // Skips the post when nothing changed, such as when a used suggestion that was never
        // listed gets removed.
        if (suggestionList == newList) {
            return
        }

        suggestionList = newList
        // postValue is used because the database callbacks may run off the main thread; quick
        // updates in a row can merge into the last value.
        getAllGreetingSuggestionMutableLiveData.postValue(newList)

    }

    /**
     * Only writes the flag; the listener's onChildChanged then drops the suggestion from the local
     * list.
     */
    fun markThisSuggestionMarkedAsCanceled(suggestionId: String) {
        greetingSuggestionDatabaseReference.child(suggestionId).child(
            SUGGESTION_CANCELED
        ).setValue(
            true
        )
    }

    fun markThisSuggestionMarkedAsUsed(suggestionId: String) {
        greetingSuggestionDatabaseReference.child(suggestionId).child(
            IS_SUGGESTION_USED
        ).setValue(
            true
        )
    }


    // 🏭 assisted factory creating a repository for the given session and user

    @AssistedFactory
    interface Factory {

        fun create(
            @Assisted("thisSessionKey") thisSessionKey: String,
            @Assisted("currentAppUserKey") currentAppUserKey: String,
        ): GreetingSuggestionRepository
    }
}
