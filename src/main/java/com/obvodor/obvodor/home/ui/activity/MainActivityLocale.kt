/*
 * Asks localeHelperRepository to set the locale preference language using MainActivity's base
 * context.
 */
package com.obvodor.obvodor.home.ui.activity

fun MainActivity.setLocalePreference() {
    localeHelperRepository.setLocalePrefLanguage(baseContext)
}
