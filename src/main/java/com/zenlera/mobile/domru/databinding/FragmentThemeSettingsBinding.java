/*
 * Binds the theme settings layout to typed references for its toolbar, titles, dividers and theme
 * choices, with a ConstraintLayout root. inflate reads the layout and passes the root to bind,
 * attaching it first if asked. bind requires all ten listed children, fails with the first missing
 * id, and casts the root last. Reacting to a theme choice is left to the caller, which reads and
 * listens through these fields.
 */
package com.zenlera.mobile.domru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlera.mobile.domru.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds final references and adds no behaviour. Listeners and checked state are managed by whoever
 * uses the holder.
 */
public final class FragmentThemeSettingsBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    /**
     * darkTheme, defaultTheme and lightTheme are looked up separately from themeVariants; the
     * holder does not record whether the buttons sit inside that group.
     */
    public final RadioButton darkTheme;
    public final RadioButton defaultTheme;
    /**
     * The two dividers are plain View fields, so any view class under these ids passes bind
     * without a cast.
     */
    public final View dividerBottom;
    public final View dividerTop;
    public final RadioButton lightTheme;
    /**
     * Cast from the view passed to bind only after all ten child lookups succeed.
     */
    private final ConstraintLayout rootView;
    /**
     * A RadioGroup reports the checked child's id through getCheckedRadioButtonId, which returns
     * -1 when nothing is checked.
     */
    public final RadioGroup themeVariants;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    /**
     * Private and reached only from bind, so all arguments are non-null. The order must match the
     * call there, because three RadioButton and two View parameters sit next to each other and a
     * swap would still compile.
     */
    private FragmentThemeSettingsBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, RadioButton darkTheme, RadioButton defaultTheme, View dividerBottom, View dividerTop, RadioButton lightTheme, RadioGroup themeVariants, TextView title, Toolbar toolbar, TextView toolbarTitle) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.darkTheme = darkTheme;
        this.defaultTheme = defaultTheme;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.lightTheme = lightTheme;
        this.themeVariants = themeVariants;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * Narrows the return type to ConstraintLayout so no cast is needed on the root.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent, so the root is neither attached nor given parent layout params.
     */
    public static FragmentThemeSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is kept false so inflate returns the layout root, not the parent. With attachToParent true,
     * viewGroup must be non-null for addView.
     */
    public static FragmentThemeSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_theme_settings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the optional addView, so a missing id throws after the root has already
        // been attached.
        return bind(root);
    }

    /**
     * Eleven lookups in a fixed order, failing at the first absent id. id always names the lookup
     * in progress for the exception message.
     */
    public static FragmentThemeSettingsBinding bind(View view) {
        // Starts at the first id and is reassigned before every later lookup.
        int id = R.id.appBarLayout;
        // A view with this id but another class fails the cast with ClassCastException, not with
        // the missing-view exception.
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.darkTheme;
            RadioButton darkTheme = (RadioButton) view.findViewById(R.id.darkTheme);
            if (darkTheme != null) {
                id = R.id.defaultTheme;
                RadioButton defaultTheme = (RadioButton) view.findViewById(R.id.defaultTheme);
                if (defaultTheme != null) {
                    id = R.id.dividerBottom;
                    // No cast here, so only absence, not the view's class, can fail this step.
                    View dividerBottom = view.findViewById(R.id.dividerBottom);
                    if (dividerBottom != null) {
                        id = R.id.dividerTop;
                        View dividerTop = view.findViewById(R.id.dividerTop);
                        if (dividerTop != null) {
                            id = R.id.lightTheme;
                            RadioButton lightTheme = (RadioButton) view.findViewById(R.id.lightTheme);
                            if (lightTheme != null) {
                                id = R.id.themeVariants;
                                RadioGroup themeVariants = (RadioGroup) view.findViewById(R.id.themeVariants);
                                if (themeVariants != null) {
                                    id = R.id.title;
                                    TextView title = (TextView) view.findViewById(R.id.title);
                                    if (title != null) {
                                        id = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                                        if (toolbar != null) {
                                            id = R.id.toolbarTitle;
                                            TextView toolbarTitle = (TextView) view.findViewById(R.id.toolbarTitle);
                                            if (toolbarTitle != null) {
                                                // The root cast comes after every child lookup, so a
                                                // root that is not a ConstraintLayout surfaces as
                                                // ClassCastException only once all ten children are
                                                // found.
                                                return new FragmentThemeSettingsBinding((ConstraintLayout) view, appBarLayout, darkTheme, defaultTheme, dividerBottom, dividerTop, lightTheme, themeVariants, title, toolbar, toolbarTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup. The message gives the full resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
