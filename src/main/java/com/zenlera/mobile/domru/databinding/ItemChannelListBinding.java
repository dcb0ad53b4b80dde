/*
 * Binds item_channel_list, a FrameLayout root with an ImageView and a LoadingTextView for the
 * name. bind looks up imageView and then name, and throws a NullPointerException naming the first
 * absent ID. Both inflate overloads create the view tree and pass it to bind.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.LoadingTextView;

public final class ItemChannelListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LoadingTextView name;

    private ItemChannelListBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
            @NonNull LoadingTextView name) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.name = name;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_channel_list, parent, false);
        // The inflater never attaches the root, so it is added here; attachToParent true needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChannelListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it runs, so the failure path reports the ID that was not
        // found. If both views are absent, the message names imageView because it is checked
        // first.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.name;
            LoadingTextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // Reached only with both views found; this cast throws a ClassCastException if the
            // root is not a FrameLayout.
            return new ItemChannelListBinding((FrameLayout) rootView, imageView, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
