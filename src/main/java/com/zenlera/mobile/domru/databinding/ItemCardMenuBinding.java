/*
 * Binds item_card_menu, a ConstraintLayout root holding desc and title loading text views, an icon
 * and a label. bind first casts the root into card, then checks desc, icon, label and title in
 * that order, throwing on the first one missing. inflate builds the view tree, optionally adds it
 * to a parent and delegates to bind.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.LoadingTextView;

public final class ItemCardMenuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * card holds the same object as rootView; both refer to the root ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout card;

    @NonNull
    public final LoadingTextView desc;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final LoadingTextView title;

    private ItemCardMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout card,
            @NonNull LoadingTextView desc, @NonNull ImageView icon, @NonNull TextView label,
            @NonNull LoadingTextView title) {
        this.rootView = rootView;
        this.card = card;
        this.desc = desc;
        this.icon = icon;
        this.label = label;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card_menu, parent, false);
        // Attaching happens only here because the inflater is told not to attach; attachToParent
        // true with a null parent fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardMenuBinding bind(@NonNull View rootView) {
        // The cast comes before any lookup. A root of another type therefore fails with a
        // ClassCastException before any ID is checked, and no missing-view message is produced.
        ConstraintLayout card = (ConstraintLayout) rootView;

        int id;
        // id tracks the ID tried last, so the error names the first absent view. For example, if
        // icon and title are both missing, the message names icon.
        missingId: {
            id = R.id.desc;
            LoadingTextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = R.id.title;
            LoadingTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // rootView and card receive the same instance.
            return new ItemCardMenuBinding((ConstraintLayout) rootView, card, desc, icon, label, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
