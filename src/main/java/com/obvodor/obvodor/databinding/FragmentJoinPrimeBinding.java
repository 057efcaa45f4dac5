/*
 * Binds the fragment_join_prime layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind finds four required child views by id and stores them,
 * with the root, in a new instance. Each field is final and set once, so callers read views from
 * the instance instead of repeating lookups. Because bind throws when any child is absent, every
 * instance it returns holds only found views.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obvodor.obvodor.R;

public final class FragmentJoinPrimeBinding implements ViewBinding {
  /**
   * Root given to bind. It is cast to FrameLayout there, so a root of another class fails with
   * ClassCastException before any instance exists.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView27;

  @NonNull
  public final AppCompatButton materialButton;

  @NonNull
  public final LinearLayoutCompat primePackLayoutContainer;

  @NonNull
  public final AppBarLayout primeRechargeAppbar;

  /**
   * Private, so instances come only from bind, after all four lookups succeeded.
   */
  private FragmentJoinPrimeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView appCompatTextView27, @NonNull AppCompatButton materialButton,
      @NonNull LinearLayoutCompat primePackLayoutContainer,
      @NonNull AppBarLayout primeRechargeAppbar) {
    this.rootView = rootView;
    this.appCompatTextView27 = appCompatTextView27;
    this.materialButton = materialButton;
    this.primePackLayoutContainer = primePackLayoutContainer;
    this.primeRechargeAppbar = primeRechargeAppbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentJoinPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent is still passed so the root's layout params are
    // built for it. Attaching is done by hand below so that bind receives the layout's own root;
    // an inflate that attaches returns the parent instead.
    View root = inflater.inflate(R.layout.fragment_join_prime, parent, false);
    // Passing true with a null parent throws NullPointerException on the next line, so true must
    // come with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinPrimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.appCompatTextView27;
      AppCompatTextView appCompatTextView27 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView27 == null) {
        break missingId;
      }

      id = R.id.materialButton;
      AppCompatButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.prime_pack_layout_container;
      LinearLayoutCompat primePackLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (primePackLayoutContainer == null) {
        break missingId;
      }

      id = R.id.prime_recharge_appbar;
      AppBarLayout primeRechargeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (primeRechargeAppbar == null) {
        break missingId;
      }

      // Reached only when no break ran, that is, when each of the four lookups found a view.
      return new FragmentJoinPrimeBinding((FrameLayout) rootView, appCompatTextView27,
          materialButton, primePackLayoutContainer, primeRechargeAppbar);
    }
    // id still holds the last id tried. For example, if appCompatTextView27 is found but
    // materialButton is not, the message names the materialButton resource in package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
