/*
 * Holds the item_product_tariff views: a desc text, a name text, and layout, which is the root
 * ConstraintLayout itself. bind finds desc and then name by ID, takes layout from the root, and
 * throws if either text view is missing.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.LoadingTextView;

public final class ItemProductTariffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingTextView desc;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LoadingTextView name;

  private ItemProductTariffBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingTextView desc,
      @NonNull ConstraintLayout layout, @NonNull LoadingTextView name) {
    this.rootView = rootView;
    this.desc = desc;
    this.layout = layout;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root for bind to search.
    View root = inflater.inflate(R.layout.item_product_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTariffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      LoadingTextView desc = (LoadingTextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // layout is the root cast to ConstraintLayout rather than a looked-up child, so it adds no
      // ID to the missing-view check.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.name;
      LoadingTextView name = (LoadingTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // rootView and layout are the same object here; the holder stores it twice under different
      // names.
      return new ItemProductTariffBinding((ConstraintLayout) rootView, desc, layout, name);
    }
    // If desc is missing, name is never looked up and the message names desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
