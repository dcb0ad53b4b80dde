/*
 * Shows the stored theme choice on first attach, and when the user picks a variant it saves it and
 * applies it across the app through AppCompatDelegate.
 */
package com.zenlera.mobile.domru.presentation.presenter.more

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.zenlera.mobile.domru.App
import com.zenlera.mobile.domru.navigation.CustomRouter
import com.zenlera.mobile.domru.presentation.presenter.BasePresenter
import com.zenlera.mobile.domru.presentation.view.more.ThemeSettingsView
import com.zenlera.mobile.domru.usecase.ThemeSettingsUseCase
import javax.inject.Inject

class ThemeSettingsPresenter : BasePresenter<ThemeSettingsView>() {

    @Inject
    lateinit var router: CustomRouter

    @Inject
    lateinit var themeSettingsUseCase: ThemeSettingsUseCase

    init {
        App.component?.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The option that follows the system theme is offered only on Android 10 (API 29, Q) and
        // later.
        viewState.setDefaultThemeVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
        viewState.setSelectedVariant(themeSettingsUseCase.getCurrentTheme())
    }

    fun setTheme(value: Int) {
        themeSettingsUseCase.saveTheme(value)
        // value goes straight to setDefaultNightMode, so it must be one of the night-mode
        // constants of AppCompatDelegate; saving first keeps the stored choice in step with the
        // applied one.
        AppCompatDelegate.setDefaultNightMode(value)
    }

    fun onBackPressed() {
        router.exit()
    }
}
