/*
 * Suspending extension that hands a MainActivity back press to the view model.
 */
package com.obvodor.obvodor.home.ui.activity

suspend fun MainActivity.handleBackPress(){
    mainActivityViewModel.onBackPressed()
}
