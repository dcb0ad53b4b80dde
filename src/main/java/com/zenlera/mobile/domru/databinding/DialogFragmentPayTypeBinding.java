/*
 * View binding for dialog_fragment_pay_type, whose FrameLayout root holds two RecyclerViews,
 * basePayType and otherPayType, plus the views otherPayTypeDivider and otherPayTypeTitle. inflate
 * builds the tree, and bind resolves the four ids in that order, throwing a NullPointerException
 * that names the first one not found. Unlike the ConstraintLayout-rooted bindings beside it,
 * getRoot returns a FrameLayout.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;

public final class DialogFragmentPayTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView basePayType;

  @NonNull
  public final RecyclerView otherPayType;

  /**
   * Held as a plain View, so a view of any type under this id binds.
   */
  @NonNull
  public final View otherPayTypeDivider;

  @NonNull
  public final TextView otherPayTypeTitle;

  private DialogFragmentPayTypeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView basePayType, @NonNull RecyclerView otherPayType,
      @NonNull View otherPayTypeDivider, @NonNull TextView otherPayTypeTitle) {
    this.rootView = rootView;
    this.basePayType = basePayType;
    this.otherPayType = otherPayType;
    this.otherPayTypeDivider = otherPayTypeDivider;
    this.otherPayTypeTitle = otherPayTypeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens in addView below, which throws if
    // parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPayTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.basePayType;
      RecyclerView basePayType = rootView.findViewById(id);
      if (basePayType == null) {
        break missingId;
      }

      id = R.id.otherPayType;
      RecyclerView otherPayType = rootView.findViewById(id);
      if (otherPayType == null) {
        break missingId;
      }

      id = R.id.otherPayTypeDivider;
      View otherPayTypeDivider = rootView.findViewById(id);
      if (otherPayTypeDivider == null) {
        break missingId;
      }

      id = R.id.otherPayTypeTitle;
      TextView otherPayTypeTitle = rootView.findViewById(id);
      if (otherPayTypeTitle == null) {
        break missingId;
      }

      // bind requires a FrameLayout root: passing a root of another type throws a
      // ClassCastException on this cast.
      return new DialogFragmentPayTypeBinding((FrameLayout) rootView, basePayType, otherPayType,
          otherPayTypeDivider, otherPayTypeTitle);
    }
    // getResourceName turns the failing id into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
