/*
 * Binds the profile screen layout, which has a LinearLayout root, to typed fields covering the
 * header, the address and agreement lines, and the email, phone and password rows. Either inflate
 * overload inflates fragment_profile and delegates to bind. bind checks twenty-two child ids one
 * after another and stops at the first that finds nothing, reporting that id in a
 * NullPointerException. Only bind calls the private constructor, so every public field of an
 * instance is non-null. Lookups are scoped to the given root, so ids such as title, toolbar and
 * swipeRefresh can recur in other layouts without clashing.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.zenlera.mobile.domru.ui.views.LoadingTextView;

public final class FragmentProfileBinding implements ViewBinding {
    /**
     * Root of the profile layout and the value of getRoot; bind casts the view it was given to
     * LinearLayout before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoadingTextView address;

    @NonNull
    public final LoadingTextView agreementNumber;

    @NonNull
    public final ImageView arrowEmail;

    @NonNull
    public final ImageView arrowPassword;

    @NonNull
    public final ImageView arrowPhone;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final LinearLayout contactsLayout;

    /**
     * Typed as plain View, so the element with this id may be of any view class.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LoadingTextView email;

    @NonNull
    public final ConstraintLayout emailLayout;

    @NonNull
    public final LoadingTextView emailTitle;

    /**
     * Declared as LoadingTextView like most text on this screen, while title below is a plain
     * TextView; the two are not interchangeable when a caller needs the LoadingTextView type.
     */
    @NonNull
    public final LoadingTextView fio;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final ConstraintLayout passwordLayout;

    @NonNull
    public final LoadingTextView passwordTitle;

    @NonNull
    public final LoadingTextView phone;

    @NonNull
    public final ConstraintLayout phoneLayout;

    @NonNull
    public final LoadingTextView phoneTitle;

    /**
     * Found independently of swipeRefresh and layoutContent; bind requires all three but does not
     * check how they nest.
     */
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, reached only from bind once all twenty-two views have been found; argument order
     * must match the lookups bind passes in.
     */
    private FragmentProfileBinding(@NonNull LinearLayout rootView,
            @NonNull LoadingTextView address, @NonNull LoadingTextView agreementNumber,
            @NonNull ImageView arrowEmail, @NonNull ImageView arrowPassword,
            @NonNull ImageView arrowPhone, @NonNull ImageView avatar,
            @NonNull LinearLayout contactsLayout, @NonNull View divider,
            @NonNull LoadingTextView email, @NonNull ConstraintLayout emailLayout,
            @NonNull LoadingTextView emailTitle, @NonNull LoadingTextView fio,
            @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout passwordLayout,
            @NonNull LoadingTextView passwordTitle, @NonNull LoadingTextView phone,
            @NonNull ConstraintLayout phoneLayout, @NonNull LoadingTextView phoneTitle,
            @NonNull NestedScrollView scroll, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.address = address;
        this.agreementNumber = agreementNumber;
        this.arrowEmail = arrowEmail;
        this.arrowPassword = arrowPassword;
        this.arrowPhone = arrowPhone;
        this.avatar = avatar;
        this.contactsLayout = contactsLayout;
        this.divider = divider;
        this.email = email;
        this.emailLayout = emailLayout;
        this.emailTitle = emailTitle;
        this.fio = fio;
        this.layoutContent = layoutContent;
        this.passwordLayout = passwordLayout;
        this.passwordTitle = passwordTitle;
        this.phone = phone;
        this.phoneLayout = phoneLayout;
        this.phoneTitle = phoneTitle;
        this.scroll = scroll;
        this.swipeRefresh = swipeRefresh;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach; the caller must add getRoot to a
     * hierarchy itself.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach set to false lets the inflater build layout params for parent
     * without adding the view. addView then attaches it when asked, so attachToParent set to true
     * with a null parent fails there.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, as long as its root is a LinearLayout and it
     * contains every required id. Otherwise the cast or the missing-view exception stops the call.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each step records its id first, so a break leaves id on the view that was absent. If
            // address exists but agreementNumber does not, the message names agreementNumber and
            // nothing after it is searched.
            id = R.id.address;
            // findViewById returns its result as the declared type, so a view found under this id
            // but of another class throws ClassCastException here rather than the missing-view
            // error.
            LoadingTextView address = rootView.findViewById(R.id.address);
            if (address == null) {
                break missingId;
            }

            id = R.id.agreementNumber;
            LoadingTextView agreementNumber = rootView.findViewById(R.id.agreementNumber);
            if (agreementNumber == null) {
                break missingId;
            }

            id = R.id.arrowEmail;
            ImageView arrowEmail = rootView.findViewById(R.id.arrowEmail);
            if (arrowEmail == null) {
                break missingId;
            }

            id = R.id.arrowPassword;
            ImageView arrowPassword = rootView.findViewById(R.id.arrowPassword);
            if (arrowPassword == null) {
                break missingId;
            }

            id = R.id.arrowPhone;
            ImageView arrowPhone = rootView.findViewById(R.id.arrowPhone);
            if (arrowPhone == null) {
                break missingId;
            }

            id = R.id.avatar;
            ImageView avatar = rootView.findViewById(R.id.avatar);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.contactsLayout;
            LinearLayout contactsLayout = rootView.findViewById(R.id.contactsLayout);
            if (contactsLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            // Any view found under this id is accepted here, because the declared type is View.
            View divider = rootView.findViewById(R.id.divider);
            if (divider == null) {
                break missingId;
            }

            id = R.id.email;
            LoadingTextView email = rootView.findViewById(R.id.email);
            if (email == null) {
                break missingId;
            }

            id = R.id.emailLayout;
            ConstraintLayout emailLayout = rootView.findViewById(R.id.emailLayout);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.emailTitle;
            LoadingTextView emailTitle = rootView.findViewById(R.id.emailTitle);
            if (emailTitle == null) {
                break missingId;
            }

            id = R.id.fio;
            LoadingTextView fio = rootView.findViewById(R.id.fio);
            if (fio == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            ConstraintLayout layoutContent = rootView.findViewById(R.id.layoutContent);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.passwordLayout;
            ConstraintLayout passwordLayout = rootView.findViewById(R.id.passwordLayout);
            if (passwordLayout == null) {
                break missingId;
            }

            id = R.id.passwordTitle;
            LoadingTextView passwordTitle = rootView.findViewById(R.id.passwordTitle);
            if (passwordTitle == null) {
                break missingId;
            }

            id = R.id.phone;
            LoadingTextView phone = rootView.findViewById(R.id.phone);
            if (phone == null) {
                break missingId;
            }

            id = R.id.phoneLayout;
            ConstraintLayout phoneLayout = rootView.findViewById(R.id.phoneLayout);
            if (phoneLayout == null) {
                break missingId;
            }

            id = R.id.phoneTitle;
            LoadingTextView phoneTitle = rootView.findViewById(R.id.phoneTitle);
            if (phoneTitle == null) {
                break missingId;
            }

            id = R.id.scroll;
            // If the layout reused an id, findViewById returns a single match, so only one of
            // those views would be bound.
            NestedScrollView scroll = rootView.findViewById(R.id.scroll);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Last required lookup; reaching the return below means id is no longer needed.
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The cast happens only after every lookup has succeeded, so a missing child is
            // reported before a wrong root type.
            return new FragmentProfileBinding((LinearLayout) rootView, address, agreementNumber,
                    arrowEmail, arrowPassword, arrowPhone, avatar, contactsLayout, divider, email,
                    emailLayout, emailTitle, fio, layoutContent, passwordLayout, passwordTitle,
                    phone, phoneLayout, phoneTitle, scroll, swipeRefresh, title, toolbar);
        }
        // Runs only after a break. getResourceName expands id into its package:type/entry form for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
