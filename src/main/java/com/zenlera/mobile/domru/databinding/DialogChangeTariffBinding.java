/*
 * View binding for dialog_change_tariff that exposes two TextViews, resultTitle and resultMessage,
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind, which finds
 * resultMessage first and then resultTitle, throwing a NullPointerException that names the first
 * id it could not find.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;

public final class DialogChangeTariffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView resultMessage;

  @NonNull
  public final TextView resultTitle;

  private DialogChangeTariffBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView resultMessage, @NonNull TextView resultTitle) {
    this.rootView = rootView;
    this.resultMessage = resultMessage;
    this.resultTitle = resultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeTariffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.resultMessage;
      TextView resultMessage = rootView.findViewById(id);
      if (resultMessage == null) {
        break missingId;
      }

      id = R.id.resultTitle;
      TextView resultTitle = rootView.findViewById(id);
      if (resultTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type fails here with
      // a ClassCastException.
      return new DialogChangeTariffBinding((ConstraintLayout) rootView, resultMessage, resultTitle);
    }
    // Reached only by a break: id still holds the id that failed, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
