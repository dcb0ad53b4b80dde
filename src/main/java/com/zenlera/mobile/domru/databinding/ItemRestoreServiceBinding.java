/*
 * Maps the item_restore_service layout to fields: card, which is the FrameLayout root, the icon,
 * more and time images, and the name and suspendPeriod texts. bind casts the root to get card,
 * then finds the five children by ID in a fixed order. It builds the holder only when all five
 * exist, and otherwise throws an exception naming the first missing ID. getRoot and card return
 * the same FrameLayout.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.LoadingTextView;

public final class ItemRestoreServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LoadingTextView name;

  @NonNull
  public final LoadingTextView suspendPeriod;

  @NonNull
  public final ImageView time;

  private ItemRestoreServiceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout card,
      @NonNull ImageView icon, @NonNull ImageView more, @NonNull LoadingTextView name,
      @NonNull LoadingTextView suspendPeriod, @NonNull ImageView time) {
    this.rootView = rootView;
    this.card = card;
    this.icon = icon;
    this.more = more;
    this.name = name;
    this.suspendPeriod = suspendPeriod;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item root, which bind casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.item_restore_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestoreServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card is the root itself, cast to FrameLayout; it is never searched for, so it cannot be
      // reported missing.
      FrameLayout card = (FrameLayout) rootView;

      // Each lookup records its ID before searching, so a break always leaves id on the first
      // child absent from the layout.
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = (ImageView) rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      LoadingTextView name = (LoadingTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.suspendPeriod;
      LoadingTextView suspendPeriod = (LoadingTextView) rootView.findViewById(id);
      if (suspendPeriod == null) {
        break missingId;
      }

      // time is the last lookup. Reaching it means icon, more, name and suspendPeriod were all
      // found.
      id = R.id.time;
      ImageView time = (ImageView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemRestoreServiceBinding((FrameLayout) rootView, card, icon, more, name,
          suspendPeriod, time);
    }
    // Converts the recorded ID to its resource name. A layout lacking suspendPeriod, for example,
    // yields a message naming suspendPeriod, and time is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
