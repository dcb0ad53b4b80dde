/*
 * Base for fragments that use view binding and a Moxy presenter. onCreateView creates the binding
 * through the subclass. onDestroyView hides the keyboard, detaches every RecyclerView adapter in
 * the view tree, and then drops the binding. Loader visibility is forwarded to the host activity
 * only when that activity implements LoadInterface. Messages are shown as long toasts.
 */
package com.zenlera.mobile.domru.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.zenlera.mobile.domru.navigation.type.NavigationFragmentInterface
import com.zenlera.mobile.domru.presentation.view.BaseView
import com.zenlera.mobile.domru.ui.activity.LoadInterface
import com.zenlera.mobile.domru.utils.ui.KeyboardUtils

import moxy.MvpAppCompatFragment

import timber.log.Timber

abstract class BaseFragment<VB : ViewBinding> : MvpAppCompatFragment(), BaseView,
    NavigationFragmentInterface {
    private var _binding: VB? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    protected val binding: VB
        get() = _binding!!

    private var dialog: Dialog? = null

    var activitylistener: LoadInterface? = null

    /**
     * @param isOpen флаг, что пользователь открыл клавиатуру
     * @param keyboardHeight значение высоты клавиатуры
     */
    override fun keyboardOpenListener(isOpen: Boolean, keyboardHeight: Int) {
        // Only delegates to the interface default.
        super.keyboardOpenListener(isOpen, keyboardHeight)
    }

    abstract fun onCreateViewBinding(inflater: LayoutInflater): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, saved: Bundle?): View? {
        super.onCreateView(inflater, container, saved)
        // container is not passed, so the binding is inflated without a parent.
        _binding = onCreateViewBinding(inflater)
        return _binding?.root
    }

    override fun setShowLoad(status: Boolean) {
        // Does nothing when the host is not a LoadInterface or the fragment is detached.
        activitylistener?.setLoaderVisible(status)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Checked once per attach; a host without the interface leaves the listener null.
        if (activity is LoadInterface) {
            activitylistener = activity as LoadInterface?
        }
    }

    override fun onDetach() {
        activitylistener = null
        super.onDetach()
    }

    override fun showMessage(message: String) {
        if (context == null) {
            return
        }
        // Empty or whitespace-only messages show nothing.
        if (message.isNullOrBlank()) {
            return
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun showMessage(idRes: Int?) {
        // Null, zero and negative ids are ignored; getString still throws for an id that is not a
        // string resource.
        if (idRes == null || idRes <= 0) {
            return
        }
        showMessage(getString(idRes))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            KeyboardUtils.hideKeyboard(activity)
        } catch (ex: java.lang.Exception) {
            Timber.e(ex)
        }
        // The view is still reachable here, after super.onDestroyView and before the binding is
        // cleared.
        val view = this.view
        if (view is ViewGroup) {
            unsubscribeAdapters(view)
        }
        _binding = null
    }

    /**
     * Walks the tree depth first, clears each RecyclerView's adapter, and does not descend into
     * RecyclerViews themselves.
     */
    private fun unsubscribeAdapters(view: ViewGroup) {
        for (i in 0 until view.childCount) {
            val child: View = view.getChildAt(i)
            when (child) {
                is RecyclerView -> {
                    child.adapter = null
                }
                is ViewGroup -> {
                    unsubscribeAdapters(child)
                }
            }
        }
    }

    fun showKeyBoard(v: View) {
        KeyboardUtils.showKeyboard(activity, v)
    }
}
