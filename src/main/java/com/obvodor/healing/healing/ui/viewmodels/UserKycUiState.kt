/*
 * UI state for a KYC form; every field defaults to null.
 */
package com.obvodor.healing.healing.ui.viewmodels

data class UserKycUiState(val gender: String? = null, val age: String? = null, val talkAbout: String? = null)
