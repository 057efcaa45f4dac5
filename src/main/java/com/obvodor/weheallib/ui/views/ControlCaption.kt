/*
 * Keeps a caption in step with a control. On attach and before every frame it copies the control's
 * content description, visibility and alpha, and a click on the caption is forwarded to the
 * control's performClick. The control is looked up again on each call by walking up the parents,
 * so a caption whose labelFor matches nothing does nothing.
 */
package com.obvodor.weheallib.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children

/**
 * The word a user reads under or beside an image-only control, the view `android:labelFor` names
 * (the nearest of that id, a sibling first): it reads the control's content description and is
 * shown, hidden and faded with the control, so no caption stays behind a control a screen hides.
 * A tap on the caption is a tap on its control.
 */
class ControlCaption @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs), ViewTreeObserver.OnPreDrawListener {

    init {
        setOnClickListener { control()?.performClick() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is added on each window attach and removed on detach, so a detached caption
        // leaves no listener behind in the old tree.
        viewTreeObserver.addOnPreDrawListener(this)
        follow()
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(this)
        super.onDetachedFromWindow()
    }

    /** A frame whose layout the caption changed is drawn again after the new layout. */
    override fun onPreDraw(): Boolean = !follow()

    /** Takes on the control's word, visibility and alpha; true when the caption's layout changed. */
    private fun follow(): Boolean {
        val control = control() ?: return false
        var changed = false
        // Texts are compared as strings, so a styled description with the same text does not count
        // as a change every frame. A null description keeps the old text.
        control.contentDescription?.takeIf { it.toString() != text.toString() }?.let { text = it; changed = true }
        if (visibility != control.visibility) { visibility = control.visibility; changed = true }
        // Alpha does not affect layout, so it is copied without setting changed.
        alpha = control.alpha
        return changed
    }

    private fun control(): View? = generateSequence(parent as? ViewGroup) { it.parent as? ViewGroup }
        .firstNotNullOfOrNull { group -> group.children.firstOrNull { it.id == labelFor } ?: group.findViewById(labelFor) }
}
