/*
 * Gives typed access to the thirteen child views of the fragment_new_reffil layout, including text
 * inputs, a switch, a button and a toolbar. Either inflate method creates the view tree and hands
 * its root to bind. bind looks up every child by id, in declaration order, and stops at the first
 * one missing, reporting its resource name in a NullPointerException. An instance exists only
 * after all lookups succeed, so each public field is non-null and fixed for the binding's life.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.ImageTextInputLayout;
import com.zenlera.mobile.domru.ui.views.SkeletonButton;
import com.zenlera.mobile.domru.ui.views.SkeletonTextInputLayout;

public final class FragmentNewReffilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkeletonTextInputLayout agreementNumber;

  @NonNull
  public final Switch checkSaveCarcd;

  /**
   * Looked up by its own id from the root, separately from emailText, so bind needs both ids
   * present wherever they sit in the tree.
   */
  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final SkeletonTextInputLayout emailText;

  @NonNull
  public final TextView optional;

  @NonNull
  public final SkeletonButton payContinue;

  @NonNull
  public final SkeletonTextInputLayout paySum;

  /**
   * Same pattern as emailEditText: fetched independently of paySum, with no check that one
   * contains the other.
   */
  @NonNull
  public final AppCompatEditText paySumEdit;

  @NonNull
  public final ImageTextInputLayout payType;

  @NonNull
  public final TextView payTypeInfo;

  /**
   * A LinearLayout child that is separate from the root, even though both have the same type.
   */
  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path to an instance and every argument has already been checked
   * for null.
   */
  private FragmentNewReffilBinding(@NonNull LinearLayout rootView,
      @NonNull SkeletonTextInputLayout agreementNumber, @NonNull Switch checkSaveCarcd,
      @NonNull AppCompatEditText emailEditText, @NonNull SkeletonTextInputLayout emailText,
      @NonNull TextView optional, @NonNull SkeletonButton payContinue,
      @NonNull SkeletonTextInputLayout paySum, @NonNull AppCompatEditText paySumEdit,
      @NonNull ImageTextInputLayout payType, @NonNull TextView payTypeInfo,
      @NonNull LinearLayout switchLayout, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agreementNumber = agreementNumber;
    this.checkSaveCarcd = checkSaveCarcd;
    this.emailEditText = emailEditText;
    this.emailText = emailText;
    this.optional = optional;
    this.payContinue = payContinue;
    this.paySum = paySum;
    this.paySumEdit = paySumEdit;
    this.payType = payType;
    this.payTypeInfo = payTypeInfo;
    this.switchLayout = switchLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewReffilBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewReffilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root itself rather
    // than the parent. The manual addView below then attaches it, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_reffil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewReffilBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Searches run in the order listed, so if several views are missing only the first is
    // reported. For example, with agreementNumber, checkSaveCarcd and emailEditText present but
    // emailText absent, id ends as R.id.emailText. findViewById searches the root and its
    // descendants, and with duplicate ids binds whichever match it finds first.
    missingId: {
      id = R.id.agreementNumber;
      SkeletonTextInputLayout agreementNumber = rootView.findViewById(id);
      if (agreementNumber == null) {
        break missingId;
      }

      id = R.id.checkSaveCarcd;
      Switch checkSaveCarcd = rootView.findViewById(id);
      if (checkSaveCarcd == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      AppCompatEditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailText;
      SkeletonTextInputLayout emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.optional;
      TextView optional = rootView.findViewById(id);
      if (optional == null) {
        break missingId;
      }

      id = R.id.payContinue;
      SkeletonButton payContinue = rootView.findViewById(id);
      if (payContinue == null) {
        break missingId;
      }

      id = R.id.paySum;
      SkeletonTextInputLayout paySum = rootView.findViewById(id);
      if (paySum == null) {
        break missingId;
      }

      id = R.id.paySumEdit;
      AppCompatEditText paySumEdit = rootView.findViewById(id);
      if (paySumEdit == null) {
        break missingId;
      }

      id = R.id.payType;
      ImageTextInputLayout payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.payTypeInfo;
      TextView payTypeInfo = rootView.findViewById(id);
      if (payTypeInfo == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      LinearLayout switchLayout = rootView.findViewById(id);
      if (switchLayout == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout, regardless of the
      // child checks above.
      return new FragmentNewReffilBinding((LinearLayout) rootView, agreementNumber, checkSaveCarcd,
          emailEditText, emailText, optional, payContinue, paySum, paySumEdit, payType, payTypeInfo,
          switchLayout, toolbar, tvTitle);
    }
    // Runs only after a break; getResourceName gives the package:type/name form of the failing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
