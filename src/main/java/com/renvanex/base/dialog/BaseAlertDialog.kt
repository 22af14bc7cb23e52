/*
 * Shows a centered alert dialog built on DialogFragment. The setters and the companion create
 * factories only store the title, message, button texts, colors and listeners in fields.
 * onCreateView later copies those fields into the inflated layout. Setters must therefore be
 * called before the view is created, and any text still null hides its view. create wraps each
 * optional lambda in DefaultOnClickListener, which dismisses the dialog by default, and show
 * prints any exception from the fragment transaction instead of throwing it.
 */
package com.renvanex.base.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.renvanex.base.R
import com.renvanex.base.application.BaseApplication
import com.renvanex.base.databinding.BaseLayoutAlertDialogBinding

class BaseAlertDialog : DialogFragment() {

    /**
     * Assigned in onCreateView, so it is null before the view exists.
     */
    private var binding: BaseLayoutAlertDialogBinding? = null

    private var mTitle: CharSequence? = null
    private var mMessage: CharSequence? = null
    private var mPositiveButtonText: CharSequence? = null
    private var mNegativeButtonText: CharSequence? = null
    private var mPositiveButtonListener: DialogInterface.OnClickListener? = null
    private var mNegativeButtonListener: DialogInterface.OnClickListener? = null

    /**
     * Null keeps the layout's color. A color is applied only when the matching button text is also
     * set.
     */
    private var mPositiveButtonTextColor: Int? = null
    private var mNegativeButtonTextColor: Int? = null
    private var maxLine:Int=0
    fun setMaxLine(lines:Int){
        maxLine=lines
    }
    /**
     * Read once in onCreateView, so changes after the view is created have no effect.
     */
    private var mMessageGravity = Gravity.CENTER

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            // The window exists by onStart, so its size can be set here. The width is 80% of the
            // screen, for example 1080 px * 0.80 = 864 px, and the height wraps the content.
            window.setLayout((resources.displayMetrics.widthPixels * 0.80).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature has to be requested before the content view is attached. The
        // transparent background stops the window drawing its default frame behind the layout.
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        val inflate = inflater.inflate(R.layout.base_layout_alert_dialog, container, false)
        binding = BaseLayoutAlertDialogBinding.bind(inflate)
        binding?.apply {
            // The text is still assigned below, so a null title clears the view as well as hiding
            // it.
            if (mTitle == null) {
                titleView.visibility = View.GONE
            }
            // Fake bold makes the paint draw the title heavier without needing a bold typeface.
            titleView.paint.isFakeBoldText=true
            titleView.text = mTitle
            titleView.paint.isFakeBoldText=true
            if (mMessage == null) {
                messageView.visibility = View.GONE
            }
            messageView.gravity = mMessageGravity
            messageView.text = mMessage
            // Lets a long message scroll inside the TextView when its height is limited.
            messageView.movementMethod= ScrollingMovementMethod.getInstance()
            if (mNegativeButtonText == null) {
                negativeButton.visibility = View.GONE
            } else {
                if (mNegativeButtonTextColor != null) {
                    // The !! is needed because Kotlin will not smart-cast a mutable property, even
                    // right after a null check.
                    negativeButton.setTextColor(this@BaseAlertDialog.mNegativeButtonTextColor!!)
                }
            }
            negativeButton.text = mNegativeButtonText
            // The handler is attached even to a hidden button. It does not dismiss anything
            // itself; it passes the fragment's dialog, which may be null, and BUTTON_NEGATIVE to
            // the stored listener.
            negativeButton.setOnClickListener {
                mNegativeButtonListener?.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
            }

            if (mPositiveButtonText == null) {
                positiveButton.visibility = View.GONE
            } else {
                if (mPositiveButtonTextColor != null) {
                    positiveButton.setTextColor(this@BaseAlertDialog.mPositiveButtonTextColor!!)
                }
            }
            positiveButton.text = mPositiveButtonText
            positiveButton.setOnClickListener {
                mPositiveButtonListener?.onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            }
        }
        return inflate
    }

    fun setTitle(@StringRes id: Int) {
        // The string is resolved at once through BaseApplication.instance rather than through the
        // fragment's context, so this works before the fragment is attached.
        mTitle = BaseApplication.instance.getString(id)
    }

    fun setMessage(@StringRes id: Int) {
        mMessage = BaseApplication.instance.getString(id)
    }

    fun setMessageGravity(gravity: Int) {
        mMessageGravity = gravity
    }

    fun setPositiveButton(
        @StringRes
        textId: Int, listener: DialogInterface.OnClickListener?
    ) {
        mPositiveButtonText = BaseApplication.instance.getString(textId)
        mPositiveButtonListener = listener
    }

    fun setPositiveButtonTextColor(@ColorInt color: Int) {
        this.mPositiveButtonTextColor = color;
    }

    fun setNegativeButton(
        @StringRes
        textId: Int, listener: DialogInterface.OnClickListener?
    ) {
        mNegativeButtonText = BaseApplication.instance.getString(textId)
        mNegativeButtonListener = listener
    }

    fun setNegativeButtonTextColor(@ColorInt color: Int) {
        this.mNegativeButtonTextColor = color;
    }

    fun setTitle(title: String) {
        mTitle = title
    }

    fun setMessage(message: String) {
        mMessage = message
    }

    fun setPositiveButton(positiveText: String, listener: DialogInterface.OnClickListener?) {
        mPositiveButtonText = positiveText
        mPositiveButtonListener = listener
    }

    fun setNegativeButton(negativeText: String, listener: DialogInterface.OnClickListener?) {
        mNegativeButtonText = negativeText
        mNegativeButtonListener = listener
    }


    companion object {
        /**
         * The messageId default of -1 makes getString return null, which hides the message. The
         * title, negative and positive ids go through !!, so an id of 0 or below for any of them
         * throws NullPointerException. For example, create(titleId) gives a title with Cancel and
         * OK buttons, both of which dismiss.
         */
        fun create(
            @StringRes titleId: Int,
            @StringRes messageId: Int = -1,
            @StringRes negativeId: Int = android.R.string.cancel,
            negativeListener: ((BaseAlertDialog) -> Unit)? = null,
            @StringRes positiveId: Int = android.R.string.ok,
            positiveListener: ((BaseAlertDialog) -> Unit)? = null
        ): BaseAlertDialog {
            val context = BaseApplication.instance
            return create(
                getString(titleId, context)!!,
                getString(messageId, context),
                getString(negativeId, context)!!,
                negativeListener,
                getString(positiveId, context)!!,
                positiveListener
            )
        }

        /**
         * An empty title, a null or empty message, or a null or empty negativeText leaves that
         * part unset, which hides it. positiveText is non-null, so only an empty string drops the
         * positive button.
         */
        fun create(
            title: String,
            message: String? = null,
            negativeText: String? = BaseApplication.instance.getString(android.R.string.cancel),
            negativeListener: ((BaseAlertDialog) -> Unit)? = null,
            positiveText: String = BaseApplication.instance.getString(android.R.string.ok),
            positiveListener: ((BaseAlertDialog) -> Unit)? = null
        ): BaseAlertDialog {
            val alertDialog = BaseAlertDialog()

            if (title.isNotEmpty()) {
                alertDialog.setTitle(title)
            }
            if (!message.isNullOrEmpty()) {
                alertDialog.setMessage(message)
            }

            if (!negativeText.isNullOrEmpty()) {
                alertDialog.setNegativeButton(
                    negativeText, DefaultOnClickListener(
                        alertDialog,
                        negativeListener ?: { alertDialog.dismissAllowingStateLoss() })
                )
            }

            if (positiveText.isNotEmpty()) {
                alertDialog.setPositiveButton(
                    positiveText, DefaultOnClickListener(
                        alertDialog,
                        positiveListener ?: { alertDialog.dismissAllowingStateLoss() })
                )
            }
            return alertDialog
        }

        /**
         * Valid resource ids are positive, so 0 and the -1 default both mean "absent" and map to
         * null.
         */
        private fun getString(@StringRes stringRes: Int, context: Context): String? {
            return if (stringRes > 0) context.getString(stringRes) else null
        }
    }

    /**
     * super.show commits a fragment transaction. Any exception it throws, such as
     * IllegalStateException after the host has saved its state, is printed, and the dialog is
     * simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Adapts a lambda that takes the fragment into DialogInterface.OnClickListener. It ignores the
     * incoming dialog and the which argument.
     */
    class DefaultOnClickListener(
        private val alertDialog: BaseAlertDialog,
        private val listener: ((BaseAlertDialog) -> Unit)?
    ) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            listener?.invoke(alertDialog)
        }
    }


    /**
     * Returns true only while the fragment's Dialog exists and is visible. It returns false before
     * the dialog is created and after it is destroyed.
     */
    fun isDialogFragmentShowing(): Boolean {
        return dialog?.isShowing == true
    }
}
