/*
 * Binds the item_service_card layout, whose FrameLayout root also serves as the card field, and
 * exposes the inner ConstraintLayout, the icon and two text views. inflate builds the tree and
 * passes it to bind. bind checks each required child in a fixed order and either returns a fully
 * populated instance or throws, naming the first missing id.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;

public final class ItemServiceCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final FrameLayout card;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private ItemServiceCardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout card,
      @NonNull ConstraintLayout cardContent, @NonNull ImageView icon, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.cardContent = cardContent;
    this.icon = icon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when children are also missing.
      FrameLayout card = (FrameLayout) rootView;

      // id is updated before each lookup, so when a break leaves the block it already holds the id
      // of the view just found missing. For example, with cardContent and icon present but
      // subTitle absent, the message names subTitle and title is never searched.
      id = R.id.cardContent;
      ConstraintLayout cardContent = rootView.findViewById(R.id.cardContent);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = rootView.findViewById(R.id.subTitle);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ItemServiceCardBinding((FrameLayout) rootView, card, cardContent, icon, subTitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
