/*
 * Passes reading and saving of the current theme value straight through to SharedDataRepository,
 * adding no logic of its own.
 */
package com.zenlera.mobile.domru.usecase

import com.zenlera.mobile.domru.repository.SharedDataRepository

import javax.inject.Inject

class ThemeSettingsUseCase @Inject constructor(private val sharedDataRepository: SharedDataRepository) {

    fun getCurrentTheme() = sharedDataRepository.getCurrentTheme()

    fun saveTheme(value: Int) = sharedDataRepository.saveTheme(value)
}
