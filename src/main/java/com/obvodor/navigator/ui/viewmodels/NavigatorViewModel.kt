/*
 * Gives view models shared back-press and navigation handling backed by two injected repositories.
 * onBackPressedFlow and clearBackStack delegate to the back-press repository, and onBackPressed
 * combines clearing with navigating up through the navigation repository, so subclasses only
 * override the two navigate hooks when they route.
 */
package com.obvodor.navigator.ui.viewmodels

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.obvodor.navigator.data.directions.NavigationDestinations
import com.obvodor.navigator.data.navigation.OnBackPressedInterface
import com.obvodor.navigator.data.repository.AppNavigatorRepository
import com.obvodor.navigator.data.repository.OnBackPressedRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Base of the view models that navigate. The app-wide navigation and back-press repositories are
 * field-injected (NavigatorViewModel_MembersInjector), so subclasses keep their own constructors.
 */
open class NavigatorViewModel : ViewModel(), OnBackPressedInterface {

    /**
     * lateinit: reading either repository before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appNavigatorRepository: AppNavigatorRepository

    @Inject
    lateinit var onBackPressedRepository: OnBackPressedRepository

    /**
     * Read through on every access, so it always reflects the repository's current flow.
     */
    override val onBackPressedFlow: Flow<Boolean>
        get() = onBackPressedRepository.onBackPressedFlow

    override fun clearBackStack(): Boolean = onBackPressedRepository.clearOnBackPressedFlowState()

    /**
     * Clears the pending back press, then navigates up; true means the press is handled.
     */
    override suspend fun onBackPressed(): Boolean {
        // Its Boolean result is ignored; the press counts as handled whatever it returns.
        clearBackStack()
        appNavigatorRepository.navigateUp()
        return true
    }

    /**
     * Returns whether this view model navigated to the destination; screens that route override it.
     */
    open suspend fun navigateToThisFragment(navigateTo: NavigationDestinations, extras: Bundle?): Boolean = false

    /**
     * Returns whether this view model navigated to its next screen; screens with a next step override it.
     */
    open suspend fun navigateToNextFragment(): Boolean = false
}
