/*
 * Binds item_compare_tariffs_sub_section_header, a ConstraintLayout root holding one
 * LoadingTextView, subSectionTitle. inflate builds the view tree, optionally attaches it and
 * delegates to bind. bind fails with a NullPointerException naming the ID when that view is
 * missing.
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
import com.zenlera.mobile.domru.ui.views.LoadingTextView;

public final class ItemCompareTariffsSubSectionHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LoadingTextView subSectionTitle;

    private ItemCompareTariffsSubSectionHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull LoadingTextView subSectionTitle) {
        this.rootView = rootView;
        this.subSectionTitle = subSectionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompareTariffsSubSectionHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompareTariffsSubSectionHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_compare_tariffs_sub_section_header, parent, false);
        // The parent is only used for layout params during inflation; attaching happens here, so
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompareTariffsSubSectionHeaderBinding bind(@NonNull View rootView) {
        // A single required view needs no labelled block. The lookup result is checked at once,
        // and the exception message carries the resource name of subSectionTitle.
        int id = R.id.subSectionTitle;
        LoadingTextView subSectionTitle = rootView.findViewById(id);
        if (subSectionTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a ConstraintLayout, or this cast throws a ClassCastException after the
        // lookup succeeded.
        return new ItemCompareTariffsSubSectionHeaderBinding((ConstraintLayout) rootView,
                subSectionTitle);
    }
}
