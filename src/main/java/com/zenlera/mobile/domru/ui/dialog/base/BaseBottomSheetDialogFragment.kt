/*
 * A base for Moxy bottom-sheet dialogs that use view binding. Each subclass inflates its binding,
 * and this class stores it and returns its root as the dialog's content.
 */
package com.zenlera.mobile.domru.ui.dialog.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import moxy.MvpBottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : MvpBottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it any earlier throws.
     */
    protected lateinit var binding: VB

    abstract fun onCreateViewBinding(inflater: LayoutInflater): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view that super returns is discarded, and the binding's root replaces it.
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent; the root returned below becomes the fragment's view.
        binding = onCreateViewBinding(inflater)
        return binding.root
    }
}
