package com.zenlera.mobile.domru.navigation.commands

import android.os.Bundle

import androidx.transition.Transition

import com.zenlera.mobile.domru.navigation.type.FragmentType
import com.github.terrakok.cicerone.Command

/**
 * Перейти на один экран вперед.
 */
data class Forward(
    val screen: FragmentType,
    val bundle: Bundle? = null,
    val enterTransition: Transition? = null,
    val sharedElementTransitionName: String? = null,
    val sharedElementEnterTransition: Transition? = null
) : Command
