/*
 * Binds the item_stop_service layout: a FrameLayout root that is also exposed as card, an icon,
 * and two LoadingTextView fields for name and price. inflate builds the tree and delegates to
 * bind. bind searches the root and its descendants for each required id in turn and throws on the
 * first absent one.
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

public final class ItemStopServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, so getRoot and card are interchangeable.
   */
  @NonNull
  public final FrameLayout card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LoadingTextView name;

  @NonNull
  public final LoadingTextView price;

  private ItemStopServiceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout card,
      @NonNull ImageView icon, @NonNull LoadingTextView name, @NonNull LoadingTextView price) {
    this.rootView = rootView;
    this.card = card;
    this.icon = icon;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStopServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStopServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives layout params fitted to parent while keeping
    // the inflated root as the return value; the optional addView then attaches it. Calling with
    // true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_stop_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStopServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout card = (FrameLayout) rootView;

      id = R.id.icon;
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      LoadingTextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      LoadingTextView price = rootView.findViewById(R.id.price);
      if (price == null) {
        break missingId;
      }

      return new ItemStopServiceBinding((FrameLayout) rootView, card, icon, name, price);
    }
    // Reached only through a break. getResourceName turns the numeric id into its qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
