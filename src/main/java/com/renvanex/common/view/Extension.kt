/*
 * Two view helpers. One links an EditText to a TextView that shows "current/max". A length filter
 * caps both typing and pasting, and the counter refreshes after each edit. The other resolves an
 * ARouter postcard and starts its Activity from a Fragment, so the result returns to that
 * Fragment.
 */
package com.renvanex.common.view

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

fun EditText.bindCounterView(view: TextView, maxCount: Int, listener: ((max: Int, current: Int) -> Unit)? = null) {
    view.text = "${text.length}/$maxCount"
    //设置过滤器 这样无论是输入还是粘贴都不怕
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxCount))
    // The listener is told the starting length once, before any edit. For example, an empty field
    // with maxCount 100 reports (100, 0).
    listener?.invoke(maxCount, text.length)
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val length = s?.length ?: 0
            view.text = "${length}/$maxCount"
            listener?.invoke(maxCount, length)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
    })
}

/**
 * 在 fragment 中通过 ARouter 跳转 Activity 并且拿到返回结果
 */
fun ARouter.fragmentNavigation(fragment: Fragment, postcard: Postcard, requestCode: Int) {
    // completion fills in the postcard's destination class, so it must run before destination is
    // read.
    LogisticsCenter.completion(postcard)
    val intent = Intent(fragment.activity, postcard.destination)
    intent.putExtras(postcard.extras)
    fragment.startActivityForResult(intent, requestCode)
}
