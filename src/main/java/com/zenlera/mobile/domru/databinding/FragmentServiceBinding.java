/*
 * Keeps direct references to the views of the fragment_service layout, whose root is a
 * CoordinatorLayout. Both inflate overloads end in bind, which can also wrap a root that is
 * already inflated. bind resolves twenty-three child views by id in a fixed order and reuses the
 * root itself as the layout field. Only when every lookup succeeds does it call the private
 * constructor, which stores the twenty-four views. The first id that cannot be found ends the
 * lookups and raises a NullPointerException naming it. Because the root doubles as layout, getRoot
 * and layout return the same object.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.ChipScrollView;
import com.zenlera.mobile.domru.ui.views.LoadingTextView;
import com.zenlera.mobile.domru.ui.views.SkeletonButton;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentServiceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button activateTariff;

  @NonNull
  public final TextView activateTariffDescription;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View blur;

  @NonNull
  public final SkeletonButton changeTariff;

  @NonNull
  public final ChipScrollView connectedChipsScroll;

  @NonNull
  public final TextView connectedEmptyPlaceholder;

  @NonNull
  public final RecyclerView connectedServices;

  /**
   * Typed as a ConstraintLayout, so callers receive the container itself and reach its children
   * through their own fields, such as connectedServicesMessage and connectedServicesRefresh.
   */
  @NonNull
  public final ConstraintLayout connectedServicesError;

  @NonNull
  public final TextView connectedServicesMessage;

  @NonNull
  public final ImageView connectedServicesRefresh;

  @NonNull
  public final LoadingTextView connectedTitle;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group: setting its visibility changes each view it references, so they
   * appear or disappear together.
   */
  @NonNull
  public final Group groupActivateTariff;

  /**
   * The same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout layout;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LoadingTextView suspendProducts;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LoadingTextView tariffInfo;

  @NonNull
  public final LoadingTextView tariffName;

  @NonNull
  public final RecyclerView tariffProducts;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build one, and bind passes only views it has found. The
   * arguments are stored unchanged, and rootView and layout receive the same view.
   */
  private FragmentServiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button activateTariff, @NonNull TextView activateTariffDescription,
      @NonNull AppBarLayout appBar, @NonNull View blur, @NonNull SkeletonButton changeTariff,
      @NonNull ChipScrollView connectedChipsScroll, @NonNull TextView connectedEmptyPlaceholder,
      @NonNull RecyclerView connectedServices,
      @NonNull ConstraintLayout connectedServicesError,
      @NonNull TextView connectedServicesMessage, @NonNull ImageView connectedServicesRefresh,
      @NonNull LoadingTextView connectedTitle, @NonNull View divider,
      @NonNull Group groupActivateTariff, @NonNull CoordinatorLayout layout,
      @NonNull ConstraintLayout layoutContent, @NonNull NestedScrollView scroll,
      @NonNull LoadingTextView suspendProducts, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LoadingTextView tariffInfo, @NonNull LoadingTextView tariffName,
      @NonNull RecyclerView tariffProducts, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activateTariff = activateTariff;
    this.activateTariffDescription = activateTariffDescription;
    this.appBar = appBar;
    this.blur = blur;
    this.changeTariff = changeTariff;
    this.connectedChipsScroll = connectedChipsScroll;
    this.connectedEmptyPlaceholder = connectedEmptyPlaceholder;
    this.connectedServices = connectedServices;
    this.connectedServicesError = connectedServicesError;
    this.connectedServicesMessage = connectedServicesMessage;
    this.connectedServicesRefresh = connectedServicesRefresh;
    this.connectedTitle = connectedTitle;
    this.divider = divider;
    this.groupActivateTariff = groupActivateTariff;
    this.layout = layout;
    this.layoutContent = layoutContent;
    this.scroll = scroll;
    this.suspendProducts = suspendProducts;
    this.swipeRefresh = swipeRefresh;
    this.tariffInfo = tariffInfo;
    this.tariffName = tariffName;
    this.tariffProducts = tariffProducts;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither attached nor given layout params by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater returns the inflated root rather than the
    // parent. The parent is used only for layout params, and attaching happens through addView
    // below.
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    // Passing true with a null parent throws a NullPointerException here, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Before each lookup, id takes that view's id, so after a break it still names the first view
    // not found. If activateTariff and activateTariffDescription are found but appBar is not, the
    // block ends with id equal to R.id.appBar, and no later lookups run.
    missingId: {
      id = R.id.activateTariff;
      Button activateTariff = rootView.findViewById(id);
      if (activateTariff == null) {
        break missingId;
      }

      id = R.id.activateTariffDescription;
      TextView activateTariffDescription = rootView.findViewById(id);
      if (activateTariffDescription == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.blur;
      View blur = rootView.findViewById(id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.changeTariff;
      SkeletonButton changeTariff = rootView.findViewById(id);
      if (changeTariff == null) {
        break missingId;
      }

      id = R.id.connectedChipsScroll;
      ChipScrollView connectedChipsScroll = rootView.findViewById(id);
      if (connectedChipsScroll == null) {
        break missingId;
      }

      id = R.id.connectedEmptyPlaceholder;
      TextView connectedEmptyPlaceholder = rootView.findViewById(id);
      if (connectedEmptyPlaceholder == null) {
        break missingId;
      }

      id = R.id.connectedServices;
      RecyclerView connectedServices = rootView.findViewById(id);
      if (connectedServices == null) {
        break missingId;
      }

      id = R.id.connectedServicesError;
      ConstraintLayout connectedServicesError = rootView.findViewById(id);
      if (connectedServicesError == null) {
        break missingId;
      }

      id = R.id.connectedServicesMessage;
      TextView connectedServicesMessage = rootView.findViewById(id);
      if (connectedServicesMessage == null) {
        break missingId;
      }

      id = R.id.connectedServicesRefresh;
      ImageView connectedServicesRefresh = rootView.findViewById(id);
      if (connectedServicesRefresh == null) {
        break missingId;
      }

      id = R.id.connectedTitle;
      LoadingTextView connectedTitle = rootView.findViewById(id);
      if (connectedTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.groupActivateTariff;
      Group groupActivateTariff = rootView.findViewById(id);
      if (groupActivateTariff == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself becomes layout. The cast runs before the
      // remaining lookups, so a root that is not a CoordinatorLayout throws ClassCastException
      // here. This happens even if some later id is missing. id still holds
      // R.id.groupActivateTariff, which does no harm because this step cannot break.
      CoordinatorLayout layout = (CoordinatorLayout) rootView;

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.suspendProducts;
      LoadingTextView suspendProducts = rootView.findViewById(id);
      if (suspendProducts == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tariffInfo;
      LoadingTextView tariffInfo = rootView.findViewById(id);
      if (tariffInfo == null) {
        break missingId;
      }

      id = R.id.tariffName;
      LoadingTextView tariffName = rootView.findViewById(id);
      if (tariffName == null) {
        break missingId;
      }

      id = R.id.tariffProducts;
      RecyclerView tariffProducts = rootView.findViewById(id);
      if (tariffProducts == null) {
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

      // Reached only after all twenty-three lookups found a view. The root is cast again for
      // rootView, and layout holds the same object.
      return new FragmentServiceBinding((CoordinatorLayout) rootView, activateTariff,
          activateTariffDescription, appBar, blur, changeTariff, connectedChipsScroll,
          connectedEmptyPlaceholder, connectedServices, connectedServicesError,
          connectedServicesMessage, connectedServicesRefresh, connectedTitle, divider,
          groupActivateTariff, layout, layoutContent, scroll, suspendProducts, swipeRefresh,
          tariffInfo, tariffName, tariffProducts, title, toolbar);
    }
    // Converts the id into a resource name of the form package:type/entry, so a missing toolbar
    // yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
