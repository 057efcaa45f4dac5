/*
 * Handles each Boolean from the fourth-video flow: true opens the info video keyed "AppShortcut",
 * and false does nothing.
 */
package com.obvodor.obvodor.home.ui.fragments

import kotlinx.coroutines.flow.FlowCollector

class ShowFourthVideoCollector(private val fragment: HomeBaseFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if(value) fragment.showThisInfoVideo("AppShortcut")
        }
    }
