/*
 * Binds the clarity-pass pack item layout to typed references for its amount text view and
 * validity button under a LinearLayoutCompat root. bind finds both children once and returns an
 * instance only when both exist, otherwise it throws, so both public fields are non-null.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.obvodor.R;

public final class LayoutItemCircularClarityPassPackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView packAmountTv;

  @NonNull
  public final AppCompatButton packValidityBt;

  private LayoutItemCircularClarityPassPackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView packAmountTv, @NonNull AppCompatButton packValidityBt) {
    this.rootView = rootView;
    this.packAmountTv = packAmountTv;
    this.packValidityBt = packValidityBt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCircularClarityPassPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCircularClarityPassPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the flag is applied below by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_item_circular_clarity_pass_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCircularClarityPassPackBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID for the error message.
    int id;
    missingId: {
      // Amount is checked before the validity button, so if both are missing the error names
      // pack_amount_tv.
      id = R.id.pack_amount_tv;
      AppCompatTextView packAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (packAmountTv == null) {
        break missingId;
      }

      id = R.id.pack_validity_bt;
      AppCompatButton packValidityBt = ViewBindings.findChildViewById(rootView, id);
      if (packValidityBt == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayoutCompat; another type throws
      // ClassCastException.
      return new LayoutItemCircularClarityPassPackBinding((LinearLayoutCompat) rootView,
          packAmountTv, packValidityBt);
    }
    // id still holds the failed lookup, which getResourceName maps to its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
