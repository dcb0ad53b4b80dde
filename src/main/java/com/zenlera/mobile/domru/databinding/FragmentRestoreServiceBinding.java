/*
 * Keeps direct references to the views of the fragment_restore_service layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate that layout and pass the root to bind, and bind
 * may also be called on a root that is already inflated. bind checks ten child ids one by one and
 * creates the object only after all of them resolve. On the first id it cannot find, bind stops
 * and throws a NullPointerException carrying that id's resource name. The root is cast to
 * NestedScrollView, so a root of another type fails with ClassCastException.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;

public final class FragmentRestoreServiceBinding implements ViewBinding {
  /**
   * Hidden behind getRoot, whose covariant return type hands callers the NestedScrollView without
   * a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View dividerSuspendedServices;

  @NonNull
  public final View dividerSuspendedServicesFuture;

  /**
   * A ConstraintLayout Group, so changing its visibility changes the visibility of each view it
   * references together.
   */
  @NonNull
  public final Group groupSuspendedServices;

  @NonNull
  public final Group groupSuspendedServicesFuture;

  @NonNull
  public final TextView howItWorks;

  @NonNull
  public final TextView noServicesMessage;

  @NonNull
  public final RecyclerView rvSuspendedServices;

  @NonNull
  public final RecyclerView rvSuspendedServicesFuture;

  @NonNull
  public final TextView suspendedServicesFutureTitle;

  @NonNull
  public final TextView suspendedServicesTitle;

  /**
   * Only bind calls this, after confirming that every argument is non-null; the views are stored
   * as given, with no further checks.
   */
  private FragmentRestoreServiceBinding(@NonNull NestedScrollView rootView,
      @NonNull View dividerSuspendedServices, @NonNull View dividerSuspendedServicesFuture,
      @NonNull Group groupSuspendedServices, @NonNull Group groupSuspendedServicesFuture,
      @NonNull TextView howItWorks, @NonNull TextView noServicesMessage,
      @NonNull RecyclerView rvSuspendedServices, @NonNull RecyclerView rvSuspendedServicesFuture,
      @NonNull TextView suspendedServicesFutureTitle, @NonNull TextView suspendedServicesTitle) {
    this.rootView = rootView;
    this.dividerSuspendedServices = dividerSuspendedServices;
    this.dividerSuspendedServicesFuture = dividerSuspendedServicesFuture;
    this.groupSuspendedServices = groupSuspendedServices;
    this.groupSuspendedServicesFuture = groupSuspendedServicesFuture;
    this.howItWorks = howItWorks;
    this.noServicesMessage = noServicesMessage;
    this.rvSuspendedServices = rvSuspendedServices;
    this.rvSuspendedServicesFuture = rvSuspendedServicesFuture;
    this.suspendedServicesFutureTitle = suspendedServicesFutureTitle;
    this.suspendedServicesTitle = suspendedServicesTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestoreServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestoreServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when the caller asks to attach. The parent only supplies
    // layout params, and the addView call below does the attaching, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.fragment_restore_service, parent, false);
    // A caller that passes true must also pass a parent; a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestoreServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before every lookup, so a break leaves the id of the view that was not found.
    // With the two dividers present but groupSuspendedServices missing, the block ends with id
    // equal to R.id.groupSuspendedServices. Later lookups are skipped.
    missingId: {
      id = R.id.dividerSuspendedServices;
      View dividerSuspendedServices = rootView.findViewById(id);
      if (dividerSuspendedServices == null) {
        break missingId;
      }

      id = R.id.dividerSuspendedServicesFuture;
      View dividerSuspendedServicesFuture = rootView.findViewById(id);
      if (dividerSuspendedServicesFuture == null) {
        break missingId;
      }

      id = R.id.groupSuspendedServices;
      Group groupSuspendedServices = rootView.findViewById(id);
      if (groupSuspendedServices == null) {
        break missingId;
      }

      id = R.id.groupSuspendedServicesFuture;
      Group groupSuspendedServicesFuture = rootView.findViewById(id);
      if (groupSuspendedServicesFuture == null) {
        break missingId;
      }

      id = R.id.howItWorks;
      TextView howItWorks = rootView.findViewById(id);
      if (howItWorks == null) {
        break missingId;
      }

      id = R.id.noServicesMessage;
      TextView noServicesMessage = rootView.findViewById(id);
      if (noServicesMessage == null) {
        break missingId;
      }

      id = R.id.rvSuspendedServices;
      RecyclerView rvSuspendedServices = rootView.findViewById(id);
      if (rvSuspendedServices == null) {
        break missingId;
      }

      id = R.id.rvSuspendedServicesFuture;
      RecyclerView rvSuspendedServicesFuture = rootView.findViewById(id);
      if (rvSuspendedServicesFuture == null) {
        break missingId;
      }

      id = R.id.suspendedServicesFutureTitle;
      TextView suspendedServicesFutureTitle = rootView.findViewById(id);
      if (suspendedServicesFutureTitle == null) {
        break missingId;
      }

      id = R.id.suspendedServicesTitle;
      TextView suspendedServicesTitle = rootView.findViewById(id);
      if (suspendedServicesTitle == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded. Casting the root throws ClassCastException
      // unless it is a NestedScrollView.
      return new FragmentRestoreServiceBinding((NestedScrollView) rootView,
          dividerSuspendedServices, dividerSuspendedServicesFuture, groupSuspendedServices,
          groupSuspendedServicesFuture, howItWorks, noServicesMessage, rvSuspendedServices,
          rvSuspendedServicesFuture, suspendedServicesFutureTitle, suspendedServicesTitle);
    }
    // getResourceName gives a name of the form package:type/entry, so a missing title view
    // produces a message ending in id/suspendedServicesTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
