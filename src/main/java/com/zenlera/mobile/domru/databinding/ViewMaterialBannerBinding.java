/*
 * Wraps the banner layout's root ConstraintLayout and its button, content text and icon views in
 * one object, so callers reach them through typed fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind, which finds each child by id and
 * fails on the first one absent; getRoot returns the top view for adding to a screen.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;

public final class ViewMaterialBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView icon;

  private ViewMaterialBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull TextView contentText, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.button = button;
    this.contentText = contentText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMaterialBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaterialBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false keeps
    // the view detached so the attach step below is explicit; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.view_material_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaterialBannerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Any lookup returning null breaks out of this block with id still set to the missing view, so
    // the code after it can name that id; a view of the wrong class fails its cast with
    // ClassCastException instead.
    missingId: {
      id = R.id.button;
      TextView button = (TextView) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = (TextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      return new ViewMaterialBannerBinding((ConstraintLayout) rootView, button, contentText, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
