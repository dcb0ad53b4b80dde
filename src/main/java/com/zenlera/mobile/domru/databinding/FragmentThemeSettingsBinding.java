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
 * Typed references to the views of fragment_theme_settings. Every field is non-null after bind.
 */
public final class FragmentThemeSettingsBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final RadioButton darkTheme;
    public final RadioButton defaultTheme;
    /**
     * Declared as plain View, so bind does no cast and any view class under dividerBottom or
     * dividerTop is accepted.
     */
    public final View dividerBottom;
    public final View dividerTop;
    public final RadioButton lightTheme;
    private final ConstraintLayout rootView;
    public final RadioGroup themeVariants;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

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

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentThemeSettingsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is kept false so inflate returns the layout root, not the parent. With z true,
     * viewGroup must be non-null for addView.
     */
    public static FragmentThemeSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_theme_settings, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Eleven lookups in a fixed order, failing at the first absent id. i always names the lookup
     * in progress for the exception message.
     */
    public static FragmentThemeSettingsBinding bind(View view) {
        int i = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appBarLayout);
        if (appBarLayout != null) {
            i = R.id.darkTheme;
            RadioButton radioButton = (RadioButton) view.findViewById(R.id.darkTheme);
            if (radioButton != null) {
                i = R.id.defaultTheme;
                RadioButton radioButton2 = (RadioButton) view.findViewById(R.id.defaultTheme);
                if (radioButton2 != null) {
                    i = R.id.dividerBottom;
                    // No cast, only the null check, so only the presence of the id matters here.
                    View findViewById = view.findViewById(R.id.dividerBottom);
                    if (findViewById != null) {
                        i = R.id.dividerTop;
                        View findViewById2 = view.findViewById(R.id.dividerTop);
                        if (findViewById2 != null) {
                            i = R.id.lightTheme;
                            RadioButton radioButton3 = (RadioButton) view.findViewById(R.id.lightTheme);
                            if (radioButton3 != null) {
                                i = R.id.themeVariants;
                                RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.themeVariants);
                                if (radioGroup != null) {
                                    i = R.id.title;
                                    TextView textView = (TextView) view.findViewById(R.id.title);
                                    if (textView != null) {
                                        i = R.id.toolbar;
                                        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                                        if (toolbar != null) {
                                            i = R.id.toolbarTitle;
                                            TextView textView2 = (TextView) view.findViewById(R.id.toolbarTitle);
                                            if (textView2 != null) {
                                                // The root is cast only after all children are
                                                // found. A root that is not a ConstraintLayout then
                                                // throws ClassCastException.
                                                return new FragmentThemeSettingsBinding((ConstraintLayout) view, appBarLayout, radioButton, radioButton2, findViewById, findViewById2, radioButton3, radioGroup, textView, toolbar, textView2);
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
        // Reached only on a null lookup. The message gives the full resource name of id i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
