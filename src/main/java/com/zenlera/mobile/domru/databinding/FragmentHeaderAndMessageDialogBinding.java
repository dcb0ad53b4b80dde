/*
 * Holds the header-and-message dialog layout's root LinearLayout and its two TextViews. The
 * inflate overloads call bind, which looks up the header and then the message and throws if either
 * is absent, so a returned binding has both set.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;

/**
 * Binds the views of R.layout.fragment_header_and_message_dialog.
 */
public final class FragmentHeaderAndMessageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView message;

  private FragmentHeaderAndMessageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView header, @NonNull TextView message) {
    this.rootView = rootView;
    this.header = header;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeaderAndMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeaderAndMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only provides LayoutParams. If
    // attachToParent is true and the parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_header_and_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeaderAndMessageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is set before each lookup, an absent header is the one reported even when the
      // message view is absent too; the message view is then never searched.
      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new FragmentHeaderAndMessageDialogBinding((LinearLayout) rootView, header, message);
    }
    // Reports the failed id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
