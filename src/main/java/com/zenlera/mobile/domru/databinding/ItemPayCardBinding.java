/*
 * Binds the item_pay_card layout: action, base and icon images, expiration date and name texts,
 * and card, which is the root ConstraintLayout. The inflate overloads funnel into bind, which
 * resolves the five children by ID in a fixed order. The first one not found stops the process
 * with an exception. card and getRoot() return the same object.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.LoadingTextView;

public final class ItemPayCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final LoadingTextView expirationDate;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LoadingTextView name;

  private ItemPayCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView action,
      @NonNull ImageView base, @NonNull ConstraintLayout card,
      @NonNull LoadingTextView expirationDate, @NonNull ImageView icon,
      @NonNull LoadingTextView name) {
    this.rootView = rootView;
    this.action = action;
    this.base = base;
    this.card = card;
    this.expirationDate = expirationDate;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with null and false, so the returned root is not inside any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the return value; bind later treats it as both the root
    // and the card.
    View root = inflater.inflate(R.layout.item_pay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action;
      ImageView action = (ImageView) rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.base;
      ImageView base = (ImageView) rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      // card is the root cast to ConstraintLayout, so there is no ID to record and no null case. A
      // failure here would be a ClassCastException.
      ConstraintLayout card = (ConstraintLayout) rootView;

      // The lookups after card carry on with the same pattern: record the ID, search, and break on
      // null. For example, if action and base exist but expirationDate does not, id ends as the
      // expirationDate ID.
      id = R.id.expirationDate;
      LoadingTextView expirationDate = (LoadingTextView) rootView.findViewById(id);
      if (expirationDate == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      LoadingTextView name = (LoadingTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views, so every NonNull field is filled.
      return new ItemPayCardBinding((ConstraintLayout) rootView, action, base, card, expirationDate,
          icon, name);
    }
    // The error path reads id as left by the last lookup, and that lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
