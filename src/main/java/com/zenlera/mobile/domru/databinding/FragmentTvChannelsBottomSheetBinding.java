/*
 * Binds the TV channels bottom-sheet layout to typed references for its app bar, scroll container,
 * channel list, toolbar and two title views, with a ConstraintLayout root. inflate reads the
 * layout, optionally attaches it, and hands the root to bind. bind checks six ids in a fixed order
 * and throws with the first missing one, or else builds the holder. The two titles use the app's
 * LoadingTextView type, so both ids must resolve to that class.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.LoadingTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds references only; the list's adapter and the titles' content are left to the caller.
 */
public final class FragmentTvChannelsBottomSheetBinding implements ViewBinding {
    public final AppBarLayout appbar;
    /**
     * A child found by id, not the root; getRoot returns the enclosing ConstraintLayout.
     */
    public final NestedScrollView nestedScrollView;
    private final ConstraintLayout rootView;
    /**
     * bind sets no adapter or layout manager, so the list stays empty until the caller provides
     * both.
     */
    public final RecyclerView rvChannels;
    /**
     * The cast in bind requires this id to resolve to a LoadingTextView or a subclass, and the
     * same applies to toolbarTitle.
     */
    public final LoadingTextView title;
    public final Toolbar toolbar;
    public final LoadingTextView toolbarTitle;

    /**
     * Private and called only from bind, which has already checked every argument for null. The
     * two LoadingTextView parameters are adjacent, so swapping them in the call would still
     * compile.
     */
    private FragmentTvChannelsBottomSheetBinding(ConstraintLayout rootView, AppBarLayout appbar, NestedScrollView nestedScrollView, RecyclerView rvChannels, LoadingTextView title, Toolbar toolbar, LoadingTextView toolbarTitle) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.nestedScrollView = nestedScrollView;
        this.rvChannels = rvChannels;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Narrows the return type to ConstraintLayout so callers can use it without a cast.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent, so the root gets no parent layout params until a caller adds it somewhere.
     */
    public static FragmentTvChannelsBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * inflate gets attachToRoot false so it returns the layout root. When attachToParent is true, viewGroup
     * must be non-null because addView is called on it.
     */
    public static FragmentTvChannelsBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_tv_channels_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind comes after the optional addView, so a missing id throws after the root has been
        // attached.
        return bind(root);
    }

    /**
     * Ids are checked in a fixed order, stopping at the first missing one, and id records which id
     * the exception should name.
     */
    public static FragmentTvChannelsBottomSheetBinding bind(View view) {
        // Starts at the first id; each later step reassigns it before its lookup.
        int id = R.id.appbar;
        AppBarLayout appbar = (AppBarLayout) view.findViewById(R.id.appbar);
        if (appbar != null) {
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.nestedScrollView);
            if (nestedScrollView != null) {
                id = R.id.rvChannels;
                RecyclerView rvChannels = (RecyclerView) view.findViewById(R.id.rvChannels);
                if (rvChannels != null) {
                    id = R.id.title;
                    LoadingTextView title = (LoadingTextView) view.findViewById(R.id.title);
                    if (title != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.toolbarTitle;
                            LoadingTextView toolbarTitle = (LoadingTextView) view.findViewById(R.id.toolbarTitle);
                            if (toolbarTitle != null) {
                                // The root is cast after all six lookups, so a root that is not a
                                // ConstraintLayout throws ClassCastException here, after every
                                // child has been found.
                                return new FragmentTvChannelsBottomSheetBinding((ConstraintLayout) view, appbar, nestedScrollView, rvChannels, title, toolbar, toolbarTitle);
                            }
                        }
                    }
                }
            }
        }
        // The message uses the full resource name. For example, if appbar and nestedScrollView are
        // found but rvChannels is not, id holds R.id.rvChannels and the message ends in
        // id/rvChannels.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
