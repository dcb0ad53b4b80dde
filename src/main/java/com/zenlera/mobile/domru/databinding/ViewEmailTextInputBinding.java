/*
 * Binds view_email_text_input, a ConstraintLayout holding an AppCompatEditText, a
 * SkeletonTextInputLayout, a ConstraintLayout Group and two plain Views. inflate builds the tree
 * and hands it to bind. bind requires all five children and throws on the first missing id, in the
 * order editText, inputText, skeletonLayout, skeletonViewHint, skeletonViewText.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.SkeletonTextInputLayout;

public final class ViewEmailTextInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final SkeletonTextInputLayout inputText;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so setting this
   * one field can show or hide several views together. This class does not choose which views it
   * references.
   */
  @NonNull
  public final Group skeletonLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View skeletonViewHint;

  @NonNull
  public final View skeletonViewText;

  private ViewEmailTextInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editText, @NonNull SkeletonTextInputLayout inputText,
      @NonNull Group skeletonLayout, @NonNull View skeletonViewHint,
      @NonNull View skeletonViewText) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputText = inputText;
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
  public static ViewEmailTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmailTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the ConstraintLayout as the value handed to bind. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_email_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmailTextInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatEditText editText = rootView.findViewById(R.id.editText);
      if (editText == null) {
        id = R.id.editText;
        break missingId;
      }

      SkeletonTextInputLayout inputText = rootView.findViewById(R.id.inputText);
      if (inputText == null) {
        id = R.id.inputText;
        break missingId;
      }

      Group skeletonLayout = rootView.findViewById(R.id.skeletonLayout);
      if (skeletonLayout == null) {
        id = R.id.skeletonLayout;
        break missingId;
      }

      View skeletonViewHint = rootView.findViewById(R.id.skeletonViewHint);
      if (skeletonViewHint == null) {
        id = R.id.skeletonViewHint;
        break missingId;
      }

      View skeletonViewText = rootView.findViewById(R.id.skeletonViewText);
      if (skeletonViewText == null) {
        id = R.id.skeletonViewText;
        break missingId;
      }

      // Reached only when all five lookups have succeeded. The root cast then fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewEmailTextInputBinding((ConstraintLayout) rootView, editText, inputText,
          skeletonLayout, skeletonViewHint, skeletonViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
