/*
 * Binds the include_main_load layout, a FrameLayout root that holds a LottieAnimationView with the
 * progressBar ID. inflate creates the view tree, optionally adds it to a parent and hands it to
 * bind. bind checks only that one child and reuses the root as progressBarLayout, so getRoot and
 * progressBarLayout return the same object.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlera.mobile.domru.R;

public final class IncludeMainLoadBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final FrameLayout progressBarLayout;

    private IncludeMainLoadBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView progressBar, @NonNull FrameLayout progressBarLayout) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressBarLayout = progressBarLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeMainLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeMainLoadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_main_load, parent, false);
        // The inflater never attaches, so attaching is done here; a true attachToParent therefore
        // needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeMainLoadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progressBar;
            LottieAnimationView progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // No lookup is done for progressBarLayout; it is the root itself. The cast throws a
            // ClassCastException if the root is not a FrameLayout.
            FrameLayout progressBarLayout = (FrameLayout) rootView;

            return new IncludeMainLoadBinding((FrameLayout) rootView, progressBar, progressBarLayout);
        }
        // This path is reached only when the progressBar view is absent, and its resource name
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
