/*
 * Base bottom sheet for pickers. The constructor sets the subclass layout, runs initView, and then
 * wires the layout's ok_button, if it has one, to dismiss the dialog and run the callback given to
 * setOnClickListener.
 */
package com.renvanex.common.view.selector

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.renvanex.common.R
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * 通用选择器Dialog
 */
abstract class CommonBottomDialog : BottomSheetDialog {

    constructor(context: Context) : this(context, R.style.CommonBottomDialogStyle)

    constructor(context: Context, theme: Int) : super(context, theme) {
        // Content must be set before initView so that subclasses can find their views through the
        // window.
        setContentView(getLayoutId())
        initView()
        window?.let {
            val okBtn = it.decorView.findViewById<View>(R.id.ok_button)
            okBtn?.setOnClickListener {
                dismiss()
                onClickOk?.invoke()
            }
        }
    }

    /**
     * 布局id
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * 初始化View
     */
    protected open fun initView() {

    }

    /**
     * 点击确定回调
     */
    protected var onClickOk: (() -> Unit)? = null
    fun setOnClickListener(listener: () -> Unit) {
        onClickOk = listener;
    }



}
