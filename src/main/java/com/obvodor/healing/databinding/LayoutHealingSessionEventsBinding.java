/*
 * Binds the healing-session events layout: an icon, a message text and a LinearLayoutCompat
 * container, plus the ConstraintLayout root exposed a second time under its own field. inflate
 * creates the tree and passes it to bind, which looks up the three children by id and fails on the
 * first one it cannot find. The root reference needs no lookup, so it can never be the cause of
 * the missing-view error.
 */
package com.obvodor.healing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvodor.healing.R;

public final class LayoutHealingSessionEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView eventIconIv;

  @NonNull
  public final AppCompatTextView eventMessageTv;

  @NonNull
  public final LinearLayoutCompat eventsLl;

  /**
   * Refers to the same object as rootView and getRoot. It is set from the cast in bind rather than
   * from a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutHealingSessionEventsRoot;

  private LayoutHealingSessionEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView eventIconIv, @NonNull AppCompatTextView eventMessageTv,
      @NonNull LinearLayoutCompat eventsLl,
      @NonNull ConstraintLayout layoutHealingSessionEventsRoot) {
    this.rootView = rootView;
    this.eventIconIv = eventIconIv;
    this.eventMessageTv = eventMessageTv;
    this.eventsLl = eventsLl;
    this.layoutHealingSessionEventsRoot = layoutHealingSessionEventsRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHealingSessionEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHealingSessionEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root params suited to that parent.
    // Attaching only when asked keeps the inflated root as the view passed to bind.
    View root = inflater.inflate(R.layout.layout_healing_session_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHealingSessionEventsBinding bind(@NonNull View rootView) {
    // On a missing child the block is left with id holding that child's id for the error.
    int id;
    // The three lookups run in field order. If event_message_tv and events_ll were both missing,
    // only event_message_tv would appear in the message.
    missingId: {
      id = R.id.event_icon_iv;
      AppCompatImageView eventIconIv = ViewBindings.findChildViewById(rootView, id);
      if (eventIconIv == null) {
        break missingId;
      }

      id = R.id.event_message_tv;
      AppCompatTextView eventMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (eventMessageTv == null) {
        break missingId;
      }

      id = R.id.events_ll;
      LinearLayoutCompat eventsLl = ViewBindings.findChildViewById(rootView, id);
      if (eventsLl == null) {
        break missingId;
      }

      // Taken from rootView itself rather than searched for, so id is not changed and no null
      // check is needed. A root of another type throws ClassCastException here.
      ConstraintLayout layoutHealingSessionEventsRoot = (ConstraintLayout) rootView;

      return new LayoutHealingSessionEventsBinding((ConstraintLayout) rootView, eventIconIv,
          eventMessageTv, eventsLl, layoutHealingSessionEventsRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
