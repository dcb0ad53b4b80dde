/*
 * Binds the stop-service finish layout to typed references for fifteen child views, with a
 * LinearLayout as root. inflate reads the layout and, if asked, attaches it before passing the
 * root to bind. bind looks up each required id and builds the holder only when all are found;
 * otherwise it throws with the name of the missing id. The scroll container here is an ordinary
 * child found by id, not the root, so layout and getRoot return different objects.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * An immutable set of references. Every field is fixed at construction, and the class adds no
 * behaviour beyond lookup and access.
 */
public final class FragmentStopServiceFinishBinding implements ViewBinding {
    public final Button action;
    public final AppBarLayout appBar;
    public final TextView balanceAlert;
    /**
     * Found by id under the root, unlike bindings where the scroll view is the root, so scrolling
     * code works on this child while getRoot still returns the outer LinearLayout.
     */
    public final NestedScrollView layout;
    /**
     * The platform ProgressBar, so progress state is set with the standard widget methods.
     */
    public final ProgressBar progressBar;
    /**
     * The LinearLayout passed to bind, cast there after every child lookup has succeeded.
     */
    private final LinearLayout rootView;
    public final RecyclerView rvSuspendedServices;
    /**
     * A Material TextInputLayout wraps the field, not the editable text itself; the entered text
     * is read through its getEditText, which can be null if no edit text is nested.
     */
    public final TextInputLayout suspendEndDate;
    public final TextView suspendPeriodInfo;
    public final FrameLayout suspendPeriodInfoContainer;
    /**
     * Same wrapper type as suspendEndDate, so start and end dates are read the same way.
     */
    public final TextInputLayout suspendStartDate;
    public final TextView suspendedServicesTitle;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView total;
    public final TextView totalTitle;

    /**
     * Private and reached only from bind, so each argument is known to be non-null. The order must
     * match bind's call, because several adjacent parameters share a type such as TextView and a
     * swapped pair would still compile.
     */
    private FragmentStopServiceFinishBinding(LinearLayout rootView, Button action, AppBarLayout appBar, TextView balanceAlert, NestedScrollView layout, ProgressBar progressBar, RecyclerView rvSuspendedServices, TextInputLayout suspendEndDate, TextView suspendPeriodInfo, FrameLayout suspendPeriodInfoContainer, TextInputLayout suspendStartDate, TextView suspendedServicesTitle, TextView title, Toolbar toolbar, TextView total, TextView totalTitle) {
        this.rootView = rootView;
        this.action = action;
        this.appBar = appBar;
        this.balanceAlert = balanceAlert;
        this.layout = layout;
        this.progressBar = progressBar;
        this.rvSuspendedServices = rvSuspendedServices;
        this.suspendEndDate = suspendEndDate;
        this.suspendPeriodInfo = suspendPeriodInfo;
        this.suspendPeriodInfoContainer = suspendPeriodInfoContainer;
        this.suspendStartDate = suspendStartDate;
        this.suspendedServicesTitle = suspendedServicesTitle;
        this.title = title;
        this.toolbar = toolbar;
        this.total = total;
        this.totalTitle = totalTitle;
    }

    /**
     * Narrows the return type to LinearLayout so callers can use the root without casting.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root has no parent layout params until a caller adds it to a
     * container.
     */
    public static FragmentStopServiceFinishBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false so that inflate returns the layout root, which bind requires.
     * Attaching, when attachToParent is true, is a separate addView on a viewGroup that must then be non-null.
     */
    public static FragmentStopServiceFinishBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_stop_service_finish, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Binding follows the optional addView, so a missing id still throws after the root has
        // been attached to viewGroup.
        return bind(root);
    }

    /**
     * Fifteen ids are checked in a fixed order, and the first absent one ends the search. id tracks
     * the id being looked up so the exception reports exactly that one.
     */
    public static FragmentStopServiceFinishBinding bind(View view) {
        // Starts at the first id; each step reassigns it before looking up, which keeps it on the
        // failing lookup.
        int id = R.id.action;
        // A view with this id but of a different class causes ClassCastException here instead of
        // the missing-view exception, and every cast below behaves the same way.
        Button action = (Button) view.findViewById(R.id.action);
        if (action != null) {
            id = R.id.appBar;
            AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.appBar);
            if (appBar != null) {
                id = R.id.balanceAlert;
                TextView balanceAlert = (TextView) view.findViewById(R.id.balanceAlert);
                if (balanceAlert != null) {
                    id = R.id.layout;
                    // A child scroll container, looked up like any other view and required just as
                    // strictly.
                    NestedScrollView layout = (NestedScrollView) view.findViewById(R.id.layout);
                    if (layout != null) {
                        id = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                        if (progressBar != null) {
                            id = R.id.rvSuspendedServices;
                            RecyclerView rvSuspendedServices = (RecyclerView) view.findViewById(R.id.rvSuspendedServices);
                            if (rvSuspendedServices != null) {
                                id = R.id.suspendEndDate;
                                TextInputLayout suspendEndDate = (TextInputLayout) view.findViewById(R.id.suspendEndDate);
                                if (suspendEndDate != null) {
                                    id = R.id.suspendPeriodInfo;
                                    TextView suspendPeriodInfo = (TextView) view.findViewById(R.id.suspendPeriodInfo);
                                    if (suspendPeriodInfo != null) {
                                        id = R.id.suspendPeriodInfoContainer;
                                        FrameLayout suspendPeriodInfoContainer = (FrameLayout) view.findViewById(R.id.suspendPeriodInfoContainer);
                                        if (suspendPeriodInfoContainer != null) {
                                            id = R.id.suspendStartDate;
                                            TextInputLayout suspendStartDate = (TextInputLayout) view.findViewById(R.id.suspendStartDate);
                                            if (suspendStartDate != null) {
                                                id = R.id.suspendedServicesTitle;
                                                TextView suspendedServicesTitle = (TextView) view.findViewById(R.id.suspendedServicesTitle);
                                                if (suspendedServicesTitle != null) {
                                                    id = R.id.title;
                                                    TextView title = (TextView) view.findViewById(R.id.title);
                                                    if (title != null) {
                                                        id = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                                                        if (toolbar != null) {
                                                            id = R.id.total;
                                                            TextView total = (TextView) view.findViewById(R.id.total);
                                                            if (total != null) {
                                                                id = R.id.totalTitle;
                                                                TextView totalTitle = (TextView) view.findViewById(R.id.totalTitle);
                                                                if (totalTitle != null) {
                                                                    // The root cast happens last, after all fifteen
                                                                    // lookups, so a missing child is reported before a
                                                                    // root that is not a LinearLayout, which would throw
                                                                    // ClassCastException here.
                                                                    return new FragmentStopServiceFinishBinding((LinearLayout) view, action, appBar, balanceAlert, layout, progressBar, rvSuspendedServices, suspendEndDate, suspendPeriodInfo, suspendPeriodInfoContainer, suspendStartDate, suspendedServicesTitle, title, toolbar, total, totalTitle);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup. The message carries the full resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
