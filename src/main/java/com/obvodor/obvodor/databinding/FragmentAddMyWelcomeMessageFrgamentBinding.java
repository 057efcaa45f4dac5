/*
 * Binds the welcome-message layout to typed fields under a ScrollView root. One of those fields is
 * itself a binding for an included layout rather than a plain view. inflate inflates the layout
 * and passes it to bind. bind resolves seven direct views and the include in field order, wrapping
 * the include in its own binding as soon as it is found. A returned instance has every field set,
 * and any absent id ends the call with an exception that names it.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvodor.obvodor.R;

public final class FragmentAddMyWelcomeMessageFrgamentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayoutCompat exampleLl;

  /**
   * Holds a binding for the included layout, not a raw View, so that layout's inner views are
   * reached through this object's fields.
   */
  @NonNull
  public final LayoutMessageTempExamplesBinding includeLayoutWelcomeMessageTemplateExample;

  @NonNull
  public final LinearLayoutCompat instructionLl;

  @NonNull
  public final TextInputEditText myMessageEt;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final AppCompatTextView textviewMiddle;

  @NonNull
  public final AppCompatTextView textviewUpper;

  @NonNull
  public final AppCompatTextView welcomeMsgErrorTv;

  /**
   * Private, so bind is the only producer. Every argument, including the nested binding, has been
   * resolved by the time it runs.
   */
  private FragmentAddMyWelcomeMessageFrgamentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayoutCompat exampleLl,
      @NonNull LayoutMessageTempExamplesBinding includeLayoutWelcomeMessageTemplateExample,
      @NonNull LinearLayoutCompat instructionLl, @NonNull TextInputEditText myMessageEt,
      @NonNull TextInputLayout textField, @NonNull AppCompatTextView textviewMiddle,
      @NonNull AppCompatTextView textviewUpper, @NonNull AppCompatTextView welcomeMsgErrorTv) {
    this.rootView = rootView;
    this.exampleLl = exampleLl;
    this.includeLayoutWelcomeMessageTemplateExample = includeLayoutWelcomeMessageTemplateExample;
    this.instructionLl = instructionLl;
    this.myMessageEt = myMessageEt;
    this.textField = textField;
    this.textviewMiddle = textviewMiddle;
    this.textviewUpper = textviewUpper;
    this.welcomeMsgErrorTv = welcomeMsgErrorTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMyWelcomeMessageFrgamentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMyWelcomeMessageFrgamentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. It is done below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_my_welcome_message_frgament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight ids in field order and stops at the first absent one. No partial instance is
   * ever returned.
   */
  @NonNull
  public static FragmentAddMyWelcomeMessageFrgamentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.example_ll;
      LinearLayoutCompat exampleLl = ViewBindings.findChildViewById(rootView, id);
      if (exampleLl == null) {
        break missingId;
      }

      id = R.id.include_layout_welcome_message_template_example;
      // The include is first found as a plain View, so its absence is caught by the same null
      // check and named in the same message as any other id.
      View includeLayoutWelcomeMessageTemplateExample = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutWelcomeMessageTemplateExample == null) {
        break missingId;
      }
      // Wrapped right away, before the later lookups. If a later id is missing, this nested
      // binding is simply dropped when control leaves the block.
      LayoutMessageTempExamplesBinding binding_includeLayoutWelcomeMessageTemplateExample = LayoutMessageTempExamplesBinding.bind(includeLayoutWelcomeMessageTemplateExample);

      id = R.id.instruction_ll;
      LinearLayoutCompat instructionLl = ViewBindings.findChildViewById(rootView, id);
      if (instructionLl == null) {
        break missingId;
      }

      id = R.id.my_message_et;
      TextInputEditText myMessageEt = ViewBindings.findChildViewById(rootView, id);
      if (myMessageEt == null) {
        break missingId;
      }

      id = R.id.textField;
      TextInputLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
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

      id = R.id.welcome_msg_error_tv;
      AppCompatTextView welcomeMsgErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMsgErrorTv == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw included view. The ScrollView cast throws
      // ClassCastException for any other root type.
      return new FragmentAddMyWelcomeMessageFrgamentBinding((ScrollView) rootView, exampleLl,
          binding_includeLayoutWelcomeMessageTemplateExample, instructionLl, myMessageEt, textField,
          textviewMiddle, textviewUpper, welcomeMsgErrorTv);
    }
    // Example: if example_ll and the include are found but instruction_ll is not, id is
    // R.id.instruction_ll, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
