/*
 * Lets the user pick the app's night mode from three radio options, each mapped to an
 * AppCompatDelegate mode in both directions. A checked option sends its mode to
 * ThemeSettingsPresenter, and setSelectedVariant checks the option that matches a mode the
 * presenter passes in. setDefaultThemeVisibility shows or hides the follow-system option. Because
 * checking a button programmatically fires the group's listener, setSelectedVariant also causes a
 * setTheme call with the same mode.
 */
package com.zenlera.mobile.domru.ui.fragment.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.zenlera.mobile.domru.R
import com.zenlera.mobile.domru.databinding.FragmentThemeSettingsBinding
import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.zenlera.mobile.domru.presentation.presenter.more.ThemeSettingsPresenter
import com.zenlera.mobile.domru.presentation.view.more.ThemeSettingsView
import com.zenlera.mobile.domru.ui.fragment.BaseFragment
import com.zenlera.mobile.domru.utils.ui.visibleOrGone
import moxy.presenter.InjectPresenter

class ThemeSettingsFragment : BaseFragment<FragmentThemeSettingsBinding>(), ThemeSettingsView {
    @InjectPresenter
    lateinit var presenter: ThemeSettingsPresenter

    override fun onCreateViewBinding(inflater: LayoutInflater): FragmentThemeSettingsBinding {
        return FragmentThemeSettingsBinding.inflate(inflater)
    }

    override fun getType() = FragmentType.THEME_SETTINGS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar arrow and the system back press both end in presenter.onBackPressed.
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        // clearCheck reports checkedId -1, which matches no branch, so clearing never calls
        // setTheme.
        binding.themeVariants.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.defaultTheme -> presenter.setTheme(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                R.id.lightTheme -> presenter.setTheme(AppCompatDelegate.MODE_NIGHT_NO)
                R.id.darkTheme -> presenter.setTheme(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
    }

    override fun setDefaultThemeVisibility(visible: Boolean) {
        // Only the follow-system option can be toggled. The light and dark options always stay
        // shown.
        binding.defaultTheme.visibleOrGone(visible)
    }

    override fun setSelectedVariant(value: Int) {
        // Clearing first means a mode outside the three handled ones, such as
        // MODE_NIGHT_AUTO_BATTERY, leaves no option checked.
        binding.themeVariants.clearCheck()
        when (value) {
            // Setting isChecked fires the group listener, which passes the same mode back to
            // presenter.setTheme.
            AppCompatDelegate.MODE_NIGHT_NO -> binding.lightTheme.isChecked = true
            AppCompatDelegate.MODE_NIGHT_YES -> binding.darkTheme.isChecked = true
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> binding.defaultTheme.isChecked = true
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun setResult(result: Bundle?) {
        //not implemented
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle): ThemeSettingsFragment {
            // The given bundle becomes the fragment's arguments unchanged.
            return ThemeSettingsFragment().apply {
                arguments = args
            }
        }
    }
}
