/*
 * Binds a session-ended dialog layout with a ConstraintLayout root: an exit button and three text
 * views (title, fist line, second line). bind finds all four by id in one pass and throws if any
 * is missing. Instances exist only through bind, so every field is non-null once a caller holds
 * one.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class FragmentSessionEndedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton exitBt;

  @NonNull
  public final AppCompatTextView fistLineTv;

  @NonNull
  public final AppCompatTextView secondLineTv;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Private, so only bind can call this, after every lookup has succeeded.
   */
  private FragmentSessionEndedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton exitBt, @NonNull AppCompatTextView fistLineTv,
      @NonNull AppCompatTextView secondLineTv, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.exitBt = exitBt;
    this.fistLineTv = fistLineTv;
    this.secondLineTv = secondLineTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionEndedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionEndedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflating against the parent for layout params. The
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_session_ended_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSessionEndedDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order exit_bt, fist_line_tv, second_line_tv, title_tv, with id updated before
    // each one. If both second_line_tv and title_tv are missing, only second_line_tv is reported,
    // because the first failure breaks out.
    missingId: {
      id = R.id.exit_bt;
      AppCompatButton exitBt = ViewBindings.findChildViewById(rootView, id);
      if (exitBt == null) {
        break missingId;
      }

      id = R.id.fist_line_tv;
      AppCompatTextView fistLineTv = ViewBindings.findChildViewById(rootView, id);
      if (fistLineTv == null) {
        break missingId;
      }

      id = R.id.second_line_tv;
      AppCompatTextView secondLineTv = ViewBindings.findChildViewById(rootView, id);
      if (secondLineTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentSessionEndedDialogBinding((ConstraintLayout) rootView, exitBt, fistLineTv,
          secondLineTv, titleTv);
    }
    // getResourceName turns the numeric id into its resource name for the message. For an id
    // unknown to the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
