/*
 * Binds item_compare_tariffs_stroke_divider, a ConstraintLayout root with a single strokeDivider
 * view. inflate creates the view tree, optionally attaches it and passes it to bind. bind checks
 * that one ID and throws if it is absent.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;

public final class ItemCompareTariffsStrokeDividerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View strokeDivider;

    private ItemCompareTariffsStrokeDividerBinding(@NonNull ConstraintLayout rootView,
            @NonNull View strokeDivider) {
        this.rootView = rootView;
        this.strokeDivider = strokeDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompareTariffsStrokeDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompareTariffsStrokeDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_compare_tariffs_stroke_divider, parent, false);
        // The inflater never attaches the root, so a requested attach happens here and requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompareTariffsStrokeDividerBinding bind(@NonNull View rootView) {
        // With only one child, the check and the throw sit inline instead of using a labelled
        // block. The strokeDivider is typed as a plain View, so a view of any class with this ID
        // is accepted.
        int id = R.id.strokeDivider;
        View strokeDivider = rootView.findViewById(id);
        if (strokeDivider == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // This line is reached only when strokeDivider was found; the cast throws a
        // ClassCastException if the root is not a ConstraintLayout.
        return new ItemCompareTariffsStrokeDividerBinding((ConstraintLayout) rootView, strokeDivider);
    }
}
