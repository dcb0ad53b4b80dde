/*
 * Binds layout_chip_scroll_view, a HorizontalScrollView root holding a ChipGroup. inflate builds
 * the tree, and bind finds the ChipGroup and returns an instance in which rootView and
 * chipScrollContainer are the same view.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.google.android.material.chip.ChipGroup;

public final class LayoutChipScrollViewBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final ChipGroup chipGroup;

  /**
   * This is not a separate child: bind assigns the cast root here, so it equals getRoot().
   */
  @NonNull
  public final HorizontalScrollView chipScrollContainer;

  private LayoutChipScrollViewBinding(@NonNull HorizontalScrollView rootView,
      @NonNull ChipGroup chipGroup, @NonNull HorizontalScrollView chipScrollContainer) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.chipScrollContainer = chipScrollContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChipScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chip_scroll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChipScrollViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only chipGroup is looked up. If it is missing, the NullPointerException is thrown before
      // the root cast, so a wrong root type is reported only when the ChipGroup is present.
      ChipGroup chipGroup = rootView.findViewById(R.id.chipGroup);
      if (chipGroup == null) {
        id = R.id.chipGroup;
        break missingId;
      }

      HorizontalScrollView chipScrollContainer = (HorizontalScrollView) rootView;

      return new LayoutChipScrollViewBinding((HorizontalScrollView) rootView, chipGroup,
          chipScrollContainer);
    }
    // The message carries the full resource name of the id set just before the break, ending in
    // id/chipGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
