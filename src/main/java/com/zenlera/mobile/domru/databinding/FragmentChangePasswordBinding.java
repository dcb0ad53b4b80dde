/*
 * Wraps the change-password layout's root LinearLayout and its four child views in one object.
 * Both inflate overloads end in bind, which finds each child by id once, so callers read fields
 * instead of calling findViewById. bind throws at the first child it cannot find, so every binding
 * it returns has all four fields set.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zenlera.mobile.domru.R;

/**
 * Binds the views of R.layout.fragment_change_password.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button changePassword;

  @NonNull
  public final TextInputLayout confirmPasswordTextInputLayout;

  @NonNull
  public final TextInputLayout newPasswordTextInputLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button changePassword, @NonNull TextInputLayout confirmPasswordTextInputLayout,
      @NonNull TextInputLayout newPasswordTextInputLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.confirmPasswordTextInputLayout = confirmPasswordTextInputLayout;
    this.newPasswordTextInputLayout = newPasswordTextInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies LayoutParams and attaching happens
    // next. If attachToParent is true and the parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id naming the first view not
      // found. If confirmPasswordTextInputLayout is absent, the new-password layout and the
      // toolbar are never looked up.
      id = R.id.changePassword;
      Button changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.confirmPasswordTextInputLayout;
      TextInputLayout confirmPasswordTextInputLayout = rootView.findViewById(id);
      if (confirmPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.newPasswordTextInputLayout;
      TextInputLayout newPasswordTextInputLayout = rootView.findViewById(id);
      if (newPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, changePassword,
          confirmPasswordTextInputLayout, newPasswordTextInputLayout, toolbar);
    }
    // The numeric id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
