/*
 * Binds item_compare_tariffs_section_header, a ConstraintLayout root with a divider, a
 * sectionImage and a sectionTitle. bind resolves them in that order and throws a
 * NullPointerException naming the first ID it cannot find. The inflate overloads only create the
 * view tree, optionally attach it, and hand it to bind.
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

public final class ItemCompareTariffsSectionHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The divider is typed as a plain View, so a view of any class carrying the divider ID
     * satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView sectionImage;

    @NonNull
    public final LoadingTextView sectionTitle;

    private ItemCompareTariffsSectionHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider, @NonNull ImageView sectionImage,
            @NonNull LoadingTextView sectionTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.sectionImage = sectionImage;
        this.sectionTitle = sectionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompareTariffsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompareTariffsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_compare_tariffs_section_header, parent, false);
        // Attaching is done here rather than by the inflater; with attachToParent true the parent
        // must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompareTariffsSectionHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so the error message names the first absent view.
        // For example, with sectionImage and sectionTitle both missing, it names sectionImage.
        missingId: {
            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.sectionImage;
            ImageView sectionImage = rootView.findViewById(id);
            if (sectionImage == null) {
                break missingId;
            }

            id = R.id.sectionTitle;
            LoadingTextView sectionTitle = rootView.findViewById(id);
            if (sectionTitle == null) {
                break missingId;
            }

            // Every argument is non-null at this point; a root that is not a ConstraintLayout
            // throws a ClassCastException here.
            return new ItemCompareTariffsSectionHeaderBinding((ConstraintLayout) rootView, divider,
                    sectionImage, sectionTitle);
        }
        // getResourceName converts the numeric ID into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
