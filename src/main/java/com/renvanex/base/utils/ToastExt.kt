package com.renvanex.base.utils

import android.widget.Toast

/**
 * Shows [msg] as a toast, as the String.toast extension does, for callers that pass the text.
 */
fun toast(msg: String?, duration: Int = Toast.LENGTH_SHORT) = ToastUtil.show(msg, duration)
