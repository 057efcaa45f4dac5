/*
 * Binds the fragment_any_user_profile layout to typed fields: a ConstraintLayout root holding two
 * LinearLayoutCompat containers, an offline text view and five included sections. inflate builds
 * the tree and passes the root to bind. bind looks up each child by id in a fixed order and wraps
 * every included section in its own LayoutUserDetailedProfileDetailsTemplateBinding as soon as it
 * is found. It throws with the first id that has no view. The five section fields share one
 * binding type, so code written against that type works for any of them.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.userprofile.R;

/**
 * The constructor is private, so only bind and the inflate overloads create instances, and only
 * after every lookup has succeeded.
 */
public final class FragmentAnyUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each template field wraps a separate included view, even though all five use the same binding
   * class.
   */
  @NonNull
  public final LayoutUserDetailedProfileDetailsTemplateBinding aboutMeTemplate;

  @NonNull
  public final LayoutUserDetailedProfileDetailsTemplateBinding chargesTemplate;

  @NonNull
  public final LayoutUserDetailedProfileDetailsTemplateBinding expertiseTemplate;

  @NonNull
  public final AppCompatTextView listenerIsOffline;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout mainRootLayout;

  @NonNull
  public final LinearLayoutCompat profileHeaderLayout;

  @NonNull
  public final LayoutUserDetailedProfileDetailsTemplateBinding ratingsTemplate;

  @NonNull
  public final LayoutUserDetailedProfileDetailsTemplateBinding userDetailsTemplate;

  @NonNull
  public final LinearLayoutCompat userStatusLayout;

  private FragmentAnyUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutUserDetailedProfileDetailsTemplateBinding aboutMeTemplate,
      @NonNull LayoutUserDetailedProfileDetailsTemplateBinding chargesTemplate,
      @NonNull LayoutUserDetailedProfileDetailsTemplateBinding expertiseTemplate,
      @NonNull AppCompatTextView listenerIsOffline, @NonNull ConstraintLayout mainRootLayout,
      @NonNull LinearLayoutCompat profileHeaderLayout,
      @NonNull LayoutUserDetailedProfileDetailsTemplateBinding ratingsTemplate,
      @NonNull LayoutUserDetailedProfileDetailsTemplateBinding userDetailsTemplate,
      @NonNull LinearLayoutCompat userStatusLayout) {
    this.rootView = rootView;
    this.aboutMeTemplate = aboutMeTemplate;
    this.chargesTemplate = chargesTemplate;
    this.expertiseTemplate = expertiseTemplate;
    this.listenerIsOffline = listenerIsOffline;
    this.mainRootLayout = mainRootLayout;
    this.profileHeaderLayout = profileHeaderLayout;
    this.ratingsTemplate = ratingsTemplate;
    this.userDetailsTemplate = userDetailsTemplate;
    this.userStatusLayout = userStatusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnyUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnyUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be generated; with attach false the inflater
    // returns the layout root, not parent.
    View root = inflater.inflate(R.layout.fragment_any_user_profile, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnyUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the throw at the end; the block can only be left by a
    // break or by the return.
    missingId: {
      id = R.id.about_me_template;
      View aboutMeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (aboutMeTemplate == null) {
        break missingId;
      }
      // The section is bound right after its view is found, so that call runs before any later id
      // is checked.
      LayoutUserDetailedProfileDetailsTemplateBinding binding_aboutMeTemplate = LayoutUserDetailedProfileDetailsTemplateBinding.bind(aboutMeTemplate);

      id = R.id.charges_template;
      View chargesTemplate = ViewBindings.findChildViewById(rootView, id);
      if (chargesTemplate == null) {
        break missingId;
      }
      LayoutUserDetailedProfileDetailsTemplateBinding binding_chargesTemplate = LayoutUserDetailedProfileDetailsTemplateBinding.bind(chargesTemplate);

      id = R.id.expertise_template;
      View expertiseTemplate = ViewBindings.findChildViewById(rootView, id);
      if (expertiseTemplate == null) {
        break missingId;
      }
      LayoutUserDetailedProfileDetailsTemplateBinding binding_expertiseTemplate = LayoutUserDetailedProfileDetailsTemplateBinding.bind(expertiseTemplate);

      id = R.id.listener_is_offline;
      AppCompatTextView listenerIsOffline = ViewBindings.findChildViewById(rootView, id);
      if (listenerIsOffline == null) {
        break missingId;
      }

      // There is no lookup here: the root's own view is taken directly and can't be reported
      // missing. A root that is not a ConstraintLayout throws ClassCastException at this point,
      // before the remaining lookups.
      ConstraintLayout mainRootLayout = (ConstraintLayout) rootView;

      id = R.id.profile_header_layout;
      LinearLayoutCompat profileHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderLayout == null) {
        break missingId;
      }

      id = R.id.ratings_template;
      View ratingsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ratingsTemplate == null) {
        break missingId;
      }
      LayoutUserDetailedProfileDetailsTemplateBinding binding_ratingsTemplate = LayoutUserDetailedProfileDetailsTemplateBinding.bind(ratingsTemplate);

      id = R.id.user_details_template;
      View userDetailsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsTemplate == null) {
        break missingId;
      }
      LayoutUserDetailedProfileDetailsTemplateBinding binding_userDetailsTemplate = LayoutUserDetailedProfileDetailsTemplateBinding.bind(userDetailsTemplate);

      id = R.id.user_status_layout;
      LinearLayoutCompat userStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (userStatusLayout == null) {
        break missingId;
      }

      // rootView is cast again here and ends up stored in both rootView and mainRootLayout.
      return new FragmentAnyUserProfileBinding((ConstraintLayout) rootView,
          binding_aboutMeTemplate, binding_chargesTemplate, binding_expertiseTemplate,
          listenerIsOffline, mainRootLayout, profileHeaderLayout, binding_ratingsTemplate,
          binding_userDetailsTemplate, userStatusLayout);
    }
    // Example: if ratings_template is absent, id holds R.id.ratings_template when the block is
    // left. The message names that id even though the about_me, charges and expertise sections
    // were already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
