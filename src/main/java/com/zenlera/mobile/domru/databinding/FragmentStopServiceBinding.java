/*
 * Binds the stop-service layout to typed references for twenty of its views, so callers use final
 * fields instead of repeated id lookups. Either inflate overload reads the layout and passes its
 * root to bind. bind resolves each required id in turn and then either builds the holder or
 * throws, naming the first id it could not find. bind can also be called directly on a view that
 * was already inflated from this layout. The root must be a NestedScrollView, and that one object
 * is stored both as the private root and as the public layout field.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlera.mobile.domru.R;

/**
 * Holds view references and nothing else. Each field is assigned once in the constructor, so a
 * holder stays tied to the view tree it was bound from and has to be rebuilt if that tree is
 * inflated again.
 */
public final class FragmentStopServiceBinding implements ViewBinding {
    public final TextView additionalServicesMessage;
    public final TextView additionalServicesTitle;
    public final TextView chooseServicesTitle;
    public final Button continueBtn;
    /**
     * Group is a ConstraintLayout helper whose visibility is applied to every view it references,
     * so these three fields switch whole sections of the screen at once rather than one widget at
     * a time.
     */
    public final Group groupAdditional;
    public final Group groupBase;
    public final Group groupTvPackets;
    public final TextView howItWorks;
    /**
     * Same instance as layout: bind passes the root it received for both parameters, and getRoot
     * is the only way to read it through this field.
     */
    private final NestedScrollView rootView;
    /**
     * Not a child found by id but the root view itself, because the layout declares no separate id
     * lookup for it and bind reuses the cast root.
     */
    public final NestedScrollView layout;
    public final FrameLayout layoutLowBalance;
    public final FrameLayout layoutProgress;
    public final TextView lowBalanceMessage;
    public final TextView noServicesMessage;
    public final Button payBtn;
    /**
     * Typed as a Lottie animation view, not the platform ProgressBar, so showing or hiding
     * progress here goes through that library's view rather than a determinate progress API.
     */
    public final LottieAnimationView progressBar;
    /**
     * bind only finds the three lists; it sets no adapter or layout manager, so callers must
     * supply both before any rows appear.
     */
    public final RecyclerView rvAdditionalServices;
    public final RecyclerView rvBaseServices;
    public final RecyclerView rvTvPacks;
    public final TextView tvPacksTitle;

    /**
     * Private, so bind is the only way to build an instance, and bind reaches this call only after
     * every lookup returned non-null. The argument order must match the call in bind exactly,
     * because many neighbouring parameters share a type and a swapped pair would still compile.
     */
    private FragmentStopServiceBinding(NestedScrollView rootView, TextView additionalServicesMessage, TextView additionalServicesTitle, TextView chooseServicesTitle, Button continueBtn, Group groupAdditional, Group groupBase, Group groupTvPackets, TextView howItWorks, NestedScrollView layout, FrameLayout layoutLowBalance, FrameLayout layoutProgress, TextView lowBalanceMessage, TextView noServicesMessage, Button payBtn, LottieAnimationView progressBar, RecyclerView rvAdditionalServices, RecyclerView rvBaseServices, RecyclerView rvTvPacks, TextView tvPacksTitle) {
        this.rootView = rootView;
        this.additionalServicesMessage = additionalServicesMessage;
        this.additionalServicesTitle = additionalServicesTitle;
        this.chooseServicesTitle = chooseServicesTitle;
        this.continueBtn = continueBtn;
        this.groupAdditional = groupAdditional;
        this.groupBase = groupBase;
        this.groupTvPackets = groupTvPackets;
        this.howItWorks = howItWorks;
        this.layout = layout;
        this.layoutLowBalance = layoutLowBalance;
        this.layoutProgress = layoutProgress;
        this.lowBalanceMessage = lowBalanceMessage;
        this.noServicesMessage = noServicesMessage;
        this.payBtn = payBtn;
        this.progressBar = progressBar;
        this.rvAdditionalServices = rvAdditionalServices;
        this.rvBaseServices = rvBaseServices;
        this.rvTvPacks = rvTvPacks;
        this.tvPacksTitle = tvPacksTitle;
    }

    /**
     * Narrows the ViewBinding return type to NestedScrollView, so callers get the concrete root
     * without a cast.
     */
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent, so the root is neither attached nor given layout params from a container;
     * whoever adds it later supplies them.
     */
    public static FragmentStopServiceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentStopServiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup while keeping attachToRoot false lets the inflater build layout params
        // suited to that parent, and it still returns the layout root itself, which bind needs for
        // its root cast.
        View root = layoutInflater.inflate(R.layout.fragment_stop_service, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView, so if a required id is missing the exception is thrown with
        // the root already added to viewGroup.
        return bind(root);
    }

    /**
     * Looks up each id in a fixed order and stops at the first one that is absent. id always holds
     * the id of the lookup in progress, so the thrown message names the view that was actually
     * missing.
     */
    public static FragmentStopServiceBinding bind(View view) {
        // Seeded with the first id looked up; every later step reassigns id before its own lookup,
        // so on failure it never points at an earlier, successful lookup.
        int id = R.id.additionalServicesMessage;
        // The cast is unchecked until run time: a view with this id but another class raises
        // ClassCastException here, not the missing-view exception below. The same holds for every
        // cast in this method.
        TextView additionalServicesMessage = (TextView) view.findViewById(R.id.additionalServicesMessage);
        if (additionalServicesMessage != null) {
            id = R.id.additionalServicesTitle;
            TextView additionalServicesTitle = (TextView) view.findViewById(R.id.additionalServicesTitle);
            if (additionalServicesTitle != null) {
                id = R.id.chooseServicesTitle;
                TextView chooseServicesTitle = (TextView) view.findViewById(R.id.chooseServicesTitle);
                if (chooseServicesTitle != null) {
                    id = R.id.continueBtn;
                    Button continueBtn = (Button) view.findViewById(R.id.continueBtn);
                    if (continueBtn != null) {
                        id = R.id.groupAdditional;
                        Group groupAdditional = (Group) view.findViewById(R.id.groupAdditional);
                        if (groupAdditional != null) {
                            id = R.id.groupBase;
                            Group groupBase = (Group) view.findViewById(R.id.groupBase);
                            if (groupBase != null) {
                                id = R.id.groupTvPackets;
                                Group groupTvPackets = (Group) view.findViewById(R.id.groupTvPackets);
                                if (groupTvPackets != null) {
                                    id = R.id.howItWorks;
                                    TextView howItWorks = (TextView) view.findViewById(R.id.howItWorks);
                                    if (howItWorks != null) {
                                        // The root is cast only after eight lookups succeed, so a
                                        // missing early view is reported before a wrong root type
                                        // is; a root that is not a NestedScrollView throws
                                        // ClassCastException at this point.
                                        NestedScrollView nestedScrollView = (NestedScrollView) view;
                                        id = R.id.layoutLowBalance;
                                        FrameLayout layoutLowBalance = (FrameLayout) view.findViewById(R.id.layoutLowBalance);
                                        if (layoutLowBalance != null) {
                                            id = R.id.layoutProgress;
                                            FrameLayout layoutProgress = (FrameLayout) view.findViewById(R.id.layoutProgress);
                                            if (layoutProgress != null) {
                                                id = R.id.lowBalanceMessage;
                                                TextView lowBalanceMessage = (TextView) view.findViewById(R.id.lowBalanceMessage);
                                                if (lowBalanceMessage != null) {
                                                    id = R.id.noServicesMessage;
                                                    TextView noServicesMessage = (TextView) view.findViewById(R.id.noServicesMessage);
                                                    if (noServicesMessage != null) {
                                                        id = R.id.payBtn;
                                                        Button payBtn = (Button) view.findViewById(R.id.payBtn);
                                                        if (payBtn != null) {
                                                            id = R.id.progressBar;
                                                            // The cast requires the view with this id to be a
                                                            // LottieAnimationView or a subclass; a platform
                                                            // ProgressBar under the same id would fail here.
                                                            LottieAnimationView progressBar = (LottieAnimationView) view.findViewById(R.id.progressBar);
                                                            if (progressBar != null) {
                                                                id = R.id.rvAdditionalServices;
                                                                RecyclerView rvAdditionalServices = (RecyclerView) view.findViewById(R.id.rvAdditionalServices);
                                                                if (rvAdditionalServices != null) {
                                                                    id = R.id.rvBaseServices;
                                                                    RecyclerView rvBaseServices = (RecyclerView) view.findViewById(R.id.rvBaseServices);
                                                                    if (rvBaseServices != null) {
                                                                        id = R.id.rvTvPacks;
                                                                        RecyclerView rvTvPacks = (RecyclerView) view.findViewById(R.id.rvTvPacks);
                                                                        if (rvTvPacks != null) {
                                                                            id = R.id.tvPacksTitle;
                                                                            TextView tvPacksTitle = (TextView) view.findViewById(R.id.tvPacksTitle);
                                                                            if (tvPacksTitle != null) {
                                                                                // nestedScrollView fills both the root and the
                                                                                // layout parameters, which is why those two fields
                                                                                // always refer to the same object.
                                                                                return new FragmentStopServiceBinding(nestedScrollView, additionalServicesMessage, additionalServicesTitle, chooseServicesTitle, continueBtn, groupAdditional, groupBase, groupTvPackets, howItWorks, nestedScrollView, layoutLowBalance, layoutProgress, lowBalanceMessage, noServicesMessage, payBtn, progressBar, rvAdditionalServices, rvBaseServices, rvTvPacks, tvPacksTitle);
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
                }
            }
        }
        // getResourceName returns the full package:type/entry form. For example, if every lookup
        // up to payBtn succeeds and payBtn returns null, id still holds R.id.payBtn and the
        // message ends in id/payBtn.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
