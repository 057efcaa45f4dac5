/*
 * Inflates or wraps the fragment_webview layout and holds typed references to its cancel button,
 * toolbar, toolbar URL text, progress bar and WebView. The first inflate overload calls the
 * second, which inflates the layout and passes its root to bind. Callers may also call bind on a
 * root they inflated themselves. bind looks up each child by id and either returns a binding with
 * every field set or throws, so no field of a returned binding is ever null.
 */
package com.obvodor.obvodor.databinding;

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

import com.obvodor.obvodor.R;

public final class FragmentWebviewBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts the given view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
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

  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root,
    // while attachment is always left to the check below. With attachToParent true, the parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id the message reports: if both my_toolbar and webView are
    // absent, only my_toolbar is named.
    missingId: {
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

      // Reached only after all five lookups have found a view.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, cancel, myToolbar,
          progressBar, toolbarTitleUrl, webView);
    }
    // Resolves the numeric id to its resource name so the message names the view, for example
    // "Missing required view with ID: com.obvodor.obvodor:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
