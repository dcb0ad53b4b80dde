/*
 * Binds the contacts screen layout, whose root is a FrameLayout, exposing its list, empty-state
 * text, scroll and refresh containers and toolbar as fields. The two inflate overloads inflate
 * fragment_profile_contacts and call bind on the result. bind searches for eight required child
 * ids in declaration order and aborts at the first missing one with a NullPointerException
 * carrying that id's resource name. The private constructor is reached only from bind, so each
 * field is set once all lookups have succeeded.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;

public final class FragmentProfileContactsBinding implements ViewBinding {
    /**
     * Root returned by getRoot. Unlike the profile screen this root is a FrameLayout, and bind
     * casts to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    /**
     * Held alongside rvContacts; bind only requires that both exist and does not decide which is
     * visible.
     */
    @NonNull
    public final TextView emptyPlaceholder;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView rvContacts;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind creates instances, and it passes views in the same order as its lookups.
     */
    private FragmentProfileContactsBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout content, @NonNull TextView emptyPlaceholder,
            @NonNull LinearLayout layout, @NonNull NestedScrollView nestedScrollView,
            @NonNull RecyclerView rvContacts, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.emptyPlaceholder = emptyPlaceholder;
        this.layout = layout;
        this.nestedScrollView = nestedScrollView;
        this.rvContacts = rvContacts;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, leaving the root without parent layout params.
     */
    @NonNull
    public static FragmentProfileContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation because attach is passed as false
     * there. Attaching happens afterwards through addView, so attachToParent set to true requires
     * parent to be non-null.
     */
    @NonNull
    public static FragmentProfileContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile_contacts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view containing these ids, searched through its subtree. The root itself must
     * be a FrameLayout for the cast at the end.
     */
    @NonNull
    public static FragmentProfileContactsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Setting id before each search is what lets the code after the block name the missing
            // view. If content is absent, id is R.id.content and the remaining seven are skipped.
            id = R.id.content;
            ConstraintLayout content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missingId;
            }

            id = R.id.emptyPlaceholder;
            TextView emptyPlaceholder = rootView.findViewById(R.id.emptyPlaceholder);
            if (emptyPlaceholder == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(R.id.layout);
            if (layout == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.rvContacts;
            // The view under this id must be a RecyclerView, or the typed assignment throws
            // ClassCastException instead of breaking.
            RecyclerView rvContacts = rootView.findViewById(R.id.rvContacts);
            if (rvContacts == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentProfileContactsBinding((FrameLayout) rootView, content,
                    emptyPlaceholder, layout, nestedScrollView, rvContacts, swipeRefresh, title,
                    toolbar);
        }
        // Converts the numeric id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
