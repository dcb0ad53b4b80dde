/*
 * Holds typed references to the title, toolbar and web view of the fragment_web_view layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind. bind looks up each child by ID
 * in a fixed order and throws on the first one missing, so a binding only exists when all three
 * views were found.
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
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.ExtendedWebView;

public final class FragmentWebViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ExtendedWebView webView;

    private FragmentWebViewBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
            @NonNull Toolbar toolbar, @NonNull ExtendedWebView webView) {
        this.rootView = rootView;
        this.title = title;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        // The inflater is always called with attachToRoot false, so attaching happens here
        // instead. The parent is still passed above so the root gets layout params suited to it.
        // When attachToParent is true the parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebViewBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labelled block to one shared error path. id keeps
        // the ID tried last, so the message names the first missing view. For example, if title
        // and toolbar are both absent, the message names title.
        missingId: {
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

            id = R.id.webView;
            ExtendedWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // This cast throws a ClassCastException if the root is not a LinearLayout. That
            // happens only after all three lookups have succeeded.
            return new FragmentWebViewBinding((LinearLayout) rootView, title, toolbar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
