package com.renvanex.base.utils

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.renvanex.base.application.BaseApplication

fun Any.log(tag:String="====oneBookShop====") = Log.d(tag,this.toString())

fun log(msg: String, tag: String) = Log.d(tag, msg)

fun String.toast(duration: Int = Toast.LENGTH_SHORT) = ToastUtil.show(this,duration)

/**
 * Converts this dp value to whole pixels, using the application context when none is given.
 */
fun Float.dp(context: Context = BaseApplication.instance): Int = DisplayUtil.dip2px(context,this)

/** The same conversion in call form, dp(16f), for callers that read it as a function. */
fun dp(value: Float): Int = value.dp()
