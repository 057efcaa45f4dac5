/*
 * Gives typed access to the views of the fragment_find_my_listener layout, whose root is a
 * ConstraintLayout. The inflate overloads both end in bind, and bind can also be called directly
 * on a root inflated elsewhere. bind resolves 23 child views by id in a fixed order and throws on
 * the first absent one, so a constructed binding always has every field set. Chip groups and the
 * chips inside them are bound separately, so callers can reach a group and each of its chips
 * directly. All fields are final and assigned once by the private constructor.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.obvodor.obvodor.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot, while each child view
 * is a public final field.
 */
public final class FragmentFindMyListenerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; unlike every other field it is not searched
   * for, only cast from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup ageGapChipGroup;

  @NonNull
  public final LinearLayoutCompat ageGapsLl;

  /**
   * Each chip is looked up by its own id rather than taken from its ChipGroup, so code can reach a
   * chip without knowing its position in the group.
   */
  @NonNull
  public final Chip agePair21to30Chip;

  @NonNull
  public final Chip agePair31to40Chip;

  @NonNull
  public final Chip agePairAbove40Chip;

  @NonNull
  public final Chip breakupChip;

  @NonNull
  public final Chip femaleChip;

  @NonNull
  public final Chip friendshipChip;

  /**
   * Bound alongside its own chips, femaleChip and maleChip, which bind resolves as separate
   * lookups.
   */
  @NonNull
  public final ChipGroup genderChipGroup;

  @NonNull
  public final LinearLayoutCompat linearGender;

  @NonNull
  public final Chip lonelinessChip;

  @NonNull
  public final Chip maleChip;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final Chip relationshipChip;

  @NonNull
  public final AppCompatTextView searchMyListenerBt;

  @NonNull
  public final Chip stressChip;

  /**
   * Like the other groups, its chips are also exposed as their own fields.
   */
  @NonNull
  public final ChipGroup talkAboutGroup;

  @NonNull
  public final LinearLayoutCompat talkAboutLl;

  @NonNull
  public final AppCompatTextView txtAgeText;

  @NonNull
  public final AppCompatTextView txtGenderText;

  @NonNull
  public final AppCompatTextView txtORText;

  @NonNull
  public final AppCompatTextView txtTalkAbout;

  @NonNull
  public final AppCompatTextView txtText;

  /**
   * Private, so instances come only from bind, which passes in only views it has already checked
   * for null.
   */
  private FragmentFindMyListenerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup ageGapChipGroup, @NonNull LinearLayoutCompat ageGapsLl,
      @NonNull Chip agePair21to30Chip, @NonNull Chip agePair31to40Chip,
      @NonNull Chip agePairAbove40Chip, @NonNull Chip breakupChip, @NonNull Chip femaleChip,
      @NonNull Chip friendshipChip, @NonNull ChipGroup genderChipGroup,
      @NonNull LinearLayoutCompat linearGender, @NonNull Chip lonelinessChip,
      @NonNull Chip maleChip, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull Chip relationshipChip, @NonNull AppCompatTextView searchMyListenerBt,
      @NonNull Chip stressChip, @NonNull ChipGroup talkAboutGroup,
      @NonNull LinearLayoutCompat talkAboutLl, @NonNull AppCompatTextView txtAgeText,
      @NonNull AppCompatTextView txtGenderText, @NonNull AppCompatTextView txtORText,
      @NonNull AppCompatTextView txtTalkAbout, @NonNull AppCompatTextView txtText) {
    this.rootView = rootView;
    this.ageGapChipGroup = ageGapChipGroup;
    this.ageGapsLl = ageGapsLl;
    this.agePair21to30Chip = agePair21to30Chip;
    this.agePair31to40Chip = agePair31to40Chip;
    this.agePairAbove40Chip = agePairAbove40Chip;
    this.breakupChip = breakupChip;
    this.femaleChip = femaleChip;
    this.friendshipChip = friendshipChip;
    this.genderChipGroup = genderChipGroup;
    this.linearGender = linearGender;
    this.lonelinessChip = lonelinessChip;
    this.maleChip = maleChip;
    this.progressBar = progressBar;
    this.relationshipChip = relationshipChip;
    this.searchMyListenerBt = searchMyListenerBt;
    this.stressChip = stressChip;
    this.talkAboutGroup = talkAboutGroup;
    this.talkAboutLl = talkAboutLl;
    this.txtAgeText = txtAgeText;
    this.txtGenderText = txtGenderText;
    this.txtORText = txtORText;
    this.txtTalkAbout = txtTalkAbout;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindMyListenerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindMyListenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's layout params;
    // attaching is done by hand below, which keeps bind working on the layout root rather than on
    // the parent.
    View root = inflater.inflate(R.layout.fragment_find_my_listener, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since parent is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindMyListenerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed. Because
    // the order is fixed, a layout missing both age_gap_chip_group and txtText reports only
    // age_gap_chip_group.
    missingId: {
      id = R.id.age_gap_chip_group;
      // findChildViewById searches beneath rootView, and a null result means the inflated layout
      // has no view with this id.
      ChipGroup ageGapChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (ageGapChipGroup == null) {
        break missingId;
      }

      id = R.id.age_gaps_ll;
      LinearLayoutCompat ageGapsLl = ViewBindings.findChildViewById(rootView, id);
      if (ageGapsLl == null) {
        break missingId;
      }

      id = R.id.age_pair_21to30_chip;
      Chip agePair21to30Chip = ViewBindings.findChildViewById(rootView, id);
      if (agePair21to30Chip == null) {
        break missingId;
      }

      id = R.id.age_pair_31to40_chip;
      Chip agePair31to40Chip = ViewBindings.findChildViewById(rootView, id);
      if (agePair31to40Chip == null) {
        break missingId;
      }

      id = R.id.age_pair_above40_chip;
      Chip agePairAbove40Chip = ViewBindings.findChildViewById(rootView, id);
      if (agePairAbove40Chip == null) {
        break missingId;
      }

      id = R.id.breakup_chip;
      Chip breakupChip = ViewBindings.findChildViewById(rootView, id);
      if (breakupChip == null) {
        break missingId;
      }

      id = R.id.female_chip;
      Chip femaleChip = ViewBindings.findChildViewById(rootView, id);
      if (femaleChip == null) {
        break missingId;
      }

      id = R.id.friendship_chip;
      Chip friendshipChip = ViewBindings.findChildViewById(rootView, id);
      if (friendshipChip == null) {
        break missingId;
      }

      id = R.id.gender_chip_group;
      ChipGroup genderChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderChipGroup == null) {
        break missingId;
      }

      id = R.id.linearGender;
      LinearLayoutCompat linearGender = ViewBindings.findChildViewById(rootView, id);
      if (linearGender == null) {
        break missingId;
      }

      id = R.id.loneliness_chip;
      Chip lonelinessChip = ViewBindings.findChildViewById(rootView, id);
      if (lonelinessChip == null) {
        break missingId;
      }

      id = R.id.male_chip;
      Chip maleChip = ViewBindings.findChildViewById(rootView, id);
      if (maleChip == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relationship_chip;
      Chip relationshipChip = ViewBindings.findChildViewById(rootView, id);
      if (relationshipChip == null) {
        break missingId;
      }

      id = R.id.search_my_listener_bt;
      AppCompatTextView searchMyListenerBt = ViewBindings.findChildViewById(rootView, id);
      if (searchMyListenerBt == null) {
        break missingId;
      }

      id = R.id.stress_chip;
      Chip stressChip = ViewBindings.findChildViewById(rootView, id);
      if (stressChip == null) {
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

      id = R.id.txtORText;
      AppCompatTextView txtORText = ViewBindings.findChildViewById(rootView, id);
      if (txtORText == null) {
        break missingId;
      }

      id = R.id.txtTalkAbout;
      AppCompatTextView txtTalkAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtTalkAbout == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      // The root is cast only after all 23 lookups, so a root of another type with every child
      // present passes each lookup and then fails here with ClassCastException, not with the
      // missing-view error.
      return new FragmentFindMyListenerBinding((ConstraintLayout) rootView, ageGapChipGroup,
          ageGapsLl, agePair21to30Chip, agePair31to40Chip, agePairAbove40Chip, breakupChip,
          femaleChip, friendshipChip, genderChipGroup, linearGender, lonelinessChip, maleChip,
          progressBar, relationshipChip, searchMyListenerBt, stressChip, talkAboutGroup,
          talkAboutLl, txtAgeText, txtGenderText, txtORText, txtTalkAbout, txtText);
    }
    // Resolves the failing numeric id to its resource name through rootView's Resources so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as NullPointerException, so a caller that wants to handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
