/*
 * View binding for dialog_progress, a ConstraintLayout holding a close Button, a Lottie animation
 * view, a button row, a content frame and an included confirm-next-action layout. bind resolves
 * six ids in the order close, confirmNextAction, confirmNextActionInclude, dialogContent,
 * progressAnimation, progressDialogButtonGroup. The include is wrapped in its own
 * LayoutConfirmNextActionBinding, and the root is reused as dialogLayout. The first id not found
 * ends binding with a NullPointerException naming it.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlera.mobile.domru.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final FrameLayout confirmNextAction;

  /**
   * Nested binding wrapped around the view found under confirmNextActionInclude, so its children
   * are reached through this object rather than as raw views.
   */
  @NonNull
  public final LayoutConfirmNextActionBinding confirmNextActionInclude;

  @NonNull
  public final FrameLayout dialogContent;

  /**
   * Same object as rootView: bind does not look it up but casts the root.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final LinearLayout progressDialogButtonGroup;

  private DialogProgressBinding(@NonNull ConstraintLayout rootView, @NonNull Button close,
      @NonNull FrameLayout confirmNextAction,
      @NonNull LayoutConfirmNextActionBinding confirmNextActionInclude,
      @NonNull FrameLayout dialogContent, @NonNull ConstraintLayout dialogLayout,
      @NonNull LottieAnimationView progressAnimation,
      @NonNull LinearLayout progressDialogButtonGroup) {
    this.rootView = rootView;
    this.close = close;
    this.confirmNextAction = confirmNextAction;
    this.confirmNextActionInclude = confirmNextActionInclude;
    this.dialogContent = dialogContent;
    this.dialogLayout = dialogLayout;
    this.progressAnimation = progressAnimation;
    this.progressDialogButtonGroup = progressDialogButtonGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only supplies layout params; a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      Button close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirmNextAction;
      FrameLayout confirmNextAction = rootView.findViewById(id);
      if (confirmNextAction == null) {
        break missingId;
      }

      id = R.id.confirmNextActionInclude;
      View confirmNextActionInclude = rootView.findViewById(id);
      if (confirmNextActionInclude == null) {
        break missingId;
      }
      // The view is wrapped right after it is found and before dialogContent is looked up, so this
      // nested bind runs even if a later id turns out to be missing.
      LayoutConfirmNextActionBinding binding_confirmNextActionInclude = LayoutConfirmNextActionBinding.bind(confirmNextActionInclude);

      id = R.id.dialogContent;
      FrameLayout dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      // No lookup: the root doubles as dialogLayout, which is why the constructor receives the
      // same view twice.
      ConstraintLayout dialogLayout = (ConstraintLayout) rootView;

      id = R.id.progressAnimation;
      LottieAnimationView progressAnimation = rootView.findViewById(id);
      if (progressAnimation == null) {
        break missingId;
      }

      id = R.id.progressDialogButtonGroup;
      LinearLayout progressDialogButtonGroup = rootView.findViewById(id);
      if (progressDialogButtonGroup == null) {
        break missingId;
      }

      return new DialogProgressBinding((ConstraintLayout) rootView, close, confirmNextAction,
          binding_confirmNextActionInclude, dialogContent, dialogLayout, progressAnimation,
          progressDialogButtonGroup);
    }
    // id still holds the last id assigned, the one whose lookup returned null, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
