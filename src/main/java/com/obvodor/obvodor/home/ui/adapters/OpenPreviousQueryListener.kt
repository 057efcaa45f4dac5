/*
 * A single-method fun interface, so a Kotlin lambda can be passed wherever one is expected.
 */
package com.obvodor.obvodor.home.ui.adapters

import com.obvodor.obvodor.home.data.models.PreviousQueryModel

/**
 * Told which previous query the user tapped in the previous-queries feed.
 */
fun interface OpenPreviousQueryListener {
    fun onClick(previousQueryModel: PreviousQueryModel)
}
