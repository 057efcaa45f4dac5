/*
 * Image button for call options whose drawable follows its activated state. setActive and both
 * drawable setters redraw through showState, and the text accessors read and write the content
 * description.
 */
package com.obvodor.healing.call.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;

/**
 * A call option button (speaker, mute) that shows the drawable of its state, enabled when active,
 * and names the state (its text) for accessibility.
 */
public class CallStatusButton extends AppCompatImageButton {
  /**
   * Zero means unset, and showState then leaves the current image unchanged.
   */
  @DrawableRes private int statusEnabledDrawableRes = 0;

  @DrawableRes private int statusDisabledDrawableRes = 0;

  public CallStatusButton(Context context) {
    this(context, null);
  }

  public CallStatusButton(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  @Nullable
  public CharSequence getText() {
    // There is no separate text field; the text is the content description.
    return getContentDescription();
  }

  public void setText(@Nullable CharSequence text) {
    setContentDescription(text);
  }

  public int getStatusEnabledDrawableRes() {
    return statusEnabledDrawableRes;
  }

  public void setStatusEnabledDrawableRes(@DrawableRes int drawableRes) {
    statusEnabledDrawableRes = drawableRes;
    showState();
  }

  public int getStatusDisabledDrawableRes() {
    return statusDisabledDrawableRes;
  }

  public void setStatusDisabledDrawableRes(@DrawableRes int drawableRes) {
    statusDisabledDrawableRes = drawableRes;
    showState();
  }

  public void setActive(boolean active) {
    setActivated(active);
    showState();
  }

  private void showState() {
    // Example: activated with an enabled drawable set shows that drawable, while activated with
    // the enabled value still 0 keeps the old image.
    int drawableRes = isActivated() ? statusEnabledDrawableRes : statusDisabledDrawableRes;
    if (drawableRes != 0) setImageResource(drawableRes);
  }
}
