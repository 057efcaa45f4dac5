package com.obvodor.healing.chat.data.models.media

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Lets a mixed list of Parcelable items travel as a single Parcelable value.
 */
@Parcelize
class ParcelableList : ArrayList<Parcelable>(), Parcelable {
    // The primary constructor holds no properties, so the items are written and read here.
    companion object : Parceler<ParcelableList> {
        override fun ParcelableList.write(parcel: Parcel, flags: Int) = parcel.writeList(this)

        override fun create(parcel: Parcel) =
            ParcelableList().apply { parcel.readList(this, ParcelableList::class.java.classLoader) }
    }
}
