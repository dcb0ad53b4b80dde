package com.zenlera.mobile.domru.navigation.commands

import android.net.Uri

import com.github.terrakok.cicerone.Command

/**
 * Открыть url
 */
data class OpenUrl(val url: Uri) : Command
