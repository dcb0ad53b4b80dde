package com.zenlera.mobile.domru.navigation.commands

import android.os.Bundle

import com.github.terrakok.cicerone.Command

/**
 * Вернуться назад
 */
data class Back(val bundle: Bundle? = null) : Command
