/*
 * Gives typed access to the views of the fragment_find_my_healer layout, whose root is a
 * CoordinatorLayout. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind directly on a root inflated elsewhere. bind looks up each
 * required child by id in a fixed order and fails on the first one that is absent, so an instance
 * that exists holds every view. The fields are final and set once by the private constructor, so a
 * binding's views never change after bind returns.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.slider.RangeSlider;
import com.obvodor.obvodor.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every other view is
 * exposed as a public final field.
 */
public final class FragmentFindMyHealerBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as
   * fragmentCoordinatorLayout because bind casts the root rather than searching for it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView ageSelected;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final MaterialButton btClearFilter;

  @NonNull
  public final MaterialButton btGenderBoth;

  @NonNull
  public final MaterialButton btGenderFemale;

  @NonNull
  public final MaterialButton btGenderMale;

  @NonNull
  public final AppCompatTextView buttonFilterWithIc;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Not found by an id search: bind fills it with the cast root view, so this field and getRoot
   * always refer to one object.
   */
  @NonNull
  public final CoordinatorLayout fragmentCoordinatorLayout;

  @NonNull
  public final HorizontalScrollView hvSeachFragment;

  @NonNull
  public final MaterialButtonToggleGroup mbToggleGroupGender;

  @NonNull
  public final ExtendedFloatingActionButton primaryActionFab;

  @NonNull
  public final ContentLoadingProgressBar progressBarLoading;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat topicLinearLayout;

  @NonNull
  public final AppCompatTextView tvGender;

  /**
   * Private, so the only way to get an instance is through bind, which passes in only views it has
   * already checked for null.
   */
  private FragmentFindMyHealerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView ageSelected, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull MaterialButton btClearFilter,
      @NonNull MaterialButton btGenderBoth, @NonNull MaterialButton btGenderFemale,
      @NonNull MaterialButton btGenderMale, @NonNull AppCompatTextView buttonFilterWithIc,
      @NonNull ChipGroup chipGroup, @NonNull CoordinatorLayout fragmentCoordinatorLayout,
      @NonNull HorizontalScrollView hvSeachFragment,
      @NonNull MaterialButtonToggleGroup mbToggleGroupGender,
      @NonNull ExtendedFloatingActionButton primaryActionFab,
      @NonNull ContentLoadingProgressBar progressBarLoading, @NonNull RangeSlider rangeSlider,
      @NonNull ScrollView scrollView, @NonNull LinearLayoutCompat topicLinearLayout,
      @NonNull AppCompatTextView tvGender) {
    this.rootView = rootView;
    this.ageSelected = ageSelected;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView4 = appCompatTextView4;
    this.btClearFilter = btClearFilter;
    this.btGenderBoth = btGenderBoth;
    this.btGenderFemale = btGenderFemale;
    this.btGenderMale = btGenderMale;
    this.buttonFilterWithIc = buttonFilterWithIc;
    this.chipGroup = chipGroup;
    this.fragmentCoordinatorLayout = fragmentCoordinatorLayout;
    this.hvSeachFragment = hvSeachFragment;
    this.mbToggleGroupGender = mbToggleGroupGender;
    this.primaryActionFab = primaryActionFab;
    this.progressBarLoading = progressBarLoading;
    this.rangeSlider = rangeSlider;
    this.scrollView = scrollView;
    this.topicLinearLayout = topicLinearLayout;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindMyHealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root from a parent, and
    // the caller is left to attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindMyHealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, so the parent only shapes the
    // root's layout params and the view is added explicitly below; this way bind always receives
    // the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.fragment_find_my_healer, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since parent is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindMyHealerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // id always holds the id of the lookup that just ran, so after a break it still names the
    // failing view. The lookups run in this fixed order, so when several views are missing only
    // the first is reported; for example, a layout lacking both age_selected and tv_gender reports
    // age_selected.
    missingId: {
      id = R.id.age_selected;
      // findChildViewById searches beneath rootView; a null result means the inflated layout has
      // no view with this id.
      AppCompatTextView ageSelected = ViewBindings.findChildViewById(rootView, id);
      if (ageSelected == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.bt_clear_filter;
      MaterialButton btClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btClearFilter == null) {
        break missingId;
      }

      id = R.id.bt_gender_both;
      MaterialButton btGenderBoth = ViewBindings.findChildViewById(rootView, id);
      if (btGenderBoth == null) {
        break missingId;
      }

      id = R.id.bt_gender_female;
      MaterialButton btGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (btGenderFemale == null) {
        break missingId;
      }

      id = R.id.bt_gender_male;
      MaterialButton btGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (btGenderMale == null) {
        break missingId;
      }

      id = R.id.button_filter_with_ic;
      AppCompatTextView buttonFilterWithIc = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterWithIc == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // The root is cast here, after the first nine lookups succeed, instead of being looked up. A
      // root that is not a CoordinatorLayout therefore throws ClassCastException at this point
      // rather than the missing-view error.
      CoordinatorLayout fragmentCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.hv_seach_fragment;
      HorizontalScrollView hvSeachFragment = ViewBindings.findChildViewById(rootView, id);
      if (hvSeachFragment == null) {
        break missingId;
      }

      id = R.id.mb_ToggleGroup_gender;
      MaterialButtonToggleGroup mbToggleGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (mbToggleGroupGender == null) {
        break missingId;
      }

      id = R.id.primary_action_fab;
      ExtendedFloatingActionButton primaryActionFab = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionFab == null) {
        break missingId;
      }

      id = R.id.progress_bar_loading;
      ContentLoadingProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.rangeSlider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topic_linear_layout;
      LinearLayoutCompat topicLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      // Reached only when all 17 lookups returned non-null, so every @NonNull field receives a
      // real view.
      return new FragmentFindMyHealerBinding((CoordinatorLayout) rootView, ageSelected,
          appCompatTextView2, appCompatTextView4, btClearFilter, btGenderBoth, btGenderFemale,
          btGenderMale, buttonFilterWithIc, chipGroup, fragmentCoordinatorLayout, hvSeachFragment,
          mbToggleGroupGender, primaryActionFab, progressBarLoading, rangeSlider, scrollView,
          topicLinearLayout, tvGender);
    }
    // Converts the numeric id of the failed lookup into its resource name so the exception text is
    // readable; the Resources of rootView are used to resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as NullPointerException, so a caller that wants to handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
