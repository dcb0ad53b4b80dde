/*
 * Holds the views of the item_internet_tarif layout: the card plus the tariff description, name
 * and price texts. The card is the root itself, so bind looks up only the three text views by ID.
 * The holder is created only when all three are present, and getRoot returns the same object as
 * card.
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

public final class ItemInternetTarifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final LoadingTextView tarifDescription;

  @NonNull
  public final LoadingTextView tarifName;

  @NonNull
  public final LoadingTextView tarifPrice;

  private ItemInternetTarifBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull LoadingTextView tarifDescription,
      @NonNull LoadingTextView tarifName, @NonNull LoadingTextView tarifPrice) {
    this.rootView = rootView;
    this.card = card;
    this.tarifDescription = tarifDescription;
    this.tarifName = tarifName;
    this.tarifPrice = tarifPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternetTarifBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no layout params from a container; the
    // three-argument form is used when a parent is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternetTarifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the item root, which bind then treats
    // as the card.
    View root = inflater.inflate(R.layout.item_internet_tarif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternetTarifBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card comes from casting the root, not from a lookup, so it can never be missing. Later,
      // card and rootView end up as the same object in the holder.
      ConstraintLayout card = (ConstraintLayout) rootView;

      // The first lookup sets id before searching. If tarifDescription is absent, the error path
      // reports that ID, and the name and price lookups never run.
      id = R.id.tarifDescription;
      LoadingTextView tarifDescription = (LoadingTextView) rootView.findViewById(id);
      if (tarifDescription == null) {
        break missingId;
      }

      id = R.id.tarifName;
      LoadingTextView tarifName = (LoadingTextView) rootView.findViewById(id);
      if (tarifName == null) {
        break missingId;
      }

      id = R.id.tarifPrice;
      LoadingTextView tarifPrice = (LoadingTextView) rootView.findViewById(id);
      if (tarifPrice == null) {
        break missingId;
      }

      return new ItemInternetTarifBinding((ConstraintLayout) rootView, card, tarifDescription,
          tarifName, tarifPrice);
    }
    // Only a break reaches this point, and the message names the ID of the lookup that set id just
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
