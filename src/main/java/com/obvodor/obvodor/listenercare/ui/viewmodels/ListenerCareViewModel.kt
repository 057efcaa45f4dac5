/*
 * Hilt-injectable ViewModel for listener-care screens, adding nothing to what NavigatorViewModel
 * provides.
 */
package com.obvodor.obvodor.listenercare.ui.viewmodels

import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ListenerCareViewModel @Inject constructor() : NavigatorViewModel()
