/*
 * View binding for a layout with a NestedScrollView root that holds a Button, two TextInputLayouts
 * and a TextView, all required. inflate builds the tree and then calls bind. bind resolves the ids
 * one after another and stops at the first that findViewById cannot find. It then throws with that
 * id's resource name, so no binding exists with a null field.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zenlera.mobile.domru.R;

/**
 * Binds the views of R.layout.fragment_auth.
 */
public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button loginButton;

  /**
   * loginTextInputLayout and passwordTextInputLayout share a type and differ only by id, so
   * swapping the ids in the layout would go unnoticed by bind.
   */
  @NonNull
  public final TextInputLayout loginTextInputLayout;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextView tvTermsAndConditions;

  private FragmentAuthBinding(@NonNull NestedScrollView rootView, @NonNull Button loginButton,
      @NonNull TextInputLayout loginTextInputLayout,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.loginTextInputLayout = loginTextInputLayout;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the inflater as false so that parent serves only for layout params.
    // The addView below attaches the view instead and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: loginButton, loginTextInputLayout, passwordTextInputLayout,
    // tvTermsAndConditions. If, say, the second and fourth are both absent, the second stops the
    // search, and only its name reaches the message.
    missingId: {
      id = R.id.loginButton;
      Button loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginTextInputLayout;
      TextInputLayout loginTextInputLayout = rootView.findViewById(id);
      if (loginTextInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = rootView.findViewById(id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = rootView.findViewById(id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, and a view of another class throws
      // ClassCastException.
      return new FragmentAuthBinding((NestedScrollView) rootView, loginButton, loginTextInputLayout,
          passwordTextInputLayout, tvTermsAndConditions);
    }
    // The int id left by the break is resolved to its "package:type/name" form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
