/*
 * Holds typed references to the phone-input layout: the root ConstraintLayout, a PhoneEditText
 * inside a SkeletonTextInputLayout, and a Group plus two plain views used for a skeleton
 * placeholder. The inflate overloads create the tree and pass it to bind, which looks up each
 * child by id in a fixed order and throws on the first one missing; getRoot exposes the top view.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.PhoneEditText;
import com.zenlera.mobile.domru.ui.views.SkeletonTextInputLayout;

public final class ViewPhoneTextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhoneEditText editText;

  @NonNull
  public final SkeletonTextInputLayout inputText;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking up a child, so
   * both fields always point at the one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutPhoneText;

  @NonNull
  public final Group skeletonLayout;

  @NonNull
  public final View skeletonViewHint;

  @NonNull
  public final View skeletonViewText;

  private ViewPhoneTextInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhoneEditText editText, @NonNull SkeletonTextInputLayout inputText,
      @NonNull ConstraintLayout layoutPhoneText, @NonNull Group skeletonLayout,
      @NonNull View skeletonViewHint, @NonNull View skeletonViewText) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputText = inputText;
    this.layoutPhoneText = layoutPhoneText;
    this.skeletonLayout = skeletonLayout;
    this.skeletonViewHint = skeletonViewHint;
    this.skeletonViewText = skeletonViewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params suited to that container;
    // when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.view_phone_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneTextInputBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Checks run editText, inputText, skeletonLayout, skeletonViewHint, skeletonViewText; the
    // first null lookup breaks out with id naming that view, so a layout lacking inputText reports
    // inputText even if later views are absent too.
    missingId: {
      id = R.id.editText;
      PhoneEditText editText = (PhoneEditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inputText;
      SkeletonTextInputLayout inputText = (SkeletonTextInputLayout) rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      // No lookup happens here, so no id is recorded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      ConstraintLayout layoutPhoneText = (ConstraintLayout) rootView;

      id = R.id.skeletonLayout;
      Group skeletonLayout = (Group) rootView.findViewById(id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.skeletonViewHint;
      View skeletonViewHint = rootView.findViewById(id);
      if (skeletonViewHint == null) {
        break missingId;
      }

      id = R.id.skeletonViewText;
      View skeletonViewText = rootView.findViewById(id);
      if (skeletonViewText == null) {
        break missingId;
      }

      return new ViewPhoneTextInputBinding((ConstraintLayout) rootView, editText, inputText,
          layoutPhoneText, skeletonLayout, skeletonViewHint, skeletonViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
