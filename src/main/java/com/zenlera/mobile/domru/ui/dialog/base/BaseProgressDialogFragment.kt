/*
 * Hosts a subclass-supplied content view inside a shared progress-dialog layout, and drives a
 * frame-ranged progress animation through loading, success and error segments. Android calls
 * onCreateView to inflate both bindings, onViewCreated to wire buttons and start the loop, and
 * onStart to size the window; onDestroyView clears both bindings. After that, a presenter drives
 * the dialog through the BaseProgressDialogView methods: setState switches between the loader and
 * confirm panels, and success or error stops the loop and reveals the close button.
 */
package com.zenlera.mobile.domru.ui.dialog.base

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.zenlera.mobile.domru.databinding.DialogProgressBinding
import com.zenlera.mobile.domru.navigation.type.NavigationDialogInterface
import com.zenlera.mobile.domru.presentation.view.dialog.BaseProgressDialogView
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogButtonOrientation
import com.zenlera.mobile.domru.presentation.view.dialog.ProgressDialogState
import com.zenlera.mobile.domru.utils.ui.visibleOrGone
import kotlin.math.roundToInt
import moxy.MvpAppCompatDialogFragment

abstract class BaseProgressDialogFragment<VB : ViewBinding> :
    MvpAppCompatDialogFragment(),
    BaseProgressDialogView,
    NavigationDialogInterface {
    private var _binding: DialogProgressBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    protected val binding: DialogProgressBinding get() = _binding!!

    private var _bindingContent: VB? = null
    protected val bindingContent: VB get() = _bindingContent!!
    /**
     * Fraction of the screen width the dialog takes; for example, 0.8 on a 1080 px wide display
     * gives 864 px.
     */
    open val DIALOG_WIDTH_PERCENTAGE = 0.8

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DialogProgressBinding.inflate(inflater, container, false)
        // The content is inflated against dialogContent for layout params, then attached
        // explicitly on the next line.
        _bindingContent = onCreateContentViewBinding(inflater, binding.dialogContent)
        binding.dialogContent.addView(_bindingContent?.root)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _bindingContent = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { dismiss() }
        // Loop the loading segment of the animation
        binding.progressAnimation.speed = 2.0f
        binding.progressAnimation.setMinFrame(119)
        binding.progressAnimation.setMaxFrame(239)
        binding.progressAnimation.playAnimation()

        // Horizontal and vertical buttons share handlers, so either orientation chosen by
        // setConfirmButtonOrientation behaves the same.
        binding.confirmNextActionInclude.dialogConfirmNextButtonHorizontal
            .setOnClickListener { dialogConfirmNextButtonListener() }
        binding.confirmNextActionInclude.dialogConfirmCancelButtonHorizontal
            .setOnClickListener { dialogConfirmCancelButtonListener() }

        binding.confirmNextActionInclude.dialogConfirmNextButtonVertical
            .setOnClickListener { dialogConfirmNextButtonListener() }
        binding.confirmNextActionInclude.dialogConfirmCancelButtonVertical
            .setOnClickListener { dialogConfirmCancelButtonListener() }
    }

    /**
     * By default, cancel just closes the dialog; subclasses may override it.
     */
    open fun dialogConfirmCancelButtonListener() {
        dismiss()
    }

    /**
     * Does nothing by default; subclasses supply the confirm action.
     */
    open fun dialogConfirmNextButtonListener() {
    }

    override fun success() {
        // Lifting the end past the loop's 239 and stopping repeats lets the animation run once
        // into the success segment and stop at 400.
        binding.progressAnimation.setMaxFrame(400)
        binding.progressAnimation.repeatCount = 0
        closeVisible()
    }

    override fun error() {
        // Move from the loading segment into the error segment of the animation
        if (binding.progressAnimation.frame < 419) {
            // The maximum is raised before the jump so the shifted frame lies inside the allowed
            // range, and the minimum moves up only afterwards. Because of the frame < 419 check,
            // only a call made while still in the loading segment jumps.
            binding.progressAnimation.setMaxFrame(822)
            // Keeps the same relative position in the error segment; for example, frame 150
            // becomes 569.
            binding.progressAnimation.frame = binding.progressAnimation.frame + 419
            binding.progressAnimation.setMinFrame(419)
            binding.progressAnimation.repeatCount = 0
        }

        closeVisible()
    }

    private fun updateLayoutParams(widthPercentage: Double) {
        val params = dialog?.window?.attributes

        // Width comes from the display width times the percentage, rounded; height wraps the
        // content.
        params?.width = (getDeviceMetrics(context).widthPixels * widthPercentage).roundToInt()
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params as WindowManager.LayoutParams
    }

    override fun onStart() {
        super.onStart()
        updateLayoutParams(DIALOG_WIDTH_PERCENTAGE)
        // Taps outside do not close the dialog, so it closes only through the close or cancel
        // buttons or through dismissDialog.
        dialog?.setCanceledOnTouchOutside(false)
    }

    private fun getDeviceMetrics(context: Context?): DisplayMetrics {
        val metrics = DisplayMetrics()
        (requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
        return metrics
    }

    private fun closeVisible() {
        binding.close.isVisible = true
    }

    abstract fun onCreateContentViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB?

    override fun setState(state: ProgressDialogState) {
        // CONFIRM_ACTION shows only the confirm panel, LOADER shows the other three views, and any
        // other state hides all four.
        binding.confirmNextAction.visibleOrGone(state == ProgressDialogState.CONFIRM_ACTION)
        binding.progressAnimation.visibleOrGone(state == ProgressDialogState.LOADER)
        binding.progressDialogButtonGroup.visibleOrGone(state == ProgressDialogState.LOADER)
        binding.dialogContent.visibleOrGone(state == ProgressDialogState.LOADER)
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun setConfirmDialogTitle(text: CharSequence) {
        // A blank title hides the view instead of leaving an empty gap; the same applies to the
        // description.
        binding.confirmNextActionInclude.dialogConfirmTitle.visibleOrGone(text.isNotBlank())
        binding.confirmNextActionInclude.dialogConfirmTitle.text = text
    }

    override fun setConfirmDialogDesc(text: CharSequence) {
        binding.confirmNextActionInclude.dialogConfirmDesc.visibleOrGone(text.isNotBlank())
        binding.confirmNextActionInclude.dialogConfirmDesc.text = text
    }

    override fun setConfirmDialogNextActionName(text: CharSequence) {
        // Both orientations get the same label, so switching orientation later needs no
        // re-setting.
        binding.confirmNextActionInclude.dialogConfirmNextButtonHorizontal.text = text
        binding.confirmNextActionInclude.dialogConfirmNextButtonVertical.text = text
    }

    override fun setConfirmDialogCancelActionName(text: CharSequence) {
        binding.confirmNextActionInclude.dialogConfirmCancelButtonHorizontal.text = text
        binding.confirmNextActionInclude.dialogConfirmCancelButtonVertical.text = text
    }

    override fun setConfirmButtonOrientation(orientation: ProgressDialogButtonOrientation) {
        binding.confirmNextActionInclude.confirmDialogHorizontalButtonGroup.visibleOrGone(orientation == ProgressDialogButtonOrientation.HORIZONTAL)
        binding.confirmNextActionInclude.confirmDialogVerticalButtonGroup.visibleOrGone(orientation == ProgressDialogButtonOrientation.VERTICAL)
    }
}
