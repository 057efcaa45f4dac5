/*
 * Binds the charges card layout to typed fields so callers can reach its views without looking
 * them up again. The two inflate overloads build the view tree from the layout resource and pass
 * it to bind. bind finds five required child views by ID under the root and throws if any is
 * absent. Every field is final and set once, so each one points at the view found at bind time;
 * callers show the tree through getRoot and update the text views directly.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.userprofile.R;
import com.obvodor.weheallib.ui.views.TwoColorTextView;

/**
 * Instances are built only through bind, so every field is non-null once a binding exists.
 */
public final class LayoutChargesCardviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAvailableOn;

  /**
   * Typed as TwoColorTextView, so the view under this ID must be that widget or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final TwoColorTextView tvChargesRupeesPerMinute;

  @NonNull
  public final AppCompatTextView tvWithCallIc;

  @NonNull
  public final AppCompatTextView tvWithChatIc;

  @NonNull
  public final AppCompatTextView tvWithVideoCallIc;

  /**
   * Private so that only bind can build an instance, and only after all lookups succeed.
   */
  private LayoutChargesCardviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAvailableOn,
      @NonNull TwoColorTextView tvChargesRupeesPerMinute, @NonNull AppCompatTextView tvWithCallIc,
      @NonNull AppCompatTextView tvWithChatIc, @NonNull AppCompatTextView tvWithVideoCallIc) {
    this.rootView = rootView;
    this.tvAvailableOn = tvAvailableOn;
    this.tvChargesRupeesPerMinute = tvChargesRupeesPerMinute;
    this.tvWithCallIc = tvWithCallIc;
    this.tvWithChatIc = tvWithChatIc;
    this.tvWithVideoCallIc = tvWithVideoCallIc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChargesCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the view is inflated detached and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChargesCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, still supplies fitting layout parameters, but attach stays false so
    // inflate returns the layout root rather than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_charges_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths, attached or not, end in bind, which runs the ID checks.
    return bind(root);
  }

  @NonNull
  public static LayoutChargesCardviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its ID.
    int id;
    // Lookups run in field order and id holds the latest one, so after a break it names the first
    // missing view. For example, if tv_with_call_ic is absent, the two lookups before it pass and
    // the error names that ID.
    missingId: {
      id = R.id.tv_available_on;
      AppCompatTextView tvAvailableOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableOn == null) {
        break missingId;
      }

      id = R.id.tv_charges_rupees_per_minute;
      TwoColorTextView tvChargesRupeesPerMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvChargesRupeesPerMinute == null) {
        break missingId;
      }

      id = R.id.tv_with_call_ic;
      AppCompatTextView tvWithCallIc = ViewBindings.findChildViewById(rootView, id);
      if (tvWithCallIc == null) {
        break missingId;
      }

      id = R.id.tv_with_chat_ic;
      AppCompatTextView tvWithChatIc = ViewBindings.findChildViewById(rootView, id);
      if (tvWithChatIc == null) {
        break missingId;
      }

      id = R.id.tv_with_video_call_ic;
      AppCompatTextView tvWithVideoCallIc = ViewBindings.findChildViewById(rootView, id);
      if (tvWithVideoCallIc == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutChargesCardviewBinding((ConstraintLayout) rootView, tvAvailableOn,
          tvChargesRupeesPerMinute, tvWithCallIc, tvWithChatIc, tvWithVideoCallIc);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
