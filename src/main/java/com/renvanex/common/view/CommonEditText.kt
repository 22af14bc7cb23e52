/*
 * Wraps an EditText in an inflated row with a clear button, a password-visibility toggle and a
 * divider, and configures the inner field from styled attributes read once in the three-argument
 * constructor. initView must run after those attributes are copied into fields, because it applies
 * them to the EditText. One text watcher drives the rest: it shows or hides the clear button and
 * divider, trims input when the view's tag is "phone", and reports to two optional listeners.
 * Callers set those listeners through the setters, and either may be null.
 */
package com.renvanex.common.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton

import androidx.appcompat.widget.LinearLayoutCompat

import com.renvanex.common.R
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

class CommonEditText : LinearLayoutCompat {

    /**
     * Assigned in initView during construction and also returned by getmEditText.
     */
    lateinit var mEditText: EditText

    private lateinit var clearButton: ImageButton

    private lateinit var passwordVisibilityButton: ImageButton

    /**
     * Re-entry guard for the text watcher: it is cleared while afterTextChanged runs, so the
     * setText calls inside formatNumber do not start a second pass.
     */
    private var isListening = true

    private lateinit var divider: View

    private var textChangedListener: OnTextChangedListener? = null

    private var phoneNumberListener: OnPhoneNumberListener? = null

    /**
     * -1 means no length filter is installed; only positive values add one.
     */
    private var maxLength = -1
    /**
     * Defaults to IME_ACTION_NEXT when the attribute is absent, and is always copied onto the
     * field.
     */
    private var imeAction = -1

    private val mPhoneUtil = PhoneNumberUtil.getInstance()

    /**
     * InputType
     */
    private var inputType = InputType.TYPE_CLASS_TEXT/**普通text类型*/

    /**
     * 0 leaves the EditText's own line setting, 1 forces a single line, and anything above 1 gives
     * a fixed multi-line field.
     */
    private var lines = 0

    /**
     * In pixels, from getDimension; 0 keeps the layout's size.
     */
    private var textSize = 0f

    private var hintText: String? = null

    /**
     * Both shorter constructors delegate here with defStyleAttr 0, so attributes are read in one
     * place; the TypedArray is recycled before initView, which uses only the copied fields.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.CommonEditText
        )

        inputType =
            array.getInt(R.styleable.CommonEditText_commonInputType, InputType.TYPE_CLASS_TEXT)
        maxLength = array.getInt(R.styleable.CommonEditText_commonMaxLength, -1)
        lines = array.getInt(R.styleable.CommonEditText_android_lines, 0)
        textSize = array.getDimension(R.styleable.CommonEditText_commonTextSize, 0f)
        hintText = array.getString(R.styleable.CommonEditText_commonHint)
        imeAction = array.getInt(R.styleable.CommonEditText_android_imeOptions, EditorInfo.IME_ACTION_NEXT)
        array.recycle()

        initView()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.common_layout_edit_text, this, true)
        minimumHeight = resources.getDimensionPixelSize(R.dimen.dp_48)
        mEditText = findViewById(R.id.edit_text)
        mEditText.inputType = inputType
        if (textSize > 0) {
            // COMPLEX_UNIT_PX because textSize already holds pixels; a scaled unit would convert
            // it a second time.
            mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        if (lines == 1) {
            mEditText.isSingleLine = true
            mEditText.setLines(lines)
        } else if (lines > 1) {
            mEditText.isSingleLine = false
            // Makes long lines wrap instead of scrolling sideways, as a fixed multi-line field
            // needs.
            mEditText.setHorizontallyScrolling(false)
            mEditText.setLines(lines)
        }
        if (maxLength > 0) {
            // Replaces any filters set by the layout with only this length filter.
            mEditText.filters =
                arrayOf<InputFilter>(
                    LengthFilter(maxLength)
                )
        }
        mEditText.imeOptions  = imeAction
        mEditText.hint = hintText
        clearButton = findViewById(R.id.button_clear)
        passwordVisibilityButton = findViewById(R.id.button_password_visibility)
        divider = findViewById(R.id.divider)
        // Matches a bare password variation or a class combined with a password variation,
        // ignoring flag bits; any other inputType keeps the toggle hidden.
        when {
            inputType == InputType.TYPE_NUMBER_VARIATION_PASSWORD ||
                    inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                    isPasswordInputType(inputType) -> {
                // In password mode the toggle stays visible, while the clear button and divider
                // stay hidden until text appears.
                changeViewVisibility(View.GONE, clearButton, divider)
                mEditText.transformationMethod = PasswordTransformationMethod.getInstance()
                // Selected means the password is shown: the first click unmasks and marks the
                // button selected, and the next click masks again.
                passwordVisibilityButton.setOnClickListener {
                    if (it.isSelected) {
                        mEditText.transformationMethod = PasswordTransformationMethod.getInstance()
                    } else {
                        mEditText.transformationMethod =
                                HideReturnsTransformationMethod.getInstance()
                    }
                    it.isSelected = !it.isSelected
                }
            }
            else -> {
                // Hiding the toggle also keeps the divider hidden later, because afterTextChanged
                // copies the toggle's visibility onto it.
                changeViewVisibility(View.GONE, clearButton, passwordVisibilityButton, divider)
            }

        }
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!isListening) return
                isListening = false
                val number = mEditText.text.toString()
                if (number.isEmpty()) {
                    // INVISIBLE keeps the views' space in the layout, unlike the GONE set during
                    // setup.
                    clearButton.visibility = View.INVISIBLE
                    divider.visibility = View.INVISIBLE
                } else {
                    clearButton.visibility = View.VISIBLE
                    // The divider therefore appears only when the password toggle is visible.
                    divider.visibility = passwordVisibilityButton.visibility
                    // Only a tag equal to "phone" enables trimming; any other tag, or none,
                    // reports every non-empty text as valid.
                    if (tag != null && tag == "phone") {
                        formatNumber(number)
                    } else {
                        phoneNumberListener?.onValidPhoneNumber(number, true)
                    }
                }
                // Fires on every change, including clearing to empty, after visibility has been
                // updated.
                textChangedListener?.onTextChanged(number)
                isListening = true
            }
        })
        // Clearing goes through setText, so the watcher runs and hides the button again.
        clearButton.setOnClickListener {
            mEditText.setText("")
        }
    }

    fun setText(text: String?) {
        mEditText.setText(text)
    }

    fun getmEditText() = mEditText

    /**
     * Checks only the length: "123456789012" becomes "12345678901" with the cursor at 11 and is
     * reported valid, "12345" is reported invalid, and exactly 11 characters are written back with
     * the cursor at the end and reported valid.
     */
    private fun formatNumber(number: String) {
        try {
            //只允许输入11位
            if (number.length > 11) {
                // This setText re-enters the watcher, which returns at once because isListening is
                // false.
                mEditText.setText(number.subSequence(0, 11))
                mEditText.setSelection(11)
                phoneNumberListener?.onValidPhoneNumber(number.substring(0, 11), true)
            } else if (number.length < 11) {
                phoneNumberListener?.onValidPhoneNumber(number, false)
            } else {
                mEditText.setText(number)
                val length = mEditText.getText().toString().length
                mEditText.setSelection(length)
                phoneNumberListener?.onValidPhoneNumber(number, true)
            }
        } catch (e: NumberParseException) {
            phoneNumberListener?.onValidPhoneNumber(number, false)
        }
    }

    private fun changeViewVisibility(visibility: Int, vararg views: View) {
        for (view in views) {
            view.visibility = visibility
        }
    }

    private fun isAnyPasswordInputType(): Boolean {
        return mEditText.inputType.let {
            isPasswordInputType(it) || isVisiblePasswordInputType(it)
        }
    }

    /**
     * Masking drops flag bits but keeps class and variation, so TYPE_CLASS_TEXT or
     * TYPE_TEXT_VARIATION_PASSWORD with TYPE_TEXT_FLAG_NO_SUGGESTIONS still matches.
     */
    private fun isPasswordInputType(inputType: Int): Boolean {
        val variation =
            inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
        return variation == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                || variation == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                || variation == InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
    }

    private fun isVisiblePasswordInputType(inputType: Int): Boolean {
        val variation =
            inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
        return variation == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
    }

    fun setOnPhoneNumberListener(listener: OnPhoneNumberListener?) {
        phoneNumberListener = listener
    }

    fun setOnTextChangedListener(listener: OnTextChangedListener?) {
        textChangedListener = listener
    }

    /**
     * With the phone tag, isValid means exactly 11 characters after trimming; untagged fields
     * always pass true.
     */
    interface OnPhoneNumberListener {
        fun onValidPhoneNumber(phoneNumber: String, isValid: Boolean)
    }

    interface OnTextChangedListener {
        fun onTextChanged(text: String?)
    }
}
