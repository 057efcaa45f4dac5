/*
 * Binds the fragment_phone_auth layout, rooted at a ConstraintLayout, to twelve typed fields: an
 * image view, three text views, two TextInputLayouts with two TextInputEditTexts, a button, two
 * nested ConstraintLayouts and a ProgressBar. Both inflate overloads funnel into bind, which
 * resolves each ID in alphabetical order and stops at the first one it cannot find. The resulting
 * instance holds only final view references, set once in the private constructor.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvodor.obvodor.R;

public final class FragmentPhoneAuthBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is distinct from the two nested ConstraintLayout fields, which are
   * children found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView appCompatImageView6;

  @NonNull
  public final AppCompatTextView appCompatTextView23;

  @NonNull
  public final AppCompatTextView appCompatTextView24;

  @NonNull
  public final TextInputEditText countryCodeEt;

  /**
   * Each TextInputLayout and its edit text are bound as separate fields. bind checks only that
   * both IDs exist, not that one sits inside the other.
   */
  @NonNull
  public final TextInputLayout countryCodeInputLl;

  @NonNull
  public final AppCompatButton generateOtpButton;

  /**
   * loginHeaderLayout and loginMiddleLayout are ConstraintLayouts found below the root. The root
   * itself is reached only through getRoot().
   */
  @NonNull
  public final ConstraintLayout loginHeaderLayout;

  @NonNull
  public final ConstraintLayout loginMiddleLayout;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextInputLayout mobileNumberInputLl;

  @NonNull
  public final TextInputEditText phoneNumberEt;

  @NonNull
  public final AppCompatTextView processTv;

  /**
   * Private, so the only way to obtain an instance is through bind or the inflate overloads that
   * call it.
   */
  private FragmentPhoneAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView appCompatImageView6,
      @NonNull AppCompatTextView appCompatTextView23, @NonNull AppCompatTextView appCompatTextView24,
      @NonNull TextInputEditText countryCodeEt, @NonNull TextInputLayout countryCodeInputLl,
      @NonNull AppCompatButton generateOtpButton, @NonNull ConstraintLayout loginHeaderLayout,
      @NonNull ConstraintLayout loginMiddleLayout, @NonNull ProgressBar loginProgress,
      @NonNull TextInputLayout mobileNumberInputLl, @NonNull TextInputEditText phoneNumberEt,
      @NonNull AppCompatTextView processTv) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatTextView23 = appCompatTextView23;
    this.appCompatTextView24 = appCompatTextView24;
    this.countryCodeEt = countryCodeEt;
    this.countryCodeInputLl = countryCodeInputLl;
    this.generateOtpButton = generateOtpButton;
    this.loginHeaderLayout = loginHeaderLayout;
    this.loginMiddleLayout = loginMiddleLayout;
    this.loginProgress = loginProgress;
    this.mobileNumberInputLl = mobileNumberInputLl;
    this.phoneNumberEt = phoneNumberEt;
    this.processTv = processTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root whose layout parameters are not taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater. Attachment happens only through the
    // explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_phone_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneAuthBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appCompatImageView6;
      // The lookup returns a generic type that is cast to the declared one. A view with this ID
      // but a different class fails with ClassCastException instead of the missing-view error.
      ShapeableImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView23;
      AppCompatTextView appCompatTextView23 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView23 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView24;
      AppCompatTextView appCompatTextView24 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView24 == null) {
        break missingId;
      }

      id = R.id.country_code_et;
      TextInputEditText countryCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeEt == null) {
        break missingId;
      }

      id = R.id.country_code_input_ll;
      TextInputLayout countryCodeInputLl = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeInputLl == null) {
        break missingId;
      }

      id = R.id.generate_otp_button;
      AppCompatButton generateOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (generateOtpButton == null) {
        break missingId;
      }

      id = R.id.login_header_layout;
      ConstraintLayout loginHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginHeaderLayout == null) {
        break missingId;
      }

      id = R.id.login_middle_layout;
      ConstraintLayout loginMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginMiddleLayout == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.mobile_number_input_ll;
      TextInputLayout mobileNumberInputLl = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberInputLl == null) {
        break missingId;
      }

      id = R.id.phone_number_et;
      TextInputEditText phoneNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.process_tv;
      AppCompatTextView processTv = ViewBindings.findChildViewById(rootView, id);
      if (processTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The argument order must match the
      // constructor's parameter order; several neighbours share a type, so swapping, for example,
      // appCompatTextView23 and appCompatTextView24 would still compile.
      return new FragmentPhoneAuthBinding((ConstraintLayout) rootView, appCompatImageView6,
          appCompatTextView23, appCompatTextView24, countryCodeEt, countryCodeInputLl,
          generateOtpButton, loginHeaderLayout, loginMiddleLayout, loginProgress, mobileNumberInputLl,
          phoneNumberEt, processTv);
    }
    // Example: if both phone_number_et and process_tv are missing, only phone_number_et is named,
    // because it is checked first and the block exits at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
