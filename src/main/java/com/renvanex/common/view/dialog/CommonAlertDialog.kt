/*
 * Shows a centred alert dialog that sizes itself to its layout, with a title, text and up to two
 * buttons filled in by setters that each return the dialog for chaining. onCreate sizes the
 * window, inflates the layout from getLayoutId and runs initView, which looks up the views and
 * hides both buttons and the divider. The setters write into those looked-up views, so they take
 * effect only after onCreate has run. Called earlier, they find null views and do nothing. Each
 * button setter reveals its button and recomputes the divider, which appears only when both
 * buttons are visible.
 */
package com.renvanex.common.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import com.renvanex.common.R

open class CommonAlertDialog(context: Context, @StyleRes themeResId: Int) : AlertDialog(context,themeResId) {
    /**
     * Set by initView; they stay null before onCreate, or when the layout lacks the matching id.
     */
    private var negativeButton: View? = null
    private var positiveButton: View? = null
    private var titleView: TextView?=null
    private var contentView: TextView?=null
    private var dividerView: View? = null

    /**
     * Falls back to the library's translucent dialog style.
     */
    constructor(context: Context):this(context, R.style.BaseDialog_TranslucentTheme)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The attributes are changed and written back so that the dialog takes its layout's size
        // and sits in the middle of the screen.
        val param = window?.attributes
        param?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        param?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        param?.gravity = Gravity.CENTER
        window?.attributes = param
        // A touch outside the dialog never closes it; the back key still does unless
        // setDialogCancelable(false) is called.
        setCanceledOnTouchOutside(false)
        setContentView(getLayoutId())
        initView()
    }

    /**
     * A subclass may swap the layout, but it must keep the ids that initView looks up, or the
     * matching setters silently do nothing.
     */
    @LayoutRes
    protected open fun getLayoutId(): Int = R.layout.common_radius_dialog

    protected open fun initView() {
        // Ensures the decor view is installed before looking up views
        window?.decorView
        titleView=findViewById(R.id.title_view)
        contentView=findViewById(R.id.content_view)
        negativeButton =findViewById<View>(R.id.negative_button)
        positiveButton =findViewById<View>(R.id.positive_button)
        dividerView=findViewById(R.id.divider_button)
        // Buttons start hidden, so only the ones passed to setNegativeButton or setPositiveButton
        // appear.
        negativeButton?.visibility=View.GONE
        positiveButton?.visibility=View.GONE
        dividerView?.visibility=View.GONE
    }


    fun setDialogCancelable(cancelable:Boolean):CommonAlertDialog{
        setCancelable(cancelable)
        return this
    }

    fun setDialogTitle(@StringRes titleRes: Int):CommonAlertDialog {
        titleView?.setText(titleRes)
        return this
    }

    fun setDialogContent(content: String):CommonAlertDialog {
        contentView?.setText(content)
        return this
    }

    fun setNegativeButton(@StringRes stringRes: Int, onClick: (() -> Unit)? = null): CommonAlertDialog {
        negativeButton?.let {
            it.visibility=View.VISIBLE
            // Only a Button gets the label; any other view is just shown and made clickable.
            if(it is Button){
                it.setText(stringRes)
            }
            // Dismisses before running the callback; with a null callback, the button only closes
            // the dialog.
            it.setOnClickListener {
                dismiss()
                onClick?.invoke()
            }
        }
        changeUiStatus()
        return this
    }

    open fun setPositiveButton(@StringRes stringRes: Int,onClick: (()->Unit)?=null): CommonAlertDialog {
        positiveButton?.let {
            it.visibility=View.VISIBLE
            if(it is Button){
                it.setText(stringRes)
            }
            it.setOnClickListener {
                dismiss()
                onClick?.invoke()
            }
        }
        changeUiStatus()
        return this
    }

    /**
     * Example: only the positive button set gives a hidden divider; both set give a visible one.
     */
    private fun changeUiStatus() {
        if (isVisible(negativeButton)&& isVisible(positiveButton)){
            dividerView?.visibility=View.VISIBLE
        }else{
            dividerView?.visibility=View.GONE
        }
    }

    /**
     * A null view counts as hidden, so a layout without one of the buttons never shows the
     * divider.
     */
    private fun isVisible(view: View?):Boolean{
       return view!=null&&view.visibility==View.VISIBLE
    }

    /**
     * The setters need the views created in onCreate, so call this early in a chain and set the
     * texts afterwards.
     */
    fun showDialog():CommonAlertDialog{
        show()
        return this
    }
}
