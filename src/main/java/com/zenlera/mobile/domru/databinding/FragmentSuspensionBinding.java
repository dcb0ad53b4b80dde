/*
 * Binds the suspension screen layout to typed references for its app bar, title, toolbar, tabs,
 * swipe-to-refresh container and pager. inflate reads the layout, optionally attaches it, and
 * hands the root to bind. bind checks six ids in turn and throws, naming the first missing one,
 * before it builds the holder. The LinearLayout root is stored both as the private root and as the
 * public layout field.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenlera.mobile.domru.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Keeps only the view references; their contents, adapters and listeners are left to the caller.
 */
public final class FragmentSuspensionBinding implements ViewBinding {
    public final AppBarLayout appBar;
    /**
     * The root itself, cast in bind, not a child found by id; it is the same object getRoot
     * returns.
     */
    public final LinearLayout layout;
    private final LinearLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabs;
    public final TextView title;
    public final Toolbar toolbar;
    /**
     * A ViewPager2 shows no pages until the caller gives it an adapter, which bind does not do.
     */
    public final ViewPager2 viewPager;

    /**
     * Private, and called only by bind after every lookup succeeded; both LinearLayout parameters
     * receive the same root.
     */
    private FragmentSuspensionBinding(LinearLayout rootView, AppBarLayout appBar, LinearLayout layout, SwipeRefreshLayout swipeRefresh, TabLayout tabs, TextView title, Toolbar toolbar, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.layout = layout;
        this.swipeRefresh = swipeRefresh;
        this.tabs = tabs;
        this.title = title;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Leaves the root without a parent, so its layout params come from whichever container the
     * caller later adds it to.
     */
    public static FragmentSuspensionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSuspensionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_suspension, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind follows the optional addView, so a missing id throws with the root already
        // attached.
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first missing id, and id names that id in the
     * exception.
     */
    public static FragmentSuspensionBinding bind(View view) {
        int id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.appBar);
        if (appBar != null) {
            // The root is cast after only the first lookup, so a root that is not a LinearLayout
            // throws ClassCastException before the remaining ids are checked.
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
            if (swipeRefresh != null) {
                id = R.id.tabs;
                TabLayout tabs = (TabLayout) view.findViewById(R.id.tabs);
                if (tabs != null) {
                    id = R.id.title;
                    TextView title = (TextView) view.findViewById(R.id.title);
                    if (title != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.viewPager;
                            ViewPager2 viewPager = (ViewPager2) view.findViewById(R.id.viewPager);
                            if (viewPager != null) {
                                // linearLayout is passed twice, so the root and the layout field
                                // always refer to the same view.
                                return new FragmentSuspensionBinding(linearLayout, appBar, linearLayout, swipeRefresh, tabs, title, toolbar, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id holds the id of the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
