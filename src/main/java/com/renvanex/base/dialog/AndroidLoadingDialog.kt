/*
 * Shows an indeterminate progress spinner as a DialogFragment and guards every show and dismiss
 * against the fragment manager's state. Settings made before the dialog exists are kept in fields
 * and applied in onCreateDialog. showAllowingStateLoss falls back to a state-loss commit once the
 * host has saved its state, and a cancel by the user reaches the listener through onCancel.
 */
package com.renvanex.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 加载对话框: a spinner on a transparent window. The view is built in code, so it needs no layout.
 * One instance is kept by its screen and shown again and again; a show while it is already added
 * (or while its add is still pending) does nothing.
 */
class AndroidLoadingDialog : DialogFragment() {

    private var cancelOnTouchOutside = true

    private var onCancelListener: (() -> Unit)? = null

    fun setOnTouchOutside(cancel: Boolean): AndroidLoadingDialog {
        cancelOnTouchOutside = cancel
        // Applies at once when the dialog is already built; otherwise the field carries the
        // setting to onCreateDialog.
        dialog?.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * Called when the user cancels the dialog (back key, or a touch outside when allowed).
     */
    fun setOnCancelListener(listener: () -> Unit): AndroidLoadingDialog {
        onCancelListener = listener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A zero dim amount leaves the screen behind fully visible, and the transparent
            // background leaves only the spinner showing.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(0f)
            setCanceledOnTouchOutside(cancelOnTouchOutside)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = inflater.context
        // container is ignored; the spinner keeps its natural size and sits centred in the
        // FrameLayout.
        return FrameLayout(context).apply {
            addView(
                ProgressBar(context).apply { isIndeterminate = true },
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
            )
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs after the DialogFragment's own cancel handling; a dismiss from code does not come
        // through here.
        onCancelListener?.invoke()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // isDestroyed is checked because a transaction on a destroyed manager throws.
        if (isInFragmentManager() || manager.isDestroyed) return
        super.show(manager, tag)
    }

    /**
     * Like [show], but also after the host saved its state (the commit may then be lost with it).
     */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        if (isInFragmentManager() || manager.isDestroyed) return
        // Before the state is saved the normal show path is used, so the fields below are only
        // touched when needed.
        if (!manager.isStateSaved) {
            super.show(manager, tag)
            return
        }
        // DialogFragment.show() would throw here; mark it shown the way show() does, then commit
        // allowing state loss.
        runCatching {
            // If either field cannot be found or set, the failure is dropped and the add below is
            // still committed.
            DialogFragment::class.java.getDeclaredField("mDismissed").apply { isAccessible = true }
                .setBoolean(this, false)
            DialogFragment::class.java.getDeclaredField("mShownByMe").apply { isAccessible = true }
                .setBoolean(this, true)
        }
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        // Never shown (or already removed): there is no fragment manager to remove it from.
        if (!isInFragmentManager()) return
        super.dismissAllowingStateLoss()
    }

    /**
     * Added, or its add is still pending: the fragment manager is set when the add is queued and
     * cleared once the fragment is removed.
     */
    @Suppress("DEPRECATION")
    private fun isInFragmentManager() = fragmentManager != null
}
