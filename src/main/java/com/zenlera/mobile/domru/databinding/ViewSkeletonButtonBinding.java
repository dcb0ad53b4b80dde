/*
 * Gives typed access to the skeleton-button layout: a FrameLayout root holding a Button, a
 * FrameLayout named loaderViewSkeletonButton and a plain View named skeletonViewSkeletonButton.
 * inflate builds the tree and calls bind, which finds the three children by id in order and throws
 * on the first absent one; getRoot returns the top FrameLayout for placing in a parent.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;

public final class ViewSkeletonButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button actionSkeletonButton;

  /**
   * Always the same object as rootView, since bind uses the root itself for this field.
   */
  @NonNull
  public final FrameLayout layoutSkeletonButton;

  @NonNull
  public final FrameLayout loaderViewSkeletonButton;

  @NonNull
  public final View skeletonViewSkeletonButton;

  private ViewSkeletonButtonBinding(@NonNull FrameLayout rootView,
      @NonNull Button actionSkeletonButton, @NonNull FrameLayout layoutSkeletonButton,
      @NonNull FrameLayout loaderViewSkeletonButton, @NonNull View skeletonViewSkeletonButton) {
    this.rootView = rootView;
    this.actionSkeletonButton = actionSkeletonButton;
    this.layoutSkeletonButton = layoutSkeletonButton;
    this.loaderViewSkeletonButton = loaderViewSkeletonButton;
    this.skeletonViewSkeletonButton = skeletonViewSkeletonButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkeletonButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkeletonButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the false flag defers attaching to the addView
    // below; a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.view_skeleton_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkeletonButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup for actionSkeletonButton, loaderViewSkeletonButton or
    // skeletonViewSkeletonButton breaks out with id holding that view's id, which is then turned
    // into its resource name for the exception message.
    missingId: {
      id = R.id.actionSkeletonButton;
      Button actionSkeletonButton = (Button) rootView.findViewById(id);
      if (actionSkeletonButton == null) {
        break missingId;
      }

      // Taken from the root without an id, so it cannot trigger the missing-view path; only a root
      // that is not a FrameLayout fails, by ClassCastException.
      FrameLayout layoutSkeletonButton = (FrameLayout) rootView;

      id = R.id.loaderViewSkeletonButton;
      FrameLayout loaderViewSkeletonButton = (FrameLayout) rootView.findViewById(id);
      if (loaderViewSkeletonButton == null) {
        break missingId;
      }

      id = R.id.skeletonViewSkeletonButton;
      View skeletonViewSkeletonButton = rootView.findViewById(id);
      if (skeletonViewSkeletonButton == null) {
        break missingId;
      }

      return new ViewSkeletonButtonBinding((FrameLayout) rootView, actionSkeletonButton,
          layoutSkeletonButton, loaderViewSkeletonButton, skeletonViewSkeletonButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
