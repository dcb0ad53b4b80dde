/*
 * Holds the views of the PIN code setup layout so that callers reach them as typed fields instead
 * of looking them up by id. Both inflate overloads inflate fragment_pin_code_setup and pass the
 * root to bind. bind looks up seven required child views by id in a fixed order, and the first one
 * absent stops the lookups and raises a NullPointerException that names its id. The constructor is
 * private and only bind calls it, so an instance exists only once every lookup has returned a
 * view.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;

public final class FragmentPinCodeSetupBinding implements ViewBinding {
    /**
     * Root of the bound layout, returned by getRoot; it is the view bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout changePinCode;

    @NonNull
    public final FrameLayout createPinCode;

    @NonNull
    public final FrameLayout disablePinCode;

    /**
     * Found as its own view apart from fingerprintSwitcher, so callers can handle the row and the
     * switch separately.
     */
    @NonNull
    public final LinearLayout fingerprintContainer;

    @NonNull
    public final Switch fingerprintSwitcher;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Private so that every instance comes from bind, after each required view has been found.
     */
    private FragmentPinCodeSetupBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout changePinCode, @NonNull FrameLayout createPinCode,
            @NonNull FrameLayout disablePinCode, @NonNull LinearLayout fingerprintContainer,
            @NonNull Switch fingerprintSwitcher, @NonNull TextView title,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.changePinCode = changePinCode;
        this.createPinCode = createPinCode;
        this.disablePinCode = disablePinCode;
        this.fingerprintContainer = fingerprintContainer;
        this.fingerprintSwitcher = fingerprintSwitcher;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentPinCodeSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets attach set to false, so parent only shapes the root's layout params. The
     * attach is then done here with addView, which means attachToParent set to true needs a
     * non-null parent.
     */
    @NonNull
    public static FragmentPinCodeSetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_pin_code_setup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view that has already been inflated. findViewById searches rootView and its
     * descendants, and the final cast means a root that is not a LinearLayout throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentPinCodeSetupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup so that a break carries the id just missed. For
            // example, if changePinCode is found but createPinCode is not, id stays
            // R.id.createPinCode and the later views are never looked up.
            id = R.id.changePinCode;
            FrameLayout changePinCode = rootView.findViewById(R.id.changePinCode);
            if (changePinCode == null) {
                break missingId;
            }

            id = R.id.createPinCode;
            FrameLayout createPinCode = rootView.findViewById(R.id.createPinCode);
            if (createPinCode == null) {
                break missingId;
            }

            id = R.id.disablePinCode;
            FrameLayout disablePinCode = rootView.findViewById(R.id.disablePinCode);
            if (disablePinCode == null) {
                break missingId;
            }

            id = R.id.fingerprintContainer;
            LinearLayout fingerprintContainer = rootView.findViewById(R.id.fingerprintContainer);
            if (fingerprintContainer == null) {
                break missingId;
            }

            id = R.id.fingerprintSwitcher;
            Switch fingerprintSwitcher = rootView.findViewById(R.id.fingerprintSwitcher);
            if (fingerprintSwitcher == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentPinCodeSetupBinding((LinearLayout) rootView, changePinCode,
                    createPinCode, disablePinCode, fingerprintContainer, fingerprintSwitcher, title,
                    toolbar);
        }
        // getResourceName turns the int id into its full package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
