/*
 * Opens the info video keyed "AppKill" whenever the third-video flow emits true; false emissions
 * are ignored.
 */
package com.obvodor.obvodor.home.ui.fragments

import kotlinx.coroutines.flow.FlowCollector

class ShowThirdVideoCollector(private val fragment: HomeBaseFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if(value) fragment.showThisInfoVideo("AppKill")
        }
    }
