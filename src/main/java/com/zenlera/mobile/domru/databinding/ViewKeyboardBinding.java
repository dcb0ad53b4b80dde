/*
 * Binds view_keyboard, a FrameLayout keypad with ten digit TextViews, a cancel TextView, and
 * backspace and fingerprint ImageViews. inflate builds the tree and delegates to bind. bind looks
 * up all thirteen children one at a time and throws at the first absent id, so any returned
 * instance has every key set. Fields are final and assigned once in the private constructor.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;

public final class ViewKeyboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields are ordered alphabetically by name, not by keypad position, and the constructor and
   * bind follow that same order.
   */
  @NonNull
  public final ImageView backspace;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView eight;

  @NonNull
  public final ImageView fingerprint;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView nine;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView zero;

  /**
   * Eleven of the parameters are TextViews, so a swapped argument in bind would compile and bind,
   * for example, the four key to the five field. The order must match bind's call.
   */
  private ViewKeyboardBinding(@NonNull FrameLayout rootView, @NonNull ImageView backspace,
      @NonNull TextView cancel, @NonNull TextView eight, @NonNull ImageView fingerprint,
      @NonNull TextView five, @NonNull TextView four, @NonNull TextView nine, @NonNull TextView one,
      @NonNull TextView seven, @NonNull TextView six, @NonNull TextView three,
      @NonNull TextView two, @NonNull TextView zero) {
    this.rootView = rootView;
    this.backspace = backspace;
    this.cancel = cancel;
    this.eight = eight;
    this.fingerprint = fingerprint;
    this.five = five;
    this.four = four;
    this.nine = nine;
    this.one = one;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the FrameLayout root, not parent, reaches bind. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in alphabetical order. If both fingerprint and zero are absent, the checks for
      // backspace, cancel and eight pass, fingerprint fails, and the error names fingerprint; zero
      // is never searched.
      ImageView backspace = rootView.findViewById(R.id.backspace);
      if (backspace == null) {
        id = R.id.backspace;
        break missingId;
      }

      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      TextView eight = rootView.findViewById(R.id.eight);
      if (eight == null) {
        id = R.id.eight;
        break missingId;
      }

      ImageView fingerprint = rootView.findViewById(R.id.fingerprint);
      if (fingerprint == null) {
        id = R.id.fingerprint;
        break missingId;
      }

      TextView five = rootView.findViewById(R.id.five);
      if (five == null) {
        id = R.id.five;
        break missingId;
      }

      TextView four = rootView.findViewById(R.id.four);
      if (four == null) {
        id = R.id.four;
        break missingId;
      }

      TextView nine = rootView.findViewById(R.id.nine);
      if (nine == null) {
        id = R.id.nine;
        break missingId;
      }

      TextView one = rootView.findViewById(R.id.one);
      if (one == null) {
        id = R.id.one;
        break missingId;
      }

      TextView seven = rootView.findViewById(R.id.seven);
      if (seven == null) {
        id = R.id.seven;
        break missingId;
      }

      TextView six = rootView.findViewById(R.id.six);
      if (six == null) {
        id = R.id.six;
        break missingId;
      }

      TextView three = rootView.findViewById(R.id.three);
      if (three == null) {
        id = R.id.three;
        break missingId;
      }

      TextView two = rootView.findViewById(R.id.two);
      if (two == null) {
        id = R.id.two;
        break missingId;
      }

      TextView zero = rootView.findViewById(R.id.zero);
      if (zero == null) {
        id = R.id.zero;
        break missingId;
      }

      // The FrameLayout cast happens only after all thirteen lookups succeed, so missing views are
      // always reported ahead of a wrong root type.
      return new ViewKeyboardBinding((FrameLayout) rootView, backspace, cancel, eight, fingerprint,
          five, four, nine, one, seven, six, three, two, zero);
    }
    // getResourceName gives the qualified name of the failed id, which the message appends after
    // its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
