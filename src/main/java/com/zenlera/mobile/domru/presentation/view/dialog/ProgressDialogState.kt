/*
 * Lists the two dialog states: confirming an action, or showing a loader.
 */
package com.zenlera.mobile.domru.presentation.view.dialog

/**
 * Dialog states
 */
enum class ProgressDialogState {
    CONFIRM_ACTION,

    LOADER
}
