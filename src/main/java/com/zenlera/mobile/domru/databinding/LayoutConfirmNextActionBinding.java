/*
 * Binds layout_confirm_next_action, a ConstraintLayout holding a title, a description and two
 * button groups: a FlowLayout with horizontal cancel and next buttons, and a LinearLayout with
 * vertical ones. All eight children are required. bind looks each one up by id, records the id
 * before every lookup, and throws on the first one absent. inflate builds the tree and goes
 * through the same bind path, so both entry points give a binding where every field is non-null.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.FlowLayout;

public final class LayoutConfirmNextActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the horizontal cancel and next TextViews. bind does not check that they are its
   * children, only that they exist somewhere under the root.
   */
  @NonNull
  public final FlowLayout confirmDialogHorizontalButtonGroup;

  /**
   * Vertical counterpart of the FlowLayout group. Both groups are bound together, and this class
   * changes no visibility on either.
   */
  @NonNull
  public final LinearLayout confirmDialogVerticalButtonGroup;

  @NonNull
  public final TextView dialogConfirmCancelButtonHorizontal;

  @NonNull
  public final TextView dialogConfirmCancelButtonVertical;

  @NonNull
  public final TextView dialogConfirmDesc;

  @NonNull
  public final TextView dialogConfirmNextButtonHorizontal;

  @NonNull
  public final TextView dialogConfirmNextButtonVertical;

  @NonNull
  public final TextView dialogConfirmTitle;

  /**
   * Parameters follow the alphabetical field order, which is the same order bind passes its locals
   * in. Six parameters are TextViews, so the compiler cannot catch two of them being swapped;
   * positions must match bind's call.
   */
  private LayoutConfirmNextActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout confirmDialogHorizontalButtonGroup,
      @NonNull LinearLayout confirmDialogVerticalButtonGroup,
      @NonNull TextView dialogConfirmCancelButtonHorizontal,
      @NonNull TextView dialogConfirmCancelButtonVertical, @NonNull TextView dialogConfirmDesc,
      @NonNull TextView dialogConfirmNextButtonHorizontal,
      @NonNull TextView dialogConfirmNextButtonVertical, @NonNull TextView dialogConfirmTitle) {
    this.rootView = rootView;
    this.confirmDialogHorizontalButtonGroup = confirmDialogHorizontalButtonGroup;
    this.confirmDialogVerticalButtonGroup = confirmDialogVerticalButtonGroup;
    this.dialogConfirmCancelButtonHorizontal = dialogConfirmCancelButtonHorizontal;
    this.dialogConfirmCancelButtonVertical = dialogConfirmCancelButtonVertical;
    this.dialogConfirmDesc = dialogConfirmDesc;
    this.dialogConfirmNextButtonHorizontal = dialogConfirmNextButtonHorizontal;
    this.dialogConfirmNextButtonVertical = dialogConfirmNextButtonVertical;
    this.dialogConfirmTitle = dialogConfirmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmNextActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmNextActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so the returned root is this layout's
    // ConstraintLayout, not parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_confirm_next_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmNextActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because id is assigned before each lookup, the shared throw below always knows which view
      // was missing. For example, if only dialogConfirmDesc is absent, the first four lookups
      // succeed, id holds dialogConfirmDesc's id at the break, and the last three are never
      // searched.
      id = R.id.confirmDialogHorizontalButtonGroup;
      FlowLayout confirmDialogHorizontalButtonGroup = rootView.findViewById(R.id.confirmDialogHorizontalButtonGroup);
      if (confirmDialogHorizontalButtonGroup == null) {
        break missingId;
      }

      id = R.id.confirmDialogVerticalButtonGroup;
      LinearLayout confirmDialogVerticalButtonGroup = rootView.findViewById(R.id.confirmDialogVerticalButtonGroup);
      if (confirmDialogVerticalButtonGroup == null) {
        break missingId;
      }

      id = R.id.dialogConfirmCancelButtonHorizontal;
      TextView dialogConfirmCancelButtonHorizontal = rootView.findViewById(R.id.dialogConfirmCancelButtonHorizontal);
      if (dialogConfirmCancelButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.dialogConfirmCancelButtonVertical;
      TextView dialogConfirmCancelButtonVertical = rootView.findViewById(R.id.dialogConfirmCancelButtonVertical);
      if (dialogConfirmCancelButtonVertical == null) {
        break missingId;
      }

      id = R.id.dialogConfirmDesc;
      TextView dialogConfirmDesc = rootView.findViewById(R.id.dialogConfirmDesc);
      if (dialogConfirmDesc == null) {
        break missingId;
      }

      id = R.id.dialogConfirmNextButtonHorizontal;
      TextView dialogConfirmNextButtonHorizontal = rootView.findViewById(R.id.dialogConfirmNextButtonHorizontal);
      if (dialogConfirmNextButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.dialogConfirmNextButtonVertical;
      TextView dialogConfirmNextButtonVertical = rootView.findViewById(R.id.dialogConfirmNextButtonVertical);
      if (dialogConfirmNextButtonVertical == null) {
        break missingId;
      }

      id = R.id.dialogConfirmTitle;
      TextView dialogConfirmTitle = rootView.findViewById(R.id.dialogConfirmTitle);
      if (dialogConfirmTitle == null) {
        break missingId;
      }

      // The cast is the last step, so a root of the wrong type is reported only after all eight
      // ids are found; missing views are reported first.
      return new LayoutConfirmNextActionBinding((ConstraintLayout) rootView,
          confirmDialogHorizontalButtonGroup, confirmDialogVerticalButtonGroup,
          dialogConfirmCancelButtonHorizontal, dialogConfirmCancelButtonVertical,
          dialogConfirmDesc, dialogConfirmNextButtonHorizontal, dialogConfirmNextButtonVertical,
          dialogConfirmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
