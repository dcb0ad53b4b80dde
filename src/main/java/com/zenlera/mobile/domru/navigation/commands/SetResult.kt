package com.zenlera.mobile.domru.navigation.commands

import android.os.Bundle

import com.github.terrakok.cicerone.Command

/**
 * Присвоить данные
 */
data class SetResult(val bundle: Bundle) : Command
