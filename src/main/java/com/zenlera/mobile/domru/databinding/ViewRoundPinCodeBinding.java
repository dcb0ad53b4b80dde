/*
 * Binds a layout made of one LinearLayout, which serves both as the root and as roundContainer, so
 * callers can add or read child views through that field. The inflate overloads create the view,
 * optionally attach it, and pass it to bind, which wraps it without searching for any child ids.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;

public final class ViewRoundPinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout roundContainer;

  private ViewRoundPinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout roundContainer) {
    this.rootView = rootView;
    this.roundContainer = roundContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_round_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundPinCodeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // roundContainer is the root itself, not a child; a root of any other class makes this cast
    // throw ClassCastException.
    LinearLayout roundContainer = (LinearLayout) rootView;

    return new ViewRoundPinCodeBinding((LinearLayout) rootView, roundContainer);
  }
}
