/*
 * Inflates the full-screen video layout and resolves five child views, among them the video view,
 * its loading bar and a play image, into final fields in one pass. inflate builds the view tree
 * and hands its root to bind. bind looks up each id beneath that root and either returns a binding
 * with all five fields set or throws, naming the first id it could not find. Callers holding a
 * binding can therefore use every field without null checks, and getRoot gives back the same
 * ConstraintLayout that was bound.
 */
package com.obvodor.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obvodor.inbox.R;

public final class FragmentOpenVideoInFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageButton backBt;

  @NonNull
  public final AppCompatImageView playMediaIv;

  @NonNull
  public final ProgressBar videoLoading;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, after every lookup has succeeded, so all five fields are non-null for
   * the binding's whole life; being final, they keep pointing at these views even if the tree is
   * later changed.
   */
  private FragmentOpenVideoInFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageButton backBt,
      @NonNull AppCompatImageView playMediaIv, @NonNull ProgressBar videoLoading,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBt = backBt;
    this.playMediaIv = playMediaIv;
    this.videoLoading = videoLoading;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenVideoInFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenVideoInFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's layout params apply while
    // inflate still returns the layout root for bind; attaching happens afterwards only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_open_video_in_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenVideoInFullScreenBinding bind(@NonNull View rootView) {
    // Leaves the labeled block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_bt;
      AppCompatImageButton backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.play_media_iv;
      AppCompatImageView playMediaIv = ViewBindings.findChildViewById(rootView, id);
      if (playMediaIv == null) {
        break missingId;
      }

      id = R.id.video_loading;
      ProgressBar videoLoading = ViewBindings.findChildViewById(rootView, id);
      if (videoLoading == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than at a later use.
      return new FragmentOpenVideoInFullScreenBinding((ConstraintLayout) rootView, appBar, backBt,
          playMediaIv, videoLoading, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
