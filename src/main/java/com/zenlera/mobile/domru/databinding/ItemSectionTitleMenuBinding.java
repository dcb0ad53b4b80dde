/*
 * Wraps the item_section_title_menu layout so callers reach its one LoadingTextView through a
 * typed field instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind, which finds the child and builds the instance. bind can also be called directly on a
 * tree inflated elsewhere.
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

public final class ItemSectionTitleMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingTextView sectionTitle;

  private ItemSectionTitleMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingTextView sectionTitle) {
    this.rootView = rootView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionTitleMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionTitleMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as this layout's root rather
    // than the parent, while passing parent still lets the inflater build matching layout params.
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_section_title_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast. If sectionTitle is absent, the labelled block is left and the exception names the
   * id, as in "com.zenlera.mobile.domru:id/sectionTitle". The root must be a ConstraintLayout,
   * or the cast throws ClassCastException.
   */
  @NonNull
  public static ItemSectionTitleMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LoadingTextView sectionTitle = rootView.findViewById(R.id.sectionTitle);
      if (sectionTitle == null) {
        id = R.id.sectionTitle;
        break missingId;
      }

      return new ItemSectionTitleMenuBinding((ConstraintLayout) rootView, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
