/*
 * Gives typed access to the views of the fragment_pay_card layout: a list, a description, a
 * swipe-refresh container, a title and a toolbar. Both inflate methods inflate the layout and
 * delegate to bind, which resolves the five child views by id and fails fast on the first one
 * absent. The binding is built only when all lookups succeed, so its fields are non-null and
 * final.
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

public final class FragmentPayCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listPayCard;

  @NonNull
  public final TextView payCardDescription;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind calls it, after each view has been found.
   */
  private FragmentPayCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listPayCard, @NonNull TextView payCardDescription,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.listPayCard = listPayCard;
    this.payCardDescription = payCardDescription;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived LayoutParams and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is the layout root. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_pay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If listPayCard is found but payCardDescription is not, the block exits with id equal to
    // R.id.payCardDescription. The remaining three lookups are skipped.
    missingId: {
      id = R.id.listPayCard;
      RecyclerView listPayCard = rootView.findViewById(id);
      if (listPayCard == null) {
        break missingId;
      }

      id = R.id.payCardDescription;
      TextView payCardDescription = rootView.findViewById(id);
      if (payCardDescription == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentPayCardBinding((LinearLayout) rootView, listPayCard, payCardDescription,
          swipeRefresh, title, toolbar);
    }
    // Only reached by a break; the id is turned into its resource name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
