/*
 * Maps the item_newpaytype layout to fields: two images (base and icon), a title text, and layout,
 * which is the ConstraintLayout root itself. bind searches for base, icon and title by ID in that
 * order, and takes layout straight from the root. Any missing child ends in an exception naming
 * its ID; otherwise the holder is returned.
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

public final class ItemNewpaytypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView base;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LoadingTextView title;

  private ItemNewpaytypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView base,
      @NonNull ImageView icon, @NonNull ConstraintLayout layout, @NonNull LoadingTextView title) {
    this.rootView = rootView;
    this.base = base;
    this.icon = icon;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewpaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    // This form uses no parent, so the inflated root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewpaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView below does it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_newpaytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewpaytypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base;
      ImageView base = (ImageView) rootView.findViewById(id);
      if (base == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // layout needs no lookup and no null check because it is the root cast to ConstraintLayout.
      // A root of another type throws a ClassCastException here, after base and icon were already
      // found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // If the title is the one child missing, id holds the title ID at the break, so the error
      // reports title and not base or icon.
      id = R.id.title;
      LoadingTextView title = (LoadingTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemNewpaytypeBinding((ConstraintLayout) rootView, base, icon, layout, title);
    }
    // Turns the failing ID into a resource name so that the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
