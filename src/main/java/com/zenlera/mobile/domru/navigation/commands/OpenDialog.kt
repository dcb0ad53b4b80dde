package com.zenlera.mobile.domru.navigation.commands

import android.os.Bundle

import com.zenlera.mobile.domru.navigation.type.DialogType
import com.github.terrakok.cicerone.Command

/**
 * Открыть диалог
 */
data class OpenDialog(val screen: DialogType, val bundle: Bundle? = null) : Command
