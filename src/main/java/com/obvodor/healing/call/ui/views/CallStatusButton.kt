package com.obvodor.healing.call.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton

/**
 * A call option button (speaker, mute) that shows the drawable of its state, enabled when active,
 * and names the state (its text) for accessibility.
 */
class CallStatusButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageButton(context, attrs) {

    var text: CharSequence?
        get() = contentDescription
        set(value) { contentDescription = value }

    @DrawableRes var statusEnabledDrawableRes: Int = 0
        set(value) { field = value; showState() }

    @DrawableRes var statusDisabledDrawableRes: Int = 0
        set(value) { field = value; showState() }

    fun setActive(active: Boolean) {
        isActivated = active
        showState()
    }

    private fun showState() {
        val drawableRes = if (isActivated) statusEnabledDrawableRes else statusDisabledDrawableRes
        if (drawableRes != 0) setImageResource(drawableRes)
    }
}
