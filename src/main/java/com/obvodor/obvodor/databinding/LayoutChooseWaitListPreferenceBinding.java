/*
 * Wraps an inflated layout_choose_wait_list_preference tree and exposes its six required child
 * views as final fields, so callers get typed references instead of repeated ID lookups. Both
 * inflate overloads end in bind, which resolves every child by ID in a fixed order and builds the
 * binding only when all of them are found. A missing child ends the lookup with a
 * NullPointerException naming that child's resource. The binding holds nothing but these
 * references, each assigned once in the private constructor.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obvodor.obvodor.R;

public final class LayoutChooseWaitListPreferenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView37;

  @NonNull
  public final AppCompatTextView appCompatTextView38;

  @NonNull
  public final AppCompatRadioButton callCheckbox;

  @NonNull
  public final AppCompatRadioButton chatCheckbox;

  @NonNull
  public final RadioGroup choosePrefRadioGroup;

  @NonNull
  public final MaterialButton joinNowBt;

  private LayoutChooseWaitListPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView37, @NonNull AppCompatTextView appCompatTextView38,
      @NonNull AppCompatRadioButton callCheckbox, @NonNull AppCompatRadioButton chatCheckbox,
      @NonNull RadioGroup choosePrefRadioGroup, @NonNull MaterialButton joinNowBt) {
    this.rootView = rootView;
    this.appCompatTextView37 = appCompatTextView37;
    this.appCompatTextView38 = appCompatTextView38;
    this.callCheckbox = callCheckbox;
    this.chatCheckbox = chatCheckbox;
    this.choosePrefRadioGroup = choosePrefRadioGroup;
    this.joinNowBt = joinNowBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseWaitListPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseWaitListPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attachment waits for the addView
    // below, so the root returned is always this layout and never the parent.
    View root = inflater.inflate(R.layout.layout_choose_wait_list_preference, parent, false);
    // The parent must be non-null whenever attachToParent is true, because it is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseWaitListPreferenceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if call_checkbox and join_now_bt are both
      // absent, the block exits at call_checkbox.
      id = R.id.appCompatTextView37;
      AppCompatTextView appCompatTextView37 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView37 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView38;
      AppCompatTextView appCompatTextView38 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView38 == null) {
        break missingId;
      }

      id = R.id.call_checkbox;
      AppCompatRadioButton callCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (callCheckbox == null) {
        break missingId;
      }

      id = R.id.chat_checkbox;
      AppCompatRadioButton chatCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (chatCheckbox == null) {
        break missingId;
      }

      id = R.id.choose_pref_radio_group;
      RadioGroup choosePrefRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (choosePrefRadioGroup == null) {
        break missingId;
      }

      id = R.id.join_now_bt;
      MaterialButton joinNowBt = ViewBindings.findChildViewById(rootView, id);
      if (joinNowBt == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new LayoutChooseWaitListPreferenceBinding((ConstraintLayout) rootView,
          appCompatTextView37, appCompatTextView38, callCheckbox, chatCheckbox,
          choosePrefRadioGroup, joinNowBt);
    }
    // This line is reached only through break, and id still holds the ID that failed;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
