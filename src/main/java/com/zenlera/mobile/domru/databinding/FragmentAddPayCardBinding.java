/*
 * View binding for a layout with a LinearLayout root holding an animation view, a Toolbar and an
 * ExtendedWebView, all required. inflate creates the tree and delegates to bind. bind resolves the
 * three ids in turn and returns a binding only when all three are found; otherwise it throws,
 * naming the first id it could not find.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.ExtendedWebView;

/**
 * Binds the views of R.layout.fragment_add_pay_card.
 */
public final class FragmentAddPayCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExtendedWebView webView;

  private FragmentAddPayCardBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView progressBar, @NonNull Toolbar toolbar,
      @NonNull ExtendedWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPayCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so parent supplies only layout params; adding to
    // parent happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_pay_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPayCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run progressBar, toolbar, webView. For example, if toolbar is absent, the break
    // leaves id at R.id.toolbar, and the exception message ends in ":id/toolbar".
    missingId: {
      id = R.id.progressBar;
      LottieAnimationView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      ExtendedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentAddPayCardBinding((LinearLayout) rootView, progressBar, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
