/*
 * Binds the item_compare_tariffs_values_with_title layout to typed fields: a guideline, and old
 * and new value texts, each with a title text. Both inflate overloads end in bind, which finds the
 * five children under the root by ID. bind returns a holder only if every lookup succeeds;
 * otherwise it throws an exception naming the first missing ID. getRoot hands back the
 * ConstraintLayout that bind received.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.LoadingTextView;

public final class ItemCompareTariffsValuesWithTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LoadingTextView newValue;

  @NonNull
  public final LoadingTextView newValueTitle;

  @NonNull
  public final LoadingTextView oldValue;

  @NonNull
  public final LoadingTextView oldValueTitle;

  private ItemCompareTariffsValuesWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull LoadingTextView newValue,
      @NonNull LoadingTextView newValueTitle, @NonNull LoadingTextView oldValue,
      @NonNull LoadingTextView oldValueTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.newValue = newValue;
    this.newValueTitle = newValueTitle;
    this.oldValue = oldValue;
    this.oldValueTitle = oldValueTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompareTariffsValuesWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompareTariffsValuesWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means inflate returns the layout's own root rather than
    // the parent, which is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.item_compare_tariffs_values_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompareTariffsValuesWithTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Because id
    // always holds the ID of the step that failed, the error path can report it by name.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.newValue;
      LoadingTextView newValue = (LoadingTextView) rootView.findViewById(id);
      if (newValue == null) {
        break missingId;
      }

      id = R.id.newValueTitle;
      LoadingTextView newValueTitle = (LoadingTextView) rootView.findViewById(id);
      if (newValueTitle == null) {
        break missingId;
      }

      id = R.id.oldValue;
      LoadingTextView oldValue = (LoadingTextView) rootView.findViewById(id);
      if (oldValue == null) {
        break missingId;
      }

      id = R.id.oldValueTitle;
      LoadingTextView oldValueTitle = (LoadingTextView) rootView.findViewById(id);
      if (oldValueTitle == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; a layout whose top view is another type fails
      // here with a ClassCastException rather than the missing-view error.
      return new ItemCompareTariffsValuesWithTitleBinding((ConstraintLayout) rootView, guideline,
          newValue, newValueTitle, oldValue, oldValueTitle);
    }
    // This is reached only through a break, so id is always one of the five IDs looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
