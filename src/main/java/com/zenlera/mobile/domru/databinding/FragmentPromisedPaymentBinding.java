/*
 * Binds the promised payment layout, which has a LinearLayout root, to fields for its action
 * button, header and description texts, refresh container and toolbar. Each inflate overload
 * inflates fragment_promised_payment and hands it to bind. bind finds seven required child views
 * in order and stops at the first absent one, throwing a NullPointerException that names it. Only
 * bind uses the private constructor, so instances never have missing views.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.LoadingTextView;
import com.zenlera.mobile.domru.ui.views.SkeletonButton;

public final class FragmentPromisedPaymentBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind stores the view it received after casting it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SkeletonButton action;

    @NonNull
    public final TextView description;

    /**
     * header and loadingDescription are LoadingTextView, while description and info are plain
     * TextView, so the two pairs expose different APIs.
     */
    @NonNull
    public final LoadingTextView header;

    @NonNull
    public final TextView info;

    @NonNull
    public final LoadingTextView loadingDescription;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private; bind supplies every view once each lookup has succeeded.
     */
    private FragmentPromisedPaymentBinding(@NonNull LinearLayout rootView,
            @NonNull SkeletonButton action, @NonNull TextView description,
            @NonNull LoadingTextView header, @NonNull TextView info,
            @NonNull LoadingTextView loadingDescription, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.action = action;
        this.description = description;
        this.header = header;
        this.info = info;
        this.loadingDescription = loadingDescription;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach; the caller must place getRoot in a hierarchy.
     */
    @NonNull
    public static FragmentPromisedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is passed to the inflater as false so parent only supplies layout params. The real
     * attach is the addView call, which needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static FragmentPromisedPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_promised_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView and its descendants for each id. The final cast requires the root itself
     * to be a LinearLayout.
     */
    @NonNull
    public static FragmentPromisedPaymentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id tracks the lookup in progress. If action is missing, the break exits with id
            // equal to R.id.action and no other view is searched.
            id = R.id.action;
            // A view found under this id that is not a SkeletonButton throws ClassCastException
            // here rather than the missing-view error.
            SkeletonButton action = rootView.findViewById(R.id.action);
            if (action == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = rootView.findViewById(R.id.description);
            if (description == null) {
                break missingId;
            }

            id = R.id.header;
            LoadingTextView header = rootView.findViewById(R.id.header);
            if (header == null) {
                break missingId;
            }

            id = R.id.info;
            TextView info = rootView.findViewById(R.id.info);
            if (info == null) {
                break missingId;
            }

            id = R.id.loadingDescription;
            LoadingTextView loadingDescription = rootView.findViewById(R.id.loadingDescription);
            if (loadingDescription == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentPromisedPaymentBinding((LinearLayout) rootView, action, description,
                    header, info, loadingDescription, swipeRefresh, toolbar);
        }
        // Reached only through a break; getResourceName gives the full package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
