package com.zenlera.mobile.domru.navigation.commands

import com.github.terrakok.cicerone.Command

/**
 * Выйти из приложения.
 */
class CloseApp : Command
