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
 * Typed references to the views of fragment_stop_service_finish. Every field is non-null once bind
 * returns.
 */
public final class FragmentStopServiceFinishBinding implements ViewBinding {
    public final Button action;
    public final AppBarLayout appBar;
    public final TextView balanceAlert;
    /**
     * Unlike the stop-service binding, this is a separate child found by R.id.layout. It is not
     * the root, which is a LinearLayout.
     */
    public final NestedScrollView layout;
    public final ProgressBar progressBar;
    /**
     * Root of the inflated layout. It is cast in bind only after all child lookups have succeeded.
     */
    private final LinearLayout rootView;
    public final RecyclerView rvSuspendedServices;
    public final TextInputLayout suspendEndDate;
    public final TextView suspendPeriodInfo;
    public final FrameLayout suspendPeriodInfoContainer;
    public final TextInputLayout suspendStartDate;
    public final TextView suspendedServicesTitle;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView total;
    public final TextView totalTitle;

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

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached and with no parent, so the root carries no container layout params.
     */
    public static FragmentStopServiceFinishBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot stays false so that inflate returns the layout root, which bind requires.
     * Attaching, when z is true, is a separate addView on a viewGroup that must then be non-null.
     */
    public static FragmentStopServiceFinishBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_stop_service_finish, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Fifteen ids are checked in a fixed order, and the first absent one ends the search. i tracks
     * the id being looked up so the exception reports exactly that one.
     */
    public static FragmentStopServiceFinishBinding bind(View view) {
        int i = R.id.action;
        Button button = (Button) view.findViewById(R.id.action);
        if (button != null) {
            i = R.id.appBar;
            AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appBar);
            if (appBarLayout != null) {
                i = R.id.balanceAlert;
                TextView textView = (TextView) view.findViewById(R.id.balanceAlert);
                if (textView != null) {
                    i = R.id.layout;
                    NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.layout);
                    if (nestedScrollView != null) {
                        i = R.id.progressBar;
                        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                        if (progressBar != null) {
                            i = R.id.rvSuspendedServices;
                            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvSuspendedServices);
                            if (recyclerView != null) {
                                i = R.id.suspendEndDate;
                                TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.suspendEndDate);
                                if (textInputLayout != null) {
                                    i = R.id.suspendPeriodInfo;
                                    TextView textView2 = (TextView) view.findViewById(R.id.suspendPeriodInfo);
                                    if (textView2 != null) {
                                        i = R.id.suspendPeriodInfoContainer;
                                        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.suspendPeriodInfoContainer);
                                        if (frameLayout != null) {
                                            i = R.id.suspendStartDate;
                                            TextInputLayout textInputLayout2 = (TextInputLayout) view.findViewById(R.id.suspendStartDate);
                                            if (textInputLayout2 != null) {
                                                i = R.id.suspendedServicesTitle;
                                                TextView textView3 = (TextView) view.findViewById(R.id.suspendedServicesTitle);
                                                if (textView3 != null) {
                                                    i = R.id.title;
                                                    TextView textView4 = (TextView) view.findViewById(R.id.title);
                                                    if (textView4 != null) {
                                                        i = R.id.toolbar;
                                                        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                                                        if (toolbar != null) {
                                                            i = R.id.total;
                                                            TextView textView5 = (TextView) view.findViewById(R.id.total);
                                                            if (textView5 != null) {
                                                                i = R.id.totalTitle;
                                                                TextView textView6 = (TextView) view.findViewById(R.id.totalTitle);
                                                                if (textView6 != null) {
                                                                    // The root is cast here, after every child was
                                                                    // found. A non-LinearLayout root therefore throws
                                                                    // ClassCastException only when all children are
                                                                    // present.
                                                                    return new FragmentStopServiceFinishBinding((LinearLayout) view, button, appBarLayout, textView, nestedScrollView, progressBar, recyclerView, textInputLayout, textView2, frameLayout, textInputLayout2, textView3, textView4, toolbar, textView5, textView6);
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
        // Reached only on a null lookup. The message carries the full resource name of id i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
