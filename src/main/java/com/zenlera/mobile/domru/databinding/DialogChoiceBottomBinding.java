/*
 * View binding for dialog_choice_bottom, a ConstraintLayout holding a divider view, a RecyclerView
 * list, a title TextView and a constraint Group. bind looks up the four views in the order
 * divider, listContent, title, titleGroup, and stops at the first absent one with a
 * NullPointerException naming it. inflate is a thin wrapper that builds the view tree first.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;

public final class DialogChoiceBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final TextView title;

  /**
   * A constraint Group, looked up like any other view; it must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final Group titleGroup;

  private DialogChoiceBottomBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView listContent, @NonNull TextView title, @NonNull Group titleGroup) {
    this.rootView = rootView;
    this.divider = divider;
    this.listContent = listContent;
    this.title = title;
    this.titleGroup = titleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoiceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoiceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching the view itself; the addView call below does the
    // attaching, and a null parent with attachToParent true would throw there.
    View root = inflater.inflate(R.layout.dialog_choice_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoiceBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id left set
    // to the missing view.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.listContent;
      RecyclerView listContent = rootView.findViewById(id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      Group titleGroup = rootView.findViewById(id);
      if (titleGroup == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout throws a ClassCastException if a root of another
      // type is passed.
      return new DialogChoiceBottomBinding((ConstraintLayout) rootView, divider, listContent, title,
          titleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
