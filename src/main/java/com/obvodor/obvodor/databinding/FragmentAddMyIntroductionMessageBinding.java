/*
 * Binds the introduction-message layout to typed fields: a NestedScrollView root, a text input
 * layout with its edit text, an error text view, three more text views and an instruction
 * container. inflate inflates the layout and delegates to bind. bind checks each of the seven
 * views in turn and builds an instance only if all of them exist. Because the fields are final and
 * public, callers read views straight off the instance, and the set of views is fixed for the
 * instance's life.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvodor.obvodor.R;

public final class FragmentAddMyIntroductionMessageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat instructionLl;

  @NonNull
  public final AppCompatTextView introMsgErrorTv;

  @NonNull
  public final TextInputEditText introMsgEt;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final AppCompatTextView textviewLower;

  @NonNull
  public final AppCompatTextView textviewMiddle;

  @NonNull
  public final AppCompatTextView textviewUpper;

  /**
   * Private. bind calls it only after every view has been found, so no field is ever null.
   */
  private FragmentAddMyIntroductionMessageBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat instructionLl, @NonNull AppCompatTextView introMsgErrorTv,
      @NonNull TextInputEditText introMsgEt, @NonNull TextInputLayout textField,
      @NonNull AppCompatTextView textviewLower, @NonNull AppCompatTextView textviewMiddle,
      @NonNull AppCompatTextView textviewUpper) {
    this.rootView = rootView;
    this.instructionLl = instructionLl;
    this.introMsgErrorTv = introMsgErrorTv;
    this.introMsgEt = introMsgEt;
    this.textField = textField;
    this.textviewLower = textviewLower;
    this.textviewMiddle = textviewMiddle;
    this.textviewUpper = textviewUpper;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMyIntroductionMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMyIntroductionMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. If attachToParent is true, the view is added below by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_my_introduction_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id, in field order, that has no matching
   * descendant. Otherwise it returns a binding whose seven fields all point into rootView's tree.
   */
  @NonNull
  public static FragmentAddMyIntroductionMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.instruction_ll;
      LinearLayoutCompat instructionLl = ViewBindings.findChildViewById(rootView, id);
      if (instructionLl == null) {
        break missingId;
      }

      id = R.id.intro_msg_error_tv;
      AppCompatTextView introMsgErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (introMsgErrorTv == null) {
        break missingId;
      }

      id = R.id.intro_msg_et;
      TextInputEditText introMsgEt = ViewBindings.findChildViewById(rootView, id);
      if (introMsgEt == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.textview_lower;
      AppCompatTextView textviewLower = ViewBindings.findChildViewById(rootView, id);
      if (textviewLower == null) {
        break missingId;
      }

      id = R.id.textview_middle;
      AppCompatTextView textviewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (textviewMiddle == null) {
        break missingId;
      }

      id = R.id.textview_upper;
      AppCompatTextView textviewUpper = ViewBindings.findChildViewById(rootView, id);
      if (textviewUpper == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentAddMyIntroductionMessageBinding((NestedScrollView) rootView,
          instructionLl, introMsgErrorTv, introMsgEt, textField, textviewLower, textviewMiddle,
          textviewUpper);
    }
    // Example: with instruction_ll present but intro_msg_error_tv absent, the block exits at the
    // second check. id holds R.id.intro_msg_error_tv, and that id's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
