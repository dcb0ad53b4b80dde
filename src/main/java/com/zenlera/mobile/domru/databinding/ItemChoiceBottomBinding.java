/*
 * Binds item_choice_bottom, a ConstraintLayout root with an ImageView and a LoadingTextView title.
 * bind checks image first and then title, and throws on the first one missing. inflate builds the
 * view tree, optionally attaches it and delegates to bind, so a returned binding always holds both
 * views.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.LoadingTextView;

public final class ItemChoiceBottomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LoadingTextView title;

    private ItemChoiceBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
            @NonNull LoadingTextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChoiceBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChoiceBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_choice_bottom, parent, false);
        // The inflater is called with attachToRoot false, so a requested attach happens here and
        // needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChoiceBottomBinding bind(@NonNull View rootView) {
        int id;
        // Failed lookups break to the shared error path with id still set to the ID that was
        // missing. If neither view exists, the message names image.
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            LoadingTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // This cast requires a ConstraintLayout root; any other root type throws a
            // ClassCastException after both lookups succeed.
            return new ItemChoiceBottomBinding((ConstraintLayout) rootView, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
