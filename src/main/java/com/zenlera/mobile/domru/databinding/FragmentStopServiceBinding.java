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
 * Typed references to every view of fragment_stop_service, resolved once in bind. After
 * construction no field is null. A layout lacking one of these ids fails in bind rather than
 * yielding a binding with a null field.
 */
public final class FragmentStopServiceBinding implements ViewBinding {
    public final TextView additionalServicesMessage;
    public final TextView additionalServicesTitle;
    public final TextView chooseServicesTitle;
    public final Button continueBtn;
    public final Group groupAdditional;
    public final Group groupBase;
    public final Group groupTvPackets;
    public final TextView howItWorks;
    /**
     * This is the same object as layout. The layout's root is itself the scroll view, and bind
     * passes that one instance for both parameters.
     */
    private final NestedScrollView rootView;
    /**
     * Not looked up by id. It aliases rootView, so the layout's root element must stay a
     * NestedScrollView.
     */
    public final NestedScrollView layout;
    public final FrameLayout layoutLowBalance;
    public final FrameLayout layoutProgress;
    public final TextView lowBalanceMessage;
    public final TextView noServicesMessage;
    public final Button payBtn;
    public final LottieAnimationView progressBar;
    public final RecyclerView rvAdditionalServices;
    public final RecyclerView rvBaseServices;
    public final RecyclerView rvTvPacks;
    public final TextView tvPacksTitle;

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

    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    public static FragmentStopServiceBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent is passed only so the root can get LayoutParams from it. attachToRoot is always
     * false because inflate would otherwise return the parent instead of the layout root, and bind
     * needs the layout root. Attaching happens separately, with addView.
     */
    public static FragmentStopServiceBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_stop_service, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up each id in a fixed order and stops at the first one that is absent. i always holds
     * the id of the lookup in progress, so the thrown message names the view that was actually
     * missing.
     */
    public static FragmentStopServiceBinding bind(View view) {
        int i = R.id.additionalServicesMessage;
        TextView textView = (TextView) view.findViewById(R.id.additionalServicesMessage);
        if (textView != null) {
            i = R.id.additionalServicesTitle;
            TextView textView2 = (TextView) view.findViewById(R.id.additionalServicesTitle);
            if (textView2 != null) {
                i = R.id.chooseServicesTitle;
                TextView textView3 = (TextView) view.findViewById(R.id.chooseServicesTitle);
                if (textView3 != null) {
                    i = R.id.continueBtn;
                    Button button = (Button) view.findViewById(R.id.continueBtn);
                    if (button != null) {
                        i = R.id.groupAdditional;
                        Group group = (Group) view.findViewById(R.id.groupAdditional);
                        if (group != null) {
                            i = R.id.groupBase;
                            Group group2 = (Group) view.findViewById(R.id.groupBase);
                            if (group2 != null) {
                                i = R.id.groupTvPackets;
                                Group group3 = (Group) view.findViewById(R.id.groupTvPackets);
                                if (group3 != null) {
                                    i = R.id.howItWorks;
                                    TextView textView4 = (TextView) view.findViewById(R.id.howItWorks);
                                    if (textView4 != null) {
                                        // The root is cast only after the first eight lookups
                                        // succeed. A root of another class throws
                                        // ClassCastException here, not the missing-view exception.
                                        NestedScrollView nestedScrollView = (NestedScrollView) view;
                                        i = R.id.layoutLowBalance;
                                        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.layoutLowBalance);
                                        if (frameLayout != null) {
                                            i = R.id.layoutProgress;
                                            FrameLayout frameLayout2 = (FrameLayout) view.findViewById(R.id.layoutProgress);
                                            if (frameLayout2 != null) {
                                                i = R.id.lowBalanceMessage;
                                                TextView textView5 = (TextView) view.findViewById(R.id.lowBalanceMessage);
                                                if (textView5 != null) {
                                                    i = R.id.noServicesMessage;
                                                    TextView textView6 = (TextView) view.findViewById(R.id.noServicesMessage);
                                                    if (textView6 != null) {
                                                        i = R.id.payBtn;
                                                        Button button2 = (Button) view.findViewById(R.id.payBtn);
                                                        if (button2 != null) {
                                                            i = R.id.progressBar;
                                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.progressBar);
                                                            if (lottieAnimationView != null) {
                                                                i = R.id.rvAdditionalServices;
                                                                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvAdditionalServices);
                                                                if (recyclerView != null) {
                                                                    i = R.id.rvBaseServices;
                                                                    RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.rvBaseServices);
                                                                    if (recyclerView2 != null) {
                                                                        i = R.id.rvTvPacks;
                                                                        RecyclerView recyclerView3 = (RecyclerView) view.findViewById(R.id.rvTvPacks);
                                                                        if (recyclerView3 != null) {
                                                                            i = R.id.tvPacksTitle;
                                                                            TextView textView7 = (TextView) view.findViewById(R.id.tvPacksTitle);
                                                                            if (textView7 != null) {
                                                                                // nestedScrollView is passed twice, once as rootView
                                                                                // and once as layout.
                                                                                return new FragmentStopServiceBinding(nestedScrollView, textView, textView2, textView3, button, group, group2, group3, textView4, nestedScrollView, frameLayout, frameLayout2, textView5, textView6, button2, lottieAnimationView, recyclerView, recyclerView2, recyclerView3, textView7);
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
        // Reached only when some lookup returned null. getResourceName gives the full resource
        // name, of the form package:id/payBtn when payBtn is the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
