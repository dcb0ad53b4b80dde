/*
 * Binds the password restore layout, rooted in a ConstraintLayout, to fields for the
 * agreement-number input, its description texts, restore button, loader and toolbar. Both inflate
 * overloads inflate fragment_restore_password and pass the root to bind. bind checks thirteen
 * required ids in declaration order and aborts with a NullPointerException naming the first
 * missing one. One of them, loaderInclude, is wrapped in a nested IncludeMainLoadBinding during
 * the lookups instead of being stored as a raw view. The private constructor is called only from
 * bind.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentRestorePasswordBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts the view it received to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound separately from agreementNumberEditText, since both are looked up by their own ids
     * from the same root.
     */
    @NonNull
    public final TextInputLayout agreementNumber;

    @NonNull
    public final AppCompatEditText agreementNumberEditText;

    @NonNull
    public final TextView descThree;

    @NonNull
    public final TextView descTwo;

    @NonNull
    public final FrameLayout loader;

    /**
     * Holds the nested binding built from the view with id loaderInclude, not the view itself.
     */
    @NonNull
    public final IncludeMainLoadBinding loaderInclude;

    @NonNull
    public final FrameLayout logins;

    @NonNull
    public final Button restoreButton;

    @NonNull
    public final NestedScrollView scroll;

    /**
     * Despite its name this field is an AppBarLayout; the screen's title text is tvTitle.
     */
    @NonNull
    public final AppBarLayout title;

    @NonNull
    public final TextView titleDesc;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind passes the nested loader binding in place of the raw included view.
     */
    private FragmentRestorePasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextInputLayout agreementNumber,
            @NonNull AppCompatEditText agreementNumberEditText, @NonNull TextView descThree,
            @NonNull TextView descTwo, @NonNull FrameLayout loader,
            @NonNull IncludeMainLoadBinding loaderInclude, @NonNull FrameLayout logins,
            @NonNull Button restoreButton, @NonNull NestedScrollView scroll,
            @NonNull AppBarLayout title, @NonNull TextView titleDesc, @NonNull Toolbar toolbar,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.agreementNumber = agreementNumber;
        this.agreementNumberEditText = agreementNumberEditText;
        this.descThree = descThree;
        this.descTwo = descTwo;
        this.loader = loader;
        this.loaderInclude = loaderInclude;
        this.logins = logins;
        this.restoreButton = restoreButton;
        this.scroll = scroll;
        this.title = title;
        this.titleDesc = titleDesc;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent, so the caller must add the root to a hierarchy.
     */
    @NonNull
    public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attach set to false, so parent only supplies layout params. addView then
     * attaches the root, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FragmentRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_restore_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the subtree of rootView for each id and requires the root to be a ConstraintLayout
     * for the final cast.
     */
    @NonNull
    public static FragmentRestorePasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is updated before each lookup so a break reports the view just missed. If
            // agreementNumber exists but agreementNumberEditText does not, the message names
            // agreementNumberEditText.
            id = R.id.agreementNumber;
            TextInputLayout agreementNumber = rootView.findViewById(R.id.agreementNumber);
            if (agreementNumber == null) {
                break missingId;
            }

            id = R.id.agreementNumberEditText;
            AppCompatEditText agreementNumberEditText = rootView.findViewById(R.id.agreementNumberEditText);
            if (agreementNumberEditText == null) {
                break missingId;
            }

            id = R.id.descThree;
            TextView descThree = rootView.findViewById(R.id.descThree);
            if (descThree == null) {
                break missingId;
            }

            id = R.id.descTwo;
            TextView descTwo = rootView.findViewById(R.id.descTwo);
            if (descTwo == null) {
                break missingId;
            }

            id = R.id.loader;
            FrameLayout loader = rootView.findViewById(R.id.loader);
            if (loader == null) {
                break missingId;
            }

            id = R.id.loaderInclude;
            // Found as a plain View, so the view under this id may be of any class; its own
            // children are handled by the nested bind call.
            View loaderInclude = rootView.findViewById(R.id.loaderInclude);
            if (loaderInclude == null) {
                break missingId;
            }
            // The nested binding is built immediately, before logins and later views are searched.
            // Anything that call throws leaves this method without reaching the missing-view
            // report.
            IncludeMainLoadBinding binding_loaderInclude = IncludeMainLoadBinding.bind(loaderInclude);

            id = R.id.logins;
            FrameLayout logins = rootView.findViewById(R.id.logins);
            if (logins == null) {
                break missingId;
            }

            id = R.id.restoreButton;
            Button restoreButton = rootView.findViewById(R.id.restoreButton);
            if (restoreButton == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = rootView.findViewById(R.id.scroll);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.title;
            // The typed assignment means a view under this id that is not an AppBarLayout throws
            // ClassCastException.
            AppBarLayout title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleDesc;
            TextView titleDesc = rootView.findViewById(R.id.titleDesc);
            if (titleDesc == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast comes only after all lookups and the nested bind have succeeded.
            return new FragmentRestorePasswordBinding((ConstraintLayout) rootView, agreementNumber,
                    agreementNumberEditText, descThree, descTwo, loader, binding_loaderInclude,
                    logins, restoreButton, scroll, title, titleDesc, toolbar, tvTitle);
        }
        // getResourceName expands id into its package:type/entry form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
