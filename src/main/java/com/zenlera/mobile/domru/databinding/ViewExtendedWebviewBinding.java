/*
 * Binds view_extended_webview: a FrameLayout root, also exposed as webViewLayout, containing a
 * WebView and a ProgressBar. inflate builds the tree, and bind finds the two children. It returns
 * an instance whose every field is non-null, or throws with the missing id.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;

public final class ViewExtendedWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webViewContent;

  /**
   * Same object as rootView, cast from the root in bind rather than found by id.
   */
  @NonNull
  public final FrameLayout webViewLayout;

  @NonNull
  public final ProgressBar webViewProgressBar;

  private ViewExtendedWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull WebView webViewContent, @NonNull FrameLayout webViewLayout,
      @NonNull ProgressBar webViewProgressBar) {
    this.rootView = rootView;
    this.webViewContent = webViewContent;
    this.webViewLayout = webViewLayout;
    this.webViewProgressBar = webViewProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExtendedWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExtendedWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_extended_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExtendedWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The WebView is looked up first. If it is absent, the error names webViewContent before the
      // root type is ever checked.
      WebView webViewContent = rootView.findViewById(R.id.webViewContent);
      if (webViewContent == null) {
        id = R.id.webViewContent;
        break missingId;
      }

      // The cast sits between the two lookups. A missing WebView is reported before a wrong root
      // type, but a wrong root type is reported before a missing ProgressBar.
      FrameLayout webViewLayout = (FrameLayout) rootView;

      ProgressBar webViewProgressBar = rootView.findViewById(R.id.webViewProgressBar);
      if (webViewProgressBar == null) {
        id = R.id.webViewProgressBar;
        break missingId;
      }

      return new ViewExtendedWebviewBinding((FrameLayout) rootView, webViewContent, webViewLayout,
          webViewProgressBar);
    }
    // id holds whichever lookup failed, because it is assigned just before that lookup's break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
