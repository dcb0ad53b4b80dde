/*
 * Gives typed access to the views of the fragment_pin_code layout: two description texts, a title,
 * a KeyBoardView and two PinCodeRoundView instances under a ConstraintLayout root. Either inflate
 * method inflates the layout and passes the root to bind. bind resolves the six children by id in
 * declaration order and throws a NullPointerException naming the first one absent. Instances come
 * only from bind, so each field is non-null and set once.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.KeyBoardView;
import com.zenlera.mobile.domru.ui.views.PinCodeRoundView;

public final class FragmentPinCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionFirst;

  @NonNull
  public final TextView descriptionSecond;

  @NonNull
  public final KeyBoardView keyboard;

  /**
   * One of two views of the same class; they are told apart only by their ids, pinCode and
   * pinCodeConfirm.
   */
  @NonNull
  public final PinCodeRoundView pinCode;

  @NonNull
  public final PinCodeRoundView pinCodeConfirm;

  @NonNull
  public final TextView title;

  /**
   * Private, so a binding cannot be built with any view missing.
   */
  private FragmentPinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionFirst, @NonNull TextView descriptionSecond,
      @NonNull KeyBoardView keyboard, @NonNull PinCodeRoundView pinCode,
      @NonNull PinCodeRoundView pinCodeConfirm, @NonNull TextView title) {
    this.rootView = rootView;
    this.descriptionFirst = descriptionFirst;
    this.descriptionSecond = descriptionSecond;
    this.keyboard = keyboard;
    this.pinCode = pinCode;
    this.pinCodeConfirm = pinCodeConfirm;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout_ attributes are not applied through
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the return value equal to the layout root. Setting
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if keyboard is found but pinCode is not, id is R.id.pinCode at the break, and
    // pinCodeConfirm and title are never searched.
    missingId: {
      id = R.id.descriptionFirst;
      TextView descriptionFirst = rootView.findViewById(id);
      if (descriptionFirst == null) {
        break missingId;
      }

      id = R.id.descriptionSecond;
      TextView descriptionSecond = rootView.findViewById(id);
      if (descriptionSecond == null) {
        break missingId;
      }

      id = R.id.keyboard;
      KeyBoardView keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.pinCode;
      PinCodeRoundView pinCode = rootView.findViewById(id);
      if (pinCode == null) {
        break missingId;
      }

      id = R.id.pinCodeConfirm;
      PinCodeRoundView pinCodeConfirm = rootView.findViewById(id);
      if (pinCodeConfirm == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed.
      return new FragmentPinCodeBinding((ConstraintLayout) rootView, descriptionFirst,
          descriptionSecond, keyboard, pinCode, pinCodeConfirm, title);
    }
    // Only reached through a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
