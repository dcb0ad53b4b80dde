/*
 * View binding for a layout with a LinearLayout root holding an AppBarLayout, a Toolbar and three
 * TextViews, all required. inflate builds the tree and calls bind. bind checks the ids
 * alphabetically and returns a binding only after all five lookups succeed. Otherwise it throws
 * NullPointerException with the resource name of the first missing id.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlera.mobile.domru.R;

/**
 * Binds the views of R.layout.fragment_bottom_sheet_term.
 */
public final class FragmentBottomSheetTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * title and tvTitle are both TextViews and come from different ids; bind checks each separately,
   * so both must exist in the layout.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTitle;

  private FragmentBottomSheetTermBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvTerm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.title = title;
    this.toolbar = toolbar;
    this.tvTerm = tvTerm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent reaches the inflater as false, so parent only provides layout params.
    // Attaching is done by the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetTermBinding bind(@NonNull View rootView) {
    int id;
    // Checks run appbar, title, toolbar, tvTerm, tvTitle. Each sets id before searching. If tvTerm
    // is missing, the break leaves id at R.id.tvTerm, the message ends in ":id/tvTerm", and
    // tvTitle is never looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = rootView.findViewById(id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all five views found. Casting to LinearLayout throws ClassCastException
      // if the root is another type.
      return new FragmentBottomSheetTermBinding((LinearLayout) rootView, appbar, title, toolbar,
          tvTerm, tvTitle);
    }
    // The leftover int id becomes a "package:type/name" string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
