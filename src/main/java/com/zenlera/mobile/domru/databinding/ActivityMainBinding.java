/*
 * View binding for the activity_main layout: inflate creates the view tree, and bind looks up each
 * required child by id, wrapping the included loader in its own IncludeMainLoadBinding. bind
 * checks the ids in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names that resource. The root itself must be a ConstraintLayout,
 * because it is cast and also exposed as the layout field.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Nested binding for the included loader layout, built from the view found under the loader id
   * instead of being stored as a raw view.
   */
  @NonNull
  public final IncludeMainLoadBinding loader;

  @NonNull
  public final FrameLayout navigation;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull FrameLayout content,
      @NonNull ConstraintLayout layout, @NonNull IncludeMainLoadBinding loader,
      @NonNull FrameLayout navigation) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.content = content;
    this.layout = layout;
    this.loader = loader;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and the add is done by hand below.
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so after a break the exception message
    // names exactly the view that was not found.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // No lookup here: the root view doubles as the layout field, so rootView and layout hold the
      // same object.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      IncludeMainLoadBinding binding_loader = IncludeMainLoadBinding.bind(loader);

      id = R.id.navigation;
      FrameLayout navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView, content,
          layout, binding_loader, navigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
