/*
 * Holds typed references to the views of the fragment_session_user_k_y_c layout, whose root must
 * be a FrameLayout, so callers can reach its chip groups, chips, text views, progress bar and
 * containers without repeated lookups. An instance comes from inflate, which inflates the layout
 * and hands its root to bind, or from calling bind directly on a root that is already inflated.
 * bind looks up each id in a fixed order and either builds the object with all fifteen references
 * or throws, naming the first id it could not find. Once built, the object holds nothing but these
 * final references.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obvodor.healing.R;

public final class FragmentSessionUserKYCBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChipGroup ageGapChipGroup;

  @NonNull
  public final LinearLayoutCompat ageGapsLl;

  @NonNull
  public final Chip femaleChip;

  @NonNull
  public final ChipGroup genderChipGroup;

  @NonNull
  public final LinearLayoutCompat genderLl;

  @NonNull
  public final Chip maleChip;

  @NonNull
  public final Chip othersChip;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatTextView submitBt;

  @NonNull
  public final ChipGroup talkAboutGroup;

  @NonNull
  public final LinearLayoutCompat talkAboutLl;

  @NonNull
  public final AppCompatTextView txtAgeText;

  @NonNull
  public final AppCompatTextView txtGenderText;

  @NonNull
  public final AppCompatTextView txtTalkAbout;

  @NonNull
  public final AppCompatTextView userDetailsText;

  private FragmentSessionUserKYCBinding(@NonNull FrameLayout rootView,
      @NonNull ChipGroup ageGapChipGroup, @NonNull LinearLayoutCompat ageGapsLl,
      @NonNull Chip femaleChip, @NonNull ChipGroup genderChipGroup,
      @NonNull LinearLayoutCompat genderLl, @NonNull Chip maleChip, @NonNull Chip othersChip,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull AppCompatTextView submitBt,
      @NonNull ChipGroup talkAboutGroup, @NonNull LinearLayoutCompat talkAboutLl,
      @NonNull AppCompatTextView txtAgeText, @NonNull AppCompatTextView txtGenderText,
      @NonNull AppCompatTextView txtTalkAbout, @NonNull AppCompatTextView userDetailsText) {
    this.rootView = rootView;
    this.ageGapChipGroup = ageGapChipGroup;
    this.ageGapsLl = ageGapsLl;
    this.femaleChip = femaleChip;
    this.genderChipGroup = genderChipGroup;
    this.genderLl = genderLl;
    this.maleChip = maleChip;
    this.othersChip = othersChip;
    this.progressBar = progressBar;
    this.submitBt = submitBt;
    this.talkAboutGroup = talkAboutGroup;
    this.talkAboutLl = talkAboutLl;
    this.txtAgeText = txtAgeText;
    this.txtGenderText = txtGenderText;
    this.txtTalkAbout = txtTalkAbout;
    this.userDetailsText = userDetailsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSessionUserKYCBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSessionUserKYCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true: with attachToRoot false, LayoutInflater
    // returns the layout's own root rather than parent, which is what bind needs, while parent
    // still supplies the LayoutParams; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_session_user_k_y_c, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout: each id is searched for among rootView's descendants, and the
   * final cast needs rootView to be a FrameLayout.
   */
  @NonNull
  public static FragmentSessionUserKYCBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the throw; the label and the later String share a name, which Java allows because labels
    // have their own namespace.
    missingId: {
      id = R.id.age_gap_chip_group;
      ChipGroup ageGapChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (ageGapChipGroup == null) {
        break missingId;
      }

      id = R.id.age_gaps_ll;
      LinearLayoutCompat ageGapsLl = ViewBindings.findChildViewById(rootView, id);
      if (ageGapsLl == null) {
        break missingId;
      }

      id = R.id.female_chip;
      Chip femaleChip = ViewBindings.findChildViewById(rootView, id);
      if (femaleChip == null) {
        break missingId;
      }

      id = R.id.gender_chip_group;
      ChipGroup genderChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderChipGroup == null) {
        break missingId;
      }

      id = R.id.gender_ll;
      LinearLayoutCompat genderLl = ViewBindings.findChildViewById(rootView, id);
      if (genderLl == null) {
        break missingId;
      }

      id = R.id.male_chip;
      Chip maleChip = ViewBindings.findChildViewById(rootView, id);
      if (maleChip == null) {
        break missingId;
      }

      id = R.id.others_chip;
      Chip othersChip = ViewBindings.findChildViewById(rootView, id);
      if (othersChip == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submit_bt;
      AppCompatTextView submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.talk_about_group;
      ChipGroup talkAboutGroup = ViewBindings.findChildViewById(rootView, id);
      if (talkAboutGroup == null) {
        break missingId;
      }

      id = R.id.talkAbout_ll;
      LinearLayoutCompat talkAboutLl = ViewBindings.findChildViewById(rootView, id);
      if (talkAboutLl == null) {
        break missingId;
      }

      id = R.id.txtAgeText;
      AppCompatTextView txtAgeText = ViewBindings.findChildViewById(rootView, id);
      if (txtAgeText == null) {
        break missingId;
      }

      id = R.id.txtGenderText;
      AppCompatTextView txtGenderText = ViewBindings.findChildViewById(rootView, id);
      if (txtGenderText == null) {
        break missingId;
      }

      id = R.id.txtTalkAbout;
      AppCompatTextView txtTalkAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtTalkAbout == null) {
        break missingId;
      }

      id = R.id.user_details_text;
      AppCompatTextView userDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new FragmentSessionUserKYCBinding((FrameLayout) rootView, ageGapChipGroup, ageGapsLl,
          femaleChip, genderChipGroup, genderLl, maleChip, othersChip, progressBar, submitBt,
          talkAboutGroup, talkAboutLl, txtAgeText, txtGenderText, txtTalkAbout, userDetailsText);
    }
    // Example: if the layout lacks R.id.male_chip but has the five ids looked up before it, id
    // still holds R.id.male_chip here and the message names that resource; lookups stop at the
    // first miss, so a later missing id goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
