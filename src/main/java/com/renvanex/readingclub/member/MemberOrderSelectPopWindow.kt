/*
 * Shows a popup with three member sort choices; tapping one hands its MemberOrderBy value to
 * onClick and then dismisses the window. The popup is sized to its inflated layout's own measured
 * width and height.
 */
package com.renvanex.readingclub.member

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import android.widget.TextView
import com.renvanex.readingclub.R

class MemberOrderSelectPopWindow(context: Context?, onClick: (Int) -> Unit) : PopupWindow(context) {
    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.club_member_order_popwindow, null, false)
        // Each listener calls onClick before dismiss, so the caller gets the chosen order while
        // the popup is still showing.
        view.findViewById<TextView>(R.id.orderByAddPositive).setOnClickListener {
            onClick.invoke(MemberOrderBy.OrderByAddPositive)
            dismiss()
        }
        view.findViewById<TextView>(R.id.orderByAddReverse).setOnClickListener {
            onClick.invoke(MemberOrderBy.OrderByAddReverse)
            dismiss()
        }
        view.findViewById<TextView>(R.id.orderByLoginReverse).setOnClickListener {
            onClick.invoke(MemberOrderBy.OrderByLoginReverse)
            dismiss()
        }

        // Both specs of 0 mean UNSPECIFIED, so the view reports its natural size before it is
        // attached.
        view.measure(0,0)
        this.width = view.measuredWidth
        this.height = view.measuredHeight
        // Touches outside close the popup, and being focusable lets it take key events such as
        // back.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = view
    }
}
