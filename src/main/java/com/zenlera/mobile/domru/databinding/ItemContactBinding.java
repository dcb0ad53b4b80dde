/*
 * Wraps the item_contact layout: an action image, an alert text and a value text under a
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind. bind resolves
 * the three children by ID in that order and throws on the first one absent.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.LoadingTextView;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView action;

  @NonNull
  public final TextView alert;

  @NonNull
  public final LoadingTextView value;

  private ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView action,
      @NonNull TextView alert, @NonNull LoadingTextView value) {
    this.rootView = rootView;
    this.action = action;
    this.alert = alert;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params at this point; attaching is
    // left to the branch below.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so after a break it names exactly the child that
    // could not be found.
    missingId: {
      id = R.id.action;
      ImageView action = (ImageView) rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      id = R.id.alert;
      TextView alert = (TextView) rootView.findViewById(id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.value;
      LoadingTextView value = (LoadingTextView) rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Reached only when action, alert and value were all found, which is what lets the fields be
      // marked NonNull.
      return new ItemContactBinding((ConstraintLayout) rootView, action, alert, value);
    }
    // The resource name, not the bare integer, goes into the exception message, so the failure
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
