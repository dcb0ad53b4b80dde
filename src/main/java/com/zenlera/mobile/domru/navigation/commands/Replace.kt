package com.zenlera.mobile.domru.navigation.commands

import android.os.Bundle

import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.github.terrakok.cicerone.Command

/**
 * Заменить текущий экран на новый.
 */
data class Replace(
    val screen: FragmentType,
    val bundle: Bundle? = null
) : Command
