/*
 * Holds typed references to the views of the fragment_any_inbox_deailed_info layout, so callers
 * reach them as fields instead of repeating id lookups. Both inflate overloads end in bind. bind
 * looks up each required child by id, stops at the first one that is absent and throws an
 * exception naming it. Otherwise it builds the single instance through the private constructor,
 * and every field stays fixed after that. The layout root must be a NestedScrollView.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.obvodor.inbox.R;

public final class FragmentAnyInboxDeailedInfoBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appBarInboxInfo;

  @NonNull
  public final ProgressBar contentProgressBar;

  @NonNull
  public final LinearLayoutCompat extraLayoutContainer;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final CardView listenersInfoMainCard;

  @NonNull
  public final AppCompatImageView officialBlueTick;

  @NonNull
  public final AppCompatTextView userNameTv;

  /**
   * Private, so instances come only from bind, after every id lookup has returned a non-null view;
   * the arguments are stored exactly as given.
   */
  private FragmentAnyInboxDeailedInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarInboxInfo, @NonNull ProgressBar contentProgressBar,
      @NonNull LinearLayoutCompat extraLayoutContainer, @NonNull ShapeableImageView imageView,
      @NonNull CardView listenersInfoMainCard, @NonNull AppCompatImageView officialBlueTick,
      @NonNull AppCompatTextView userNameTv) {
    this.rootView = rootView;
    this.appBarInboxInfo = appBarInboxInfo;
    this.contentProgressBar = contentProgressBar;
    this.extraLayoutContainer = extraLayoutContainer;
    this.imageView = imageView;
    this.listenersInfoMainCard = listenersInfoMainCard;
    this.officialBlueTick = officialBlueTick;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnyInboxDeailedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is detached and its root layout params are not resolved
    // against any container, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnyInboxDeailedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent only
    // supplies layout params and the root is added by hand below; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_any_inbox_deailed_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnyInboxDeailedInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, leaving id set to
    // the resource id that was not found for the code after the block.
    missingId: {
      id = R.id.app_bar_inbox_info;
      AppBarLayout appBarInboxInfo = ViewBindings.findChildViewById(rootView, id);
      if (appBarInboxInfo == null) {
        break missingId;
      }

      id = R.id.content_progress_bar;
      ProgressBar contentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contentProgressBar == null) {
        break missingId;
      }

      id = R.id.extra_layout_container;
      LinearLayoutCompat extraLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraLayoutContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.listeners_info_main_card;
      CardView listenersInfoMainCard = ViewBindings.findChildViewById(rootView, id);
      if (listenersInfoMainCard == null) {
        break missingId;
      }

      id = R.id.official_blue_tick;
      AppCompatImageView officialBlueTick = ViewBindings.findChildViewById(rootView, id);
      if (officialBlueTick == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentAnyInboxDeailedInfoBinding((NestedScrollView) rootView, appBarInboxInfo,
          contentProgressBar, extraLayoutContainer, imageView, listenersInfoMainCard,
          officialBlueTick, userNameTv);
    }
    // getResourceName gives the full resource name, so an absent progress bar yields a message
    // ending in the package's id/content_progress_bar entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
