/*
 * Lists the two layouts for the confirm dialog's action buttons.
 */
package com.zenlera.mobile.domru.presentation.view.dialog

enum class ProgressDialogButtonOrientation {
    HORIZONTAL,
    VERTICAL
}
