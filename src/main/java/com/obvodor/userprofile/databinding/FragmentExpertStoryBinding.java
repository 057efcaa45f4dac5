/*
 * Binds the fragment_expert_story layout, a ScrollView holding a single text view, to typed
 * fields. Both inflate methods end in bind, which finds the text view under the given root. If
 * that view is absent, bind throws with its resource name.
 */
package com.obvodor.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.userprofile.R;

public final class FragmentExpertStoryBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView userStoryTv;

  private FragmentExpertStoryBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView userStoryTv) {
    this.rootView = rootView;
    this.userStoryTv = userStoryTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand means bind always receives the layout root rather than the parent. A null
    // parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.fragment_expert_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertStoryBinding bind(@NonNull View rootView) {
    // Set before the lookup so the error path below can name user_Story_tv when it is absent.
    int id;
    missingId: {
      id = R.id.user_Story_tv;
      AppCompatTextView userStoryTv = ViewBindings.findChildViewById(rootView, id);
      if (userStoryTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView.
      return new FragmentExpertStoryBinding((ScrollView) rootView, userStoryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
