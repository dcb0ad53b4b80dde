/*
 * Wraps the services-package layout's root LinearLayout and six child views in one object, among
 * them a list, a swipe-to-refresh container and a LoadingTextView. The inflate overloads lead into
 * bind, which resolves all six children by id once and hands them to the private constructor. If
 * any child is absent, bind throws instead, so a returned binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.LoadingTextView;

/**
 * Binds the views of R.layout.fragment_change_services_package.
 */
public final class FragmentChangeServicesPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clPlaceholder;

  @NonNull
  public final TextView requestInfo;

  @NonNull
  public final RecyclerView rvTariff;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LoadingTextView tvTariffInfo;

  private FragmentChangeServicesPackageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clPlaceholder, @NonNull TextView requestInfo,
      @NonNull RecyclerView rvTariff, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar toolbar, @NonNull LoadingTextView tvTariffInfo) {
    this.rootView = rootView;
    this.clPlaceholder = clPlaceholder;
    this.requestInfo = requestInfo;
    this.rvTariff = rvTariff;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvTariffInfo = tvTariffInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeServicesPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating against no parent without attaching, so the root lacks LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeServicesPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so a given parent only shapes LayoutParams. If attachToParent
    // is true and the parent is null, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_services_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeServicesPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and each writes id first. With rvTariff and toolbar both
      // absent, the break happens at rvTariff, so the message names rvTariff and toolbar is never
      // searched.
      id = R.id.clPlaceholder;
      TextView clPlaceholder = rootView.findViewById(id);
      if (clPlaceholder == null) {
        break missingId;
      }

      id = R.id.requestInfo;
      TextView requestInfo = rootView.findViewById(id);
      if (requestInfo == null) {
        break missingId;
      }

      id = R.id.rvTariff;
      RecyclerView rvTariff = rootView.findViewById(id);
      if (rvTariff == null) {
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

      id = R.id.tvTariffInfo;
      LoadingTextView tvTariffInfo = rootView.findViewById(id);
      if (tvTariffInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root throws a
      // ClassCastException.
      return new FragmentChangeServicesPackageBinding((LinearLayout) rootView, clPlaceholder,
          requestInfo, rvTariff, swipeRefresh, toolbar, tvTariffInfo);
    }
    // Turns the id left by the failed lookup into a readable resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
