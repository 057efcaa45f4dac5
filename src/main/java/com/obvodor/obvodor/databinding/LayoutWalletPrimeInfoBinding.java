/*
 * Holds typed references to the four text views of layout_wallet_prime_info, two of them named
 * appCompatTextView29 and appCompatTextView30. Inflation creates the tree and calls bind. bind
 * resolves each view by id below the root and builds the binding, or throws a NullPointerException
 * naming the first view not found.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutWalletPrimeInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView29;

  @NonNull
  public final AppCompatTextView appCompatTextView30;

  @NonNull
  public final AppCompatTextView primeTalkTimeLeftTv;

  @NonNull
  public final AppCompatTextView primeTalkTimeValidityTv;

  private LayoutWalletPrimeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView29,
      @NonNull AppCompatTextView appCompatTextView30,
      @NonNull AppCompatTextView primeTalkTimeLeftTv,
      @NonNull AppCompatTextView primeTalkTimeValidityTv) {
    this.rootView = rootView;
    this.appCompatTextView29 = appCompatTextView29;
    this.appCompatTextView30 = appCompatTextView30;
    this.primeTalkTimeLeftTv = primeTalkTimeLeftTv;
    this.primeTalkTimeValidityTv = primeTalkTimeValidityTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletPrimeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletPrimeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate itself never attaches the root. With attachToParent true the root is added by
    // addView, so a null parent fails there.
    View root = inflater.inflate(R.layout.layout_wallet_prime_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletPrimeInfoBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing view. The order
    // here, starting with appCompatTextView29, decides which view is reported when several are
    // absent.
    missingId: {
      id = R.id.appCompatTextView29;
      AppCompatTextView appCompatTextView29 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView29 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView30;
      AppCompatTextView appCompatTextView30 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView30 == null) {
        break missingId;
      }

      id = R.id.prime_talk_time_left_tv;
      AppCompatTextView primeTalkTimeLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (primeTalkTimeLeftTv == null) {
        break missingId;
      }

      id = R.id.prime_talk_time_validity_tv;
      AppCompatTextView primeTalkTimeValidityTv = ViewBindings.findChildViewById(rootView, id);
      if (primeTalkTimeValidityTv == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new LayoutWalletPrimeInfoBinding((ConstraintLayout) rootView, appCompatTextView29,
          appCompatTextView30, primeTalkTimeLeftTv, primeTalkTimeValidityTv);
    }
    // Example: if appCompatTextView29 is missing, the block exits at its first check, id is
    // R.id.appCompatTextView29, and the other three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
