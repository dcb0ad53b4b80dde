/*
 * Binds the item_agreement layout: a FrameLayout root holding loading text views for the address,
 * agreement number and balance, delete and refresh icons, a divider, a payButton, the rvServices
 * RecyclerView and the unauthMessage text. bind looks up twelve children by ID in a fixed order
 * and stops with a NullPointerException that names the first absent one. The root itself fills the
 * card field. The inflate overloads only create the view tree, optionally attach it, and pass it
 * to bind, so every binding holds non-null references in all its fields.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.LoadingTextView;
import com.zenlera.mobile.domru.ui.views.SkeletonButton;

public final class ItemAgreementBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LoadingTextView address;

    @NonNull
    public final LoadingTextView agreementNumber;

    @NonNull
    public final LoadingTextView balanceInfo;

    @NonNull
    public final LoadingTextView balancePlaceholder;

    @NonNull
    public final LoadingTextView balanceTitle;

    @NonNull
    public final LoadingTextView balanceValue;

    /**
     * card is not looked up by ID. It is the same FrameLayout as rootView, so card and getRoot
     * return one object.
     */
    @NonNull
    public final FrameLayout card;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final View divider;

    @NonNull
    public final SkeletonButton payButton;

    @NonNull
    public final ImageView refresh;

    /**
     * bind only finds this RecyclerView; it does not give it an adapter or a layout manager.
     */
    @NonNull
    public final RecyclerView rvServices;

    @NonNull
    public final TextView unauthMessage;

    private ItemAgreementBinding(@NonNull FrameLayout rootView,
            @NonNull LoadingTextView address, @NonNull LoadingTextView agreementNumber,
            @NonNull LoadingTextView balanceInfo, @NonNull LoadingTextView balancePlaceholder,
            @NonNull LoadingTextView balanceTitle, @NonNull LoadingTextView balanceValue,
            @NonNull FrameLayout card, @NonNull ImageView delete, @NonNull View divider,
            @NonNull SkeletonButton payButton, @NonNull ImageView refresh,
            @NonNull RecyclerView rvServices, @NonNull TextView unauthMessage) {
        this.rootView = rootView;
        this.address = address;
        this.agreementNumber = agreementNumber;
        this.balanceInfo = balanceInfo;
        this.balancePlaceholder = balancePlaceholder;
        this.balanceTitle = balanceTitle;
        this.balanceValue = balanceValue;
        this.card = card;
        this.delete = delete;
        this.divider = divider;
        this.payButton = payButton;
        this.refresh = refresh;
        this.rvServices = rvServices;
        this.unauthMessage = unauthMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_agreement, parent, false);
        // The inflater is called with attachToRoot false, so attaching happens only here, and
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAgreementBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order from address to unauthMessage, and id always holds the ID
        // just tried. For example, if balanceTitle and payButton are both missing, the exception
        // names balanceTitle because it is checked first.
        missingId: {
            id = R.id.address;
            LoadingTextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.agreementNumber;
            LoadingTextView agreementNumber = rootView.findViewById(id);
            if (agreementNumber == null) {
                break missingId;
            }

            id = R.id.balanceInfo;
            LoadingTextView balanceInfo = rootView.findViewById(id);
            if (balanceInfo == null) {
                break missingId;
            }

            id = R.id.balancePlaceholder;
            LoadingTextView balancePlaceholder = rootView.findViewById(id);
            if (balancePlaceholder == null) {
                break missingId;
            }

            id = R.id.balanceTitle;
            LoadingTextView balanceTitle = rootView.findViewById(id);
            if (balanceTitle == null) {
                break missingId;
            }

            id = R.id.balanceValue;
            LoadingTextView balanceValue = rootView.findViewById(id);
            if (balanceValue == null) {
                break missingId;
            }

            // The root is cast here, between the balanceValue and delete lookups. If the root is
            // not a FrameLayout, a ClassCastException is thrown at this point, even when all later
            // views exist.
            FrameLayout card = (FrameLayout) rootView;

            id = R.id.delete;
            ImageView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.payButton;
            SkeletonButton payButton = rootView.findViewById(id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.refresh;
            ImageView refresh = rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rvServices;
            RecyclerView rvServices = rootView.findViewById(id);
            if (rvServices == null) {
                break missingId;
            }

            id = R.id.unauthMessage;
            TextView unauthMessage = rootView.findViewById(id);
            if (unauthMessage == null) {
                break missingId;
            }

            // This line is reached only after all twelve lookups succeeded, so every constructor
            // argument is non-null. The root is cast again to fill rootView.
            return new ItemAgreementBinding((FrameLayout) rootView, address, agreementNumber,
                    balanceInfo, balancePlaceholder, balanceTitle, balanceValue, card, delete,
                    divider, payButton, refresh, rvServices, unauthMessage);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
