package com.zenlera.mobile.domru.navigation.commands

import android.os.Bundle

import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.github.terrakok.cicerone.Command

/**
 * Вернуться назад в поисках указанного экрана.
 */
data class BackTo(
    val screen: FragmentType?,
    val bundle: Bundle? = null
) : Command
