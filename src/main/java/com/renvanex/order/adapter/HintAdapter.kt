/*
 * Spinner adapter whose last string is a hint. getCount hides that string, so the dropdown lists
 * only the real entries, and a request for the hint's position yields an invisible row. For ["A",
 * "B", "Pick one"], getCount returns 2 and position 2 is the hint.
 */
package com.renvanex.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils

class HintAdapter(context: Context, resource: Int, objects: List<String>) :
    ArrayAdapter<String>(context, resource, objects) {

    override fun getCount(): Int {
        //最后一项为提示项，不计入数量
        val count = super.getCount()
        // An empty list stays at 0 instead of going to -1.
        return if (count > 0) {
            count - 1
        } else count
    }

    override fun getDropDownView(
        position: Int, convertView: View?,
        parent: ViewGroup,
    ): View {
        // count is the adjusted value, so this position is the hint's index in the list.
        return if (position == count) {
            //提示项不显示
            val textView = LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false)
            val text: TextView = textView.findViewById(android.R.id.text1)
            val dp2px = ConvertUtils.dp2px(10f)
            text.setPadding(
                dp2px, dp2px,
                dp2px, dp2px
            )
            text.height = 0
            text.visibility = View.GONE
            textView
        } else {
            super.getDropDownView(position, convertView, parent)
        }
    }
}
