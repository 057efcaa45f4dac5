/*
 * Base item content shared by each item kind: a title, with an optional body and image link.
 */
package com.obvodor.obvodor.training.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class TrainingItemModel(
    open val title: String,
    open val body: String? = null,
    open val imageUrl: String? = null
) : Parcelable
