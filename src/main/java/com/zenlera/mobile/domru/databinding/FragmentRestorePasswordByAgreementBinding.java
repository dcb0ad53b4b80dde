/*
 * Keeps direct references to the views of the fragment_restore_password_by_agreement layout, so
 * callers can reach them without their own lookups. Both inflate overloads inflate the layout and
 * then hand the root to bind, and callers with an already inflated root can call bind directly.
 * bind looks up each required child by id and builds an instance through the private constructor
 * only when every one is found. A missing child stops the lookups at the first gap and raises a
 * NullPointerException that names that id. The root must be a ConstraintLayout, because bind casts
 * it.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentRestorePasswordByAgreementBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView description;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, so those
   * views can be shown or hidden as one unit.
   */
  @NonNull
  public final Group emailGroup;

  @NonNull
  public final TextView emailListTitle;

  @NonNull
  public final View emailListTopDivider;

  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final TextView phoneListTitle;

  @NonNull
  public final View phoneListTopDivider;

  @NonNull
  public final Button restoreButton;

  @NonNull
  public final RecyclerView rvEmailList;

  @NonNull
  public final RecyclerView rvPhoneList;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor stores them as given.
   */
  private FragmentRestorePasswordByAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView description, @NonNull Group emailGroup,
      @NonNull TextView emailListTitle, @NonNull View emailListTopDivider,
      @NonNull Group phoneGroup, @NonNull TextView phoneListTitle,
      @NonNull View phoneListTopDivider, @NonNull Button restoreButton,
      @NonNull RecyclerView rvEmailList, @NonNull RecyclerView rvPhoneList, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.description = description;
    this.emailGroup = emailGroup;
    this.emailListTitle = emailListTitle;
    this.emailListTopDivider = emailListTopDivider;
    this.phoneGroup = phoneGroup;
    this.phoneListTitle = phoneListTitle;
    this.phoneListTopDivider = phoneListTopDivider;
    this.restoreButton = restoreButton;
    this.rvEmailList = rvEmailList;
    this.rvPhoneList = rvPhoneList;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestorePasswordByAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestorePasswordByAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot is always false. Attaching is left to addView below, so the value handed to
    // bind is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.fragment_restore_password_by_agreement, parent, false);
    // With attachToParent true, a null parent fails here with a NullPointerException, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestorePasswordByAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id still holds
    // the id of the view that was not found. Lookups run in a fixed order and the first missing
    // view decides the message: if appBar and description are found but emailGroup is not, id
    // equals R.id.emailGroup when the block ends.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.emailGroup;
      Group emailGroup = rootView.findViewById(id);
      if (emailGroup == null) {
        break missingId;
      }

      id = R.id.emailListTitle;
      TextView emailListTitle = rootView.findViewById(id);
      if (emailListTitle == null) {
        break missingId;
      }

      id = R.id.emailListTopDivider;
      View emailListTopDivider = rootView.findViewById(id);
      if (emailListTopDivider == null) {
        break missingId;
      }

      id = R.id.phoneGroup;
      Group phoneGroup = rootView.findViewById(id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.phoneListTitle;
      TextView phoneListTitle = rootView.findViewById(id);
      if (phoneListTitle == null) {
        break missingId;
      }

      id = R.id.phoneListTopDivider;
      View phoneListTopDivider = rootView.findViewById(id);
      if (phoneListTopDivider == null) {
        break missingId;
      }

      id = R.id.restoreButton;
      Button restoreButton = rootView.findViewById(id);
      if (restoreButton == null) {
        break missingId;
      }

      id = R.id.rvEmailList;
      RecyclerView rvEmailList = rootView.findViewById(id);
      if (rvEmailList == null) {
        break missingId;
      }

      id = R.id.rvPhoneList;
      RecyclerView rvPhoneList = rootView.findViewById(id);
      if (rvPhoneList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentRestorePasswordByAgreementBinding((ConstraintLayout) rootView, appBar,
          description, emailGroup, emailListTitle, emailListTopDivider, phoneGroup, phoneListTitle,
          phoneListTopDivider, restoreButton, rvEmailList, rvPhoneList, title, toolbar);
    }
    // Turns the numeric id into its resource name in the form package:type/entry, so a missing
    // restore button gives a message that ends in id/restoreButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
