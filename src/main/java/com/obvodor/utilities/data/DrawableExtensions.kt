package com.obvodor.utilities.data

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

object DrawableExtensions {
    /** This method will wrap the passed in drawable in a new LayerDrawable and return it scaled
     *  @param scale how much percentage of actual size (Which will be calculated from {@link Drawable#getIntrinsicWidth()} and {@link Drawable#getIntrinsicHeight()} )
     *  */
    fun getResizedDrawable(
        drawable: Drawable,
        scale: Float
    ): Drawable {
        // The same drawable instance becomes layer 0, so the wrapper can be resized while the
        // drawable keeps its own size.
        val wrapDrawable: LayerDrawable = LayerDrawable(arrayOf(drawable))
        // setLayerSize is only available from API 23 (M). Below that, the wrapper is returned at
        // its intrinsic size.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // toInt truncates the result: an intrinsic width of 25 at scale 0.5 gives 12, not 13.
            wrapDrawable.setLayerSize(
                0,
                (drawable.intrinsicWidth * scale).toInt(),
                (drawable.intrinsicHeight * scale).toInt()
            )
        }
        return wrapDrawable
    }

    /* It will resize the given drawable to given size*/
    fun getResizedDrawableUsingSpecificSize(
        drawable: Drawable,
        newWidth: Int, newHeight: Int
    ): Drawable {
        val wrappedDrawable: LayerDrawable = LayerDrawable(arrayOf(drawable))
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            wrappedDrawable.setLayerSize(0, newWidth, newHeight)
        }
        return wrappedDrawable
    }


    /**
     * The width and height are scaled separately, so the aspect ratio may change.
     */
    fun getResizedDrawable(
        drawable: Drawable,
        scalex: Float,
        scaleY: Float
    ): Drawable {
        val wrapDrawable: LayerDrawable = LayerDrawable(arrayOf(drawable))
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            wrapDrawable.setLayerSize(
                0,
                (drawable.intrinsicWidth * scalex).toInt(),
                (drawable.intrinsicHeight * scaleY).toInt()
            )
        }
        return wrapDrawable
    }
}
