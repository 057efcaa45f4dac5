/*
 * Backs a language picker. It shows a fixed list of languages with the current choice flagged, and
 * saves a picked language to analytics, local preferences, the new-user video repository and the
 * server. The current choice lives in SavedStateHandle under LANGUAGE, so the selected flag
 * survives process recreation. The server outcome arrives through getSaveUserLanguageFlow, and
 * clearSaveUserLanguageFlow resets that repository flow.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.auth.data.enums.UserLanguage
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.ObvoDorUserResource
import com.obvodor.locally.data.ObvoDorLocally
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel
import com.obvodor.userprofile.data.repository.NewUserVideosRepository
import com.obvodor.obvodor.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseLanguageViewModel @Inject constructor(
    private val obvoDorLocally: ObvoDorLocally,
    private val savedStateHandle: SavedStateHandle,
    private val obvoDorAnalytics : ObvoDorAnalytics,
    private val newUserVideosRepository: NewUserVideosRepository,
    private val authRepository: AuthRepository
) : NavigatorViewModel() {

    /**
     * The setter skips the write when the value is unchanged; writing the handle also makes
     * currentSelectedLanguageFlow emit the new value.
     */
    private var selectedLanguage: UserLanguage? =  savedStateHandle.get<UserLanguage>(LANGUAGE)
        set(value) {
            if(field == value) return
            field = value
            savedStateHandle[LANGUAGE] = value
        }

    /**
     * Emits null until a language is stored under LANGUAGE, so no entry is marked selected at
     * first.
     */
    private val currentSelectedLanguageFlow = savedStateHandle.getStateFlow<UserLanguage?>(LANGUAGE, null)

    private val allLanguagesUiStateMutableFlow = MutableStateFlow(allLanguagesUiState())
    private fun allLanguagesUiState() : List<LanguageUiState> {
        // Only these five languages appear, and they are ordered by their position here: HINDI
        // first, TELUGU last.
        val firstSupportedLanguages = listOf(UserLanguage.HINDI, UserLanguage.KANNADA, UserLanguage.MALAYALAM, UserLanguage.TAMIL, UserLanguage.TELUGU)
        return UserLanguage.values()
            .filter { it in firstSupportedLanguages }
            .sortedBy { if(it in firstSupportedLanguages) firstSupportedLanguages.indexOf(it) else firstSupportedLanguages.size }
            .map { LanguageUiState(it) }
    }

    fun saveUserLanguageOnServer(userLanguage: UserLanguage){
        // Fire-and-forget: this returns nothing, and the outcome is observed through
        // saveUserLanguageFlow.
        viewModelScope.launch (Dispatchers.IO) {
            authRepository.saveUserLanguageOnServer(userLanguage)
        }
    }

    fun setThisLanguageInAnalyticsUserProperty(languageCode: String) {
        obvoDorAnalytics.setUserProperty("language", languageCode)
    }

    fun clearSaveUserLanguageFlow() {
        authRepository.clearSaveUserLanguageFlow()
    }

    fun getAllLanguagesUiStateFlow(): Flow<List<LanguageUiState>> {
        // Re-emits whenever either the list or the saved selection changes; with TAMIL stored,
        // only the fourth entry is copied with isSelected set to true.
        return combine(allLanguagesUiStateMutableFlow,currentSelectedLanguageFlow){ languages, currentSelectedLanguage ->
            languages.map { if (it.userLanguage == currentSelectedLanguage) it.copy(isSelected = true) else it }
        }
    }

    fun getSaveUserLanguageFlow(): Flow<ObvoDorUserResource<String>> {
        return authRepository.saveUserLanguageFlow
    }

    /**
     * Analytics and preferences record "OTHER", while videos and the server receive ENGLISH's
     * language code.
     */
    fun markUserLanguageNotFound(){
        viewModelScope.launch (Dispatchers.IO){
            setThisLanguageInAnalyticsUserProperty("OTHER")
            val defaultLanguage = UserLanguage.ENGLISH
            newUserVideosRepository.initialize(defaultLanguage.getLanguageCode())
            obvoDorLocally.saveToObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.userLanguage, "OTHER")
            // Launches a second IO coroutine for the server call rather than awaiting it here.
            saveUserLanguageOnServer(defaultLanguage)
        }
    }

    override suspend fun navigateToNextFragment(): Boolean {
        // Returns true right after asking the navigator to open the home graph.
        appNavigatorRepository.navigateToFragment(R.id.action_chooseLanguageFragment_to_nav_graph_home_base_fragment,null)
        return true
    }

    fun saveThisLanguage(language: UserLanguage) {
        language.getLanguageCode()
        viewModelScope.launch(Dispatchers.IO) {
            // Inside run, this is the language code, which is written to analytics and preferences
            // before the server call.
            language.getLanguageCode().run {
                setThisLanguageInAnalyticsUserProperty(this)
                newUserVideosRepository.initialize(language.getLanguageCode())
                obvoDorLocally.saveToObvoDorSharedPreferences(obvoDorLocally.obvoDorSharedPrefKeys.userLanguage, this)
                saveUserLanguageOnServer(language)
            }
        }
    }

    companion object{
        private const val TAG = "ChooseLanguageViewModel"
        private const val LANGUAGE = "language"
    }

}
