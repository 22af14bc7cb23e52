/*
 * Fills login text views. One function writes the SMS hint string and appends the phone number in
 * the activated colour. The other shows or hides an error message and swaps the visibility of an
 * optional companion view.
 */
package com.renvanex.user.login

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.renvanex.base.utils.StringUtil
import com.renvanex.user.R

class LoginViewHelper(private var context: Context) {

    fun initPhoneNumberHintView(view: AppCompatTextView, phoneNumber: String) {
        // Setting the resource first replaces old text, so repeated calls don't stack numbers.
        view.setText(R.string.user_send_sms_to_number)
        val phoneSpanText = SpannableString(phoneNumber)
        // The span covers the whole number, from 0 to its length.
        phoneSpanText.setSpan(
            ForegroundColorSpan(
                context.resources
                    .getColor(R.color.colorControlActivated)
            ), 0, phoneSpanText.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        view.append(phoneSpanText)
    }

    fun initErrorHintText(view: AppCompatTextView, msg: String?,otherView:AppCompatTextView? = null) {
        // Uses INVISIBLE rather than GONE, so whichever view is hidden keeps its layout space.
        if (StringUtil.isNonNull(msg)) {
            view.text = msg
            view.visibility = View.VISIBLE
            otherView?.visibility = View.INVISIBLE
        } else {
            view.visibility = View.INVISIBLE
            otherView?.visibility = View.VISIBLE
        }
    }
}
