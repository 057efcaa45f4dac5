/*
 * Enumerates three states, LOADING, SUCCESS and ERROR, for tracking a load.
 */
package com.obvodor.content.data.enums

enum class UiState {
    LOADING,
    SUCCESS,
    ERROR
}
