/*
 * Binds a layout whose whole tree is a single ImageView, exposing it both as the root and as
 * pinCodeRound. inflate creates the view and bind wraps it without any id lookups, so there is no
 * missing-view path here.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;

public final class ViewRoundBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView pinCodeRound;

  private ViewRoundBinding(@NonNull ImageView rootView, @NonNull ImageView pinCodeRound) {
    this.rootView = rootView;
    this.pinCodeRound = pinCodeRound;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoundBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation; a root that is not an
    // ImageView instead fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView pinCodeRound = (ImageView) rootView;

    return new ViewRoundBinding((ImageView) rootView, pinCodeRound);
  }
}
