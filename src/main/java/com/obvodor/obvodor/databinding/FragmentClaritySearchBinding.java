/*
 * Binds the search layout to typed public fields; its NestedScrollView root contains a SearchView,
 * a loading progress bar, six text views, three LinearLayoutCompat groups and ten Chip views. bind
 * walks twenty-one child IDs in a fixed order and constructs the binding only when all of them are
 * found. Both inflate overloads end in bind, so every path to an instance goes through the same
 * checks. getRoot returns the root typed as NestedScrollView, sparing callers a cast.
 */
package com.obvodor.obvodor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.obvodor.obvodor.R;

public final class FragmentClaritySearchBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Chip chip4;

  @NonNull
  public final Chip chip5;

  @NonNull
  public final Chip chipAge1;

  @NonNull
  public final Chip chipAge2;

  @NonNull
  public final Chip chipAge3;

  @NonNull
  public final Chip chipTalkABout3;

  @NonNull
  public final Chip chipTalkABout4;

  @NonNull
  public final Chip chipTalkABout5;

  @NonNull
  public final Chip chipTalkAbout1;

  @NonNull
  public final Chip chipTalkAbout2;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final LinearLayoutCompat linearGender;

  @NonNull
  public final LinearLayoutCompat linearTalkAbout;

  /**
   * Typed as ContentLoadingProgressBar, so the view found under progress_bar must be that class or
   * a subclass; a plain ProgressBar would fail with ClassCastException at the lookup in bind.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final SearchView searchViewInput;

  @NonNull
  public final AppCompatTextView txtAgeText;

  @NonNull
  public final AppCompatTextView txtFrameTwelve;

  @NonNull
  public final AppCompatTextView txtGenderText;

  @NonNull
  public final AppCompatTextView txtORText;

  @NonNull
  public final AppCompatTextView txtTalkAbout;

  @NonNull
  public final AppCompatTextView txtText;

  /**
   * The constructor is private, so instances come only from bind, which supplies every argument
   * already checked for null.
   */
  private FragmentClaritySearchBinding(@NonNull NestedScrollView rootView, @NonNull Chip chip4,
      @NonNull Chip chip5, @NonNull Chip chipAge1, @NonNull Chip chipAge2, @NonNull Chip chipAge3,
      @NonNull Chip chipTalkABout3, @NonNull Chip chipTalkABout4, @NonNull Chip chipTalkABout5,
      @NonNull Chip chipTalkAbout1, @NonNull Chip chipTalkAbout2, @NonNull LinearLayoutCompat linear,
      @NonNull LinearLayoutCompat linearGender, @NonNull LinearLayoutCompat linearTalkAbout,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull SearchView searchViewInput,
      @NonNull AppCompatTextView txtAgeText, @NonNull AppCompatTextView txtFrameTwelve,
      @NonNull AppCompatTextView txtGenderText, @NonNull AppCompatTextView txtORText,
      @NonNull AppCompatTextView txtTalkAbout, @NonNull AppCompatTextView txtText) {
    this.rootView = rootView;
    this.chip4 = chip4;
    this.chip5 = chip5;
    this.chipAge1 = chipAge1;
    this.chipAge2 = chipAge2;
    this.chipAge3 = chipAge3;
    this.chipTalkABout3 = chipTalkABout3;
    this.chipTalkABout4 = chipTalkABout4;
    this.chipTalkABout5 = chipTalkABout5;
    this.chipTalkAbout1 = chipTalkAbout1;
    this.chipTalkAbout2 = chipTalkAbout2;
    this.linear = linear;
    this.linearGender = linearGender;
    this.linearTalkAbout = linearTalkAbout;
    this.progressBar = progressBar;
    this.searchViewInput = searchViewInput;
    this.txtAgeText = txtAgeText;
    this.txtFrameTwelve = txtFrameTwelve;
    this.txtGenderText = txtGenderText;
    this.txtORText = txtORText;
    this.txtTalkAbout = txtTalkAbout;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaritySearchBinding bind(@NonNull View view) {
    int id;
    // Each lookup reuses one id variable, and the first ID that yields null ends the block, so at
    // most one missing view is reported per call. For example, with chipAge2 and txtText both
    // absent, chip4, chip5 and chipAge1 are found, the jump happens at chipAge2, and txtText is
    // never searched.
    missingId: {
      id = R.id.chip4;
      Chip chip4 = ViewBindings.findChildViewById(view, id);
      if (chip4 == null) {
        break missingId;
      }

      id = R.id.chip5;
      Chip chip5 = ViewBindings.findChildViewById(view, id);
      if (chip5 == null) {
        break missingId;
      }

      id = R.id.chipAge1;
      Chip chipAge1 = ViewBindings.findChildViewById(view, id);
      if (chipAge1 == null) {
        break missingId;
      }

      id = R.id.chipAge2;
      Chip chipAge2 = ViewBindings.findChildViewById(view, id);
      if (chipAge2 == null) {
        break missingId;
      }

      id = R.id.chipAge3;
      Chip chipAge3 = ViewBindings.findChildViewById(view, id);
      if (chipAge3 == null) {
        break missingId;
      }

      id = R.id.chipTalkABout3;
      Chip chipTalkABout3 = ViewBindings.findChildViewById(view, id);
      if (chipTalkABout3 == null) {
        break missingId;
      }

      id = R.id.chipTalkABout4;
      Chip chipTalkABout4 = ViewBindings.findChildViewById(view, id);
      if (chipTalkABout4 == null) {
        break missingId;
      }

      id = R.id.chipTalkABout5;
      Chip chipTalkABout5 = ViewBindings.findChildViewById(view, id);
      if (chipTalkABout5 == null) {
        break missingId;
      }

      id = R.id.chipTalkAbout1;
      Chip chipTalkAbout1 = ViewBindings.findChildViewById(view, id);
      if (chipTalkAbout1 == null) {
        break missingId;
      }

      id = R.id.chipTalkAbout2;
      Chip chipTalkAbout2 = ViewBindings.findChildViewById(view, id);
      if (chipTalkAbout2 == null) {
        break missingId;
      }

      // The three LinearLayoutCompat groups are required just like the chips, so a layout lacking
      // any one of them cannot be bound.
      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(view, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linearGender;
      LinearLayoutCompat linearGender = ViewBindings.findChildViewById(view, id);
      if (linearGender == null) {
        break missingId;
      }

      id = R.id.linearTalkAbout;
      LinearLayoutCompat linearTalkAbout = ViewBindings.findChildViewById(view, id);
      if (linearTalkAbout == null) {
        break missingId;
      }

      // The ID progress_bar is also used by the pass info dialog layout. findChildViewById only
      // searches under the given view, so a progress_bar from another hierarchy is never picked
      // up.
      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      // SearchView here is the AppCompat widget class imported above, not
      // android.widget.SearchView, so a layout using the framework class would fail the typed
      // assignment.
      id = R.id.search_view_input;
      SearchView searchViewInput = ViewBindings.findChildViewById(view, id);
      if (searchViewInput == null) {
        break missingId;
      }

      id = R.id.txtAgeText;
      AppCompatTextView txtAgeText = ViewBindings.findChildViewById(view, id);
      if (txtAgeText == null) {
        break missingId;
      }

      id = R.id.txtFrameTwelve;
      AppCompatTextView txtFrameTwelve = ViewBindings.findChildViewById(view, id);
      if (txtFrameTwelve == null) {
        break missingId;
      }

      id = R.id.txtGenderText;
      AppCompatTextView txtGenderText = ViewBindings.findChildViewById(view, id);
      if (txtGenderText == null) {
        break missingId;
      }

      id = R.id.txtORText;
      AppCompatTextView txtORText = ViewBindings.findChildViewById(view, id);
      if (txtORText == null) {
        break missingId;
      }

      id = R.id.txtTalkAbout;
      AppCompatTextView txtTalkAbout = ViewBindings.findChildViewById(view, id);
      if (txtTalkAbout == null) {
        break missingId;
      }

      id = R.id.txtText;
      AppCompatTextView txtText = ViewBindings.findChildViewById(view, id);
      if (txtText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field declarations.
      // Swapping two views of the same type here, such as two Chips, would still compile but would
      // bind the wrong views.
      return new FragmentClaritySearchBinding((NestedScrollView) view, chip4, chip5, chipAge1,
          chipAge2, chipAge3, chipTalkABout3, chipTalkABout4, chipTalkABout5, chipTalkAbout1,
          chipTalkAbout2, linear, linearGender, linearTalkAbout, progressBar, searchViewInput,
          txtAgeText, txtFrameTwelve, txtGenderText, txtORText, txtTalkAbout, txtText);
    }
    // Reached only by a break. id still holds the failed lookup's ID, which getResourceName
    // expands to a full resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentClaritySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaritySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clarity_search, parent, false);
    // parent.addView runs only when attachToParent is true, so callers must pass a non-null parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout edit that drops a required child
    // surfaces here as a NullPointerException rather than later at use.
    return bind(root);
  }
}
