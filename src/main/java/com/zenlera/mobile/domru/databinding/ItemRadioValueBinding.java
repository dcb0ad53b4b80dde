/*
 * Binds the item_radio_value layout: a FrameLayout root, exposed both as the root and as
 * container, which wraps one AppCompatRadioButton. bind takes container from the root and finds
 * the radio by ID, throwing if it is absent.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;

public final class ItemRadioValueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatRadioButton radio;

  private ItemRadioValueBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull AppCompatRadioButton radio) {
    this.rootView = rootView;
    this.container = container;
    this.radio = radio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only informs layout params; addView below performs the attachment
    // when requested.
    View root = inflater.inflate(R.layout.item_radio_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioValueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root cast to FrameLayout, so it needs no lookup and cannot trigger the
      // missing-ID path.
      FrameLayout container = (FrameLayout) rootView;

      // The radio is the only child found by ID, so any break leaves id set to the radio ID.
      id = R.id.radio;
      AppCompatRadioButton radio = (AppCompatRadioButton) rootView.findViewById(id);
      if (radio == null) {
        break missingId;
      }

      return new ItemRadioValueBinding((FrameLayout) rootView, container, radio);
    }
    // The only way here is a missing radio, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
