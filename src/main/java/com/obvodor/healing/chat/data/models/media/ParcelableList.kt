package com.obvodor.healing.chat.data.models.media

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Lets a mixed list of Parcelable items travel as a single Parcelable value.
 */
@Parcelize
class ParcelableList : ArrayList<Parcelable>(), Parcelable
