/*
 * Gives typed access to the views of the fragment_pay_processing layout: an animation view, the
 * frame around it, a toolbar, a title and an ExtendedWebView, all under a LinearLayout root.
 * Inflating delegates to bind, which finds the five children by id in a fixed order. It throws at
 * the first one missing, so a binding exists only when all are present.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.ExtendedWebView;

public final class FragmentPayProcessingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ExtendedWebView webView;

  /**
   * Private; reachable only through bind once every lookup has succeeded.
   */
  private FragmentPayProcessingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView progressBar, @NonNull FrameLayout progressLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull ExtendedWebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached and without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view is returned. Any attaching happens in the next step,
    // which dereferences parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pay_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayProcessingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when more than one view is absent. For
    // example, if both progressLayout and webView are missing, only R.id.progressLayout is named,
    // because the block exits there.
    missingId: {
      id = R.id.progressBar;
      LottieAnimationView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      ExtendedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown after all
      // children were found.
      return new FragmentPayProcessingBinding((LinearLayout) rootView, progressBar, progressLayout,
          toolbar, tvTitle, webView);
    }
    // Reached only by a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
