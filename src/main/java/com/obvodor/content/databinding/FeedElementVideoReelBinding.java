/*
 * Binds the video reel feed element layout. inflate builds the tree from
 * R.layout.feed_element_video_reel and hands it to bind. bind looks up five child views by id and
 * keeps them in final fields next to the ConstraintLayout root. Callers then reach the progress
 * indicator, user image and name, video view and share image through one object instead of
 * repeated lookups.
 */
package com.obvodor.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.obvodor.content.R;

public final class FeedElementVideoReelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator reelProgress;

  @NonNull
  public final AppCompatImageView reelUserImage;

  @NonNull
  public final AppCompatTextView reelUserName;

  @NonNull
  public final VideoView reelVideoView;

  @NonNull
  public final AppCompatImageView shareReelImg;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private FeedElementVideoReelBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator reelProgress,
      @NonNull AppCompatImageView reelUserImage, @NonNull AppCompatTextView reelUserName,
      @NonNull VideoView reelVideoView, @NonNull AppCompatImageView shareReelImg) {
    this.rootView = rootView;
    this.reelProgress = reelProgress;
    this.reelUserImage = reelUserImage;
    this.reelUserName = reelUserName;
    this.reelVideoView = reelVideoView;
    this.shareReelImg = shareReelImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedElementVideoReelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedElementVideoReelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaching happens below, so parent only shapes the root's
    // layout params; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.feed_element_video_reel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedElementVideoReelBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error names the missing view.
    int id;
    missingId: {
      id = R.id.reel_progress;
      // Each lookup assigns to its declared type, so a view found under this id but of another
      // class throws ClassCastException rather than breaking out.
      CircularProgressIndicator reelProgress = ViewBindings.findChildViewById(rootView, id);
      if (reelProgress == null) {
        break missingId;
      }

      id = R.id.reel_user_image;
      AppCompatImageView reelUserImage = ViewBindings.findChildViewById(rootView, id);
      if (reelUserImage == null) {
        break missingId;
      }

      id = R.id.reel_user_name;
      AppCompatTextView reelUserName = ViewBindings.findChildViewById(rootView, id);
      if (reelUserName == null) {
        break missingId;
      }

      id = R.id.reel_video_view;
      VideoView reelVideoView = ViewBindings.findChildViewById(rootView, id);
      if (reelVideoView == null) {
        break missingId;
      }

      id = R.id.share_reel_img;
      AppCompatImageView shareReelImg = ViewBindings.findChildViewById(rootView, id);
      if (shareReelImg == null) {
        break missingId;
      }

      return new FeedElementVideoReelBinding((ConstraintLayout) rootView, reelProgress,
          reelUserImage, reelUserName, reelVideoView, shareReelImg);
    }
    // id still holds the failed lookup, which getResourceName turns into a package:type/entry
    // name; for example, the message ends in id/share_reel_img when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
