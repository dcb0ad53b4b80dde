/*
 * Gives typed access to the views of the fragment_pin_code_check layout: a KeyBoardView, a
 * PinCodeRoundView and three text views under a ConstraintLayout root. The inflate methods inflate
 * the layout and hand it to bind. bind finds the five children by id and throws on the first one
 * missing. A binding is created only after every lookup succeeds, so its fields never hold null.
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

public final class FragmentPinCodeCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KeyBoardView keyboard;

  @NonNull
  public final PinCodeRoundView pinCode;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the single caller and passes only views it has checked.
   */
  private FragmentPinCodeCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull KeyBoardView keyboard, @NonNull PinCodeRoundView pinCode, @NonNull TextView reset,
      @NonNull TextView timer, @NonNull TextView title) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.pinCode = pinCode;
    this.reset = reset;
    this.timer = timer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinCodeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no container-provided LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinCodeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root. Attaching is done manually and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pin_code_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinCodeCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With keyboard, pinCode and reset present but timer absent, id is R.id.timer when the block
    // exits.
    missingId: {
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

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw.
      return new FragmentPinCodeCheckBinding((ConstraintLayout) rootView, keyboard, pinCode, reset,
          timer, title);
    }
    // Reached only after a break; the id is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
