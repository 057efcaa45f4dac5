/*
 * Wraps the layout fragment_payment_url_web_view, whose root must be a ConstraintLayout, and holds
 * five of its views as typed fields: an image button, a toolbar container, a content-loading
 * progress bar, a title text view and a WebView. Either inflate overload inflates the layout and
 * passes the root to bind, which checks each id in turn and either returns an instance with every
 * field set or throws naming the first id it could not find.
 */
package com.obvodor.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.payments.R;

public final class FragmentPaymentUrlWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton cancel;

  @NonNull
  public final ConstraintLayout myToolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatTextView toolbarTitleUrl;

  @NonNull
  public final WebView webView;

  private FragmentPaymentUrlWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton cancel, @NonNull ConstraintLayout myToolbar,
      @NonNull ContentLoadingProgressBar progressBar, @NonNull AppCompatTextView toolbarTitleUrl,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.myToolbar = myToolbar;
    this.progressBar = progressBar;
    this.toolbarTitleUrl = toolbarTitleUrl;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentUrlWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentUrlWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the layout's own root, the view
    // bind expects; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_url_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentUrlWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // The cancel id is checked first, so it is the one reported whenever it is missing, even if
      // other ids are also absent.
      id = R.id.cancel;
      AppCompatImageButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.my_toolbar;
      ConstraintLayout myToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_url;
      AppCompatTextView toolbarTitleUrl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleUrl == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it is
      // reached only after all five lookups succeed.
      return new FragmentPaymentUrlWebViewBinding((ConstraintLayout) rootView, cancel, myToolbar,
          progressBar, toolbarTitleUrl, webView);
    }
    // The id still holds the value from the failed lookup, so the reported name ends in that
    // view's id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
