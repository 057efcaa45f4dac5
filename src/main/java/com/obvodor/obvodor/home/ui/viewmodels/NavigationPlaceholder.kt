/*
 * Navigation lambda that always throws an Exception when invoked.
 */
package com.obvodor.obvodor.home.ui.viewmodels

internal val navigationPlaceholder = { throw Exception("Add new function to handle navigation in UI") }
