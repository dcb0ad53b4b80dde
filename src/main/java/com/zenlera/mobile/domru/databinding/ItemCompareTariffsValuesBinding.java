/*
 * Binds item_compare_tariffs_values, a ConstraintLayout root with a Guideline and two
 * LoadingTextViews, oldValue and newValue. bind resolves guideline, then newValue, then oldValue,
 * and throws a NullPointerException naming the first one missing. inflate creates the view tree,
 * optionally attaches it and passes it to bind, so a returned binding always has all three
 * references set.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.LoadingTextView;

public final class ItemCompareTariffsValuesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline draws nothing, but it is looked up like any other child; if the layout has no
     * view with this ID, bind fails.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LoadingTextView newValue;

    @NonNull
    public final LoadingTextView oldValue;

    private ItemCompareTariffsValuesBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull LoadingTextView newValue,
            @NonNull LoadingTextView oldValue) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.newValue = newValue;
        this.oldValue = oldValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompareTariffsValuesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompareTariffsValuesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_compare_tariffs_values, parent, false);
        // The inflater is called without attaching, so the root is added here; attachToParent true
        // with a null parent fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompareTariffsValuesBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID being tried when a lookup returns null. The lookup order decides which
        // ID is reported: with newValue and oldValue both absent, the message names newValue.
        missingId: {
            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.newValue;
            LoadingTextView newValue = rootView.findViewById(id);
            if (newValue == null) {
                break missingId;
            }

            id = R.id.oldValue;
            LoadingTextView oldValue = rootView.findViewById(id);
            if (oldValue == null) {
                break missingId;
            }

            // All three views are non-null here; the cast throws a ClassCastException if the root
            // is not a ConstraintLayout.
            return new ItemCompareTariffsValuesBinding((ConstraintLayout) rootView, guideline,
                    newValue, oldValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
