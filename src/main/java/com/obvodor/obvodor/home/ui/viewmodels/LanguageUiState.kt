/*
 * Holds one language choice and whether it is currently selected.
 */
package com.obvodor.obvodor.home.ui.viewmodels

import com.obvodor.auth.data.enums.UserLanguage

data class LanguageUiState(val userLanguage: UserLanguage, val isSelected: Boolean = false)
