/*
 * View binding for a layout with a ConstraintLayout root that holds a FrameLayout, a RecyclerView,
 * a SwipeRefreshLayout and a Toolbar, all required. inflate creates the view tree and passes it to
 * bind. bind checks the four ids in alphabetical order and builds the binding only when every
 * lookup succeeds. Otherwise it throws NullPointerException naming the first id missing.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;

/**
 * Binds the views of R.layout.fragment_agreements.
 */
public final class FragmentAgreementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout onBoarding;

  @NonNull
  public final RecyclerView rvAgreements;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAgreementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout onBoarding, @NonNull RecyclerView rvAgreements,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.onBoarding = onBoarding;
    this.rvAgreements = rvAgreements;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here, because attachToParent is passed as false; the
    // explicit addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_agreements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id at the failing one. For
    // example, if onBoarding is found but rvAgreements is not, the message names rvAgreements and
    // swipeRefresh is never looked up.
    missingId: {
      id = R.id.onBoarding;
      FrameLayout onBoarding = rootView.findViewById(id);
      if (onBoarding == null) {
        break missingId;
      }

      id = R.id.rvAgreements;
      RecyclerView rvAgreements = rootView.findViewById(id);
      if (rvAgreements == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails if rootView is not a
      // ConstraintLayout.
      return new FragmentAgreementsBinding((ConstraintLayout) rootView, onBoarding, rvAgreements,
          swipeRefresh, toolbar);
    }
    // getResourceName turns the int id into a "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
