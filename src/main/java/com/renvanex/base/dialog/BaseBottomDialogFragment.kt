/*
 * Gives bottom sheets a data-binding base. onCreate applies the shared bottom-dialog style.
 * onCreateView inflates the subclass's layout into binding, sets the shared background drawable on
 * the root, and then calls initView. A dismiss listener, if one was set, is called after the
 * framework handles dismissal.
 */
package com.renvanex.base.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.renvanex.base.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomDialogFragment<Binding : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Stays unset until onCreateView runs, so code that may run earlier should check isInitialized
     * first.
     */
    protected lateinit var binding: Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonBottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.root.setBackgroundResource(R.drawable.base_shape_bottom_dialog_background)
        // Runs after binding is assigned and before the root is returned, so overrides can use
        // binding here.
        initView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected open fun initView() {

    }

    /**
     * Lets subclasses avoid the exception thrown when reading a lateinit before it is assigned.
     */
    protected val isInitialized get() = this::binding.isInitialized

    private var listener: DialogInterface.OnDismissListener? = null

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        this.listener = listener
    }

    /**
     * Only one listener is kept, so a later setOnDismissListener call replaces the earlier one;
     * with none set, only the framework handling runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss(dialog)
    }
}
