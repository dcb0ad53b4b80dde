/*
 * Holds typed references to the views of the item_compare_tariffs_values_with_button layout: a
 * guideline, plus an old and a new value text, each paired with a button text. A caller can
 * inflate the layout, which passes the new root on to bind, or can call bind on a root it already
 * has. bind looks up each child by ID and builds the holder only when all five are found. Every
 * field is final, so a holder keeps the same views for its whole life, and getRoot returns the
 * same ConstraintLayout the lookups ran against.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.LoadingTextView;

public final class ItemCompareTariffsValuesWithButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LoadingTextView newValue;

  @NonNull
  public final LoadingTextView newValueButton;

  @NonNull
  public final LoadingTextView oldValue;

  @NonNull
  public final LoadingTextView oldValueButton;

  private ItemCompareTariffsValuesWithButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull LoadingTextView newValue,
      @NonNull LoadingTextView newValueButton, @NonNull LoadingTextView oldValue,
      @NonNull LoadingTextView oldValueButton) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.newValue = newValue;
    this.newValueButton = newValueButton;
    this.oldValue = oldValue;
    this.oldValueButton = oldValueButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareTariffsValuesWithButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the inflated root gets no layout params from any container
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareTariffsValuesWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself. The parent only supplies
    // layout params here, and attaching happens through the explicit addView below.
    View root = inflater.inflate(R.layout.item_compare_tariffs_values_with_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareTariffsValuesWithButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before its lookup. A break out of this labeled block
    // therefore leaves id holding the first view that was not found. The steps run in a fixed
    // order, so a layout missing both oldValue and oldValueButton reports only oldValue.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.newValue;
      LoadingTextView newValue = (LoadingTextView) rootView.findViewById(id);
      if (newValue == null) {
        break missingId;
      }

      id = R.id.newValueButton;
      LoadingTextView newValueButton = (LoadingTextView) rootView.findViewById(id);
      if (newValueButton == null) {
        break missingId;
      }

      id = R.id.oldValue;
      LoadingTextView oldValue = (LoadingTextView) rootView.findViewById(id);
      if (oldValue == null) {
        break missingId;
      }

      id = R.id.oldValueButton;
      LoadingTextView oldValueButton = (LoadingTextView) rootView.findViewById(id);
      if (oldValueButton == null) {
        break missingId;
      }

      return new ItemCompareTariffsValuesWithButtonBinding((ConstraintLayout) rootView, guideline,
          newValue, newValueButton, oldValue, oldValueButton);
    }
    // getResourceName turns the numeric ID into its resource name for the message. A missing
    // newValue, for example, yields a message that ends with newValue's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
