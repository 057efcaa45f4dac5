/*
 * Wraps a layout whose root is a LinearLayoutCompat that also serves as audioWaveLl, so bind
 * performs no id lookup.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.obvodor.healing.R;

public final class LayoutWaveViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat audioWaveLl;

  private LayoutWaveViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat audioWaveLl) {
    this.rootView = rootView;
    this.audioWaveLl = audioWaveLl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the container is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the container itself, which bind casts; it
    // is added to parent below when asked.
    View root = inflater.inflate(R.layout.layout_wave_view, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaveViewBinding bind(@NonNull View rootView) {
    // Null is checked up front, since no lookup runs that could otherwise fail and report a
    // missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and audioWaveLl are the same object; a root that is not a LinearLayoutCompat throws
    // ClassCastException.
    LinearLayoutCompat audioWaveLl = (LinearLayoutCompat) rootView;

    return new LayoutWaveViewBinding((LinearLayoutCompat) rootView, audioWaveLl);
  }
}
