/*
 * Binds the layout_open_notification_settings_top_bar layout, a ConstraintLayout root with a
 * single MaterialButton. inflate builds the view tree, optionally attaches it to a parent, and
 * hands it to bind. bind finds the button by id or throws a NullPointerException naming the
 * missing resource.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obvodor.obvodor.R;

public final class LayoutOpenNotificationSettingsTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton openSettingsButton;

  private LayoutOpenNotificationSettingsTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton openSettingsButton) {
    this.rootView = rootView;
    this.openSettingsButton = openSettingsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOpenNotificationSettingsTopBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOpenNotificationSettingsTopBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params while this
    // method decides when to attach. With attachToParent true and a null parent, addView fails.
    View root = inflater.inflate(R.layout.layout_open_notification_settings_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOpenNotificationSettingsTopBarBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the error path after this block can only report
    // open_settings_button.
    missingId: {
      id = R.id.open_settings_button;
      MaterialButton openSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (openSettingsButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutOpenNotificationSettingsTopBarBinding((ConstraintLayout) rootView,
          openSettingsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
