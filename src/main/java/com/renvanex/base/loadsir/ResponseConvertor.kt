/*
 * Maps a ResponseData to the LoadSir callback class whose layout should be shown, with the type
 * given at construction deciding how empty or failed responses appear. A null response always maps
 * to the error layout. A failed response maps to error, except under TYPE_ORDER_CONFIRM, which
 * shows the empty layout.
 */
package com.renvanex.base.loadsir

import com.renvanex.network.ResponseData
import com.renvanex.network.page.PageData
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.Convertor

/**
 * @description 响应数据转换器
 */

class ResponseConvertor(val type: Int = TYPE_ANY) : Convertor<ResponseData<*>>{
    companion object {
        /**
         * 无论是否为空布局都显示自定义布局
         */
        const val TYPE_ANY = -1
        /**
         * 列表空布局，显示无数据
         */
        const val TYPE_LIST = 0
        /**
         * 对象空布局，自动显示失败布局。
         */
        const val TYPE_OBJECT = 1
        /**
         * 分页。分页空布局，自动显示无数据。
         */
        const val TYPE_PAGE = 2
        /**
         * 订单确认页列表样式，成功为列表显示成功，不成功显示自定义为空布局
         */
        const val TYPE_ORDER_CONFIRM = 91
    }

    override fun map(response: ResponseData<*>?): Class<out Callback>? {

        if (response == null) {
            return ErrorCallback::class.java
        }

        if (response.isSuccess()){
            // Null data on a successful response: TYPE_LIST, TYPE_PAGE and TYPE_ORDER_CONFIRM show
            // empty, TYPE_OBJECT shows error, and TYPE_ANY or any unlisted value shows content.
            val data = response.data ?: return when (type) {
                TYPE_LIST -> {
                    EmptyCallback::class.java
                }
                TYPE_OBJECT -> {
                    ErrorCallback::class.java
                }
                TYPE_PAGE, TYPE_ORDER_CONFIRM -> {
                    EmptyCallback::class.java
                }
                else -> {
                    SuccessCallback::class.java
                }
            }
            // With data present, only TYPE_LIST and TYPE_PAGE can still pick the empty layout. For
            // example, TYPE_LIST with an empty List gives EmptyCallback, while a one-element list
            // gives SuccessCallback.
            return when(type) {
                TYPE_LIST -> {
                    // Only an actual empty List counts as empty; non-list data or a non-empty list
                    // is success.
                    if (data is List<*>){
                        if (data.size == 0) {
                            return EmptyCallback::class.java
                        }
                    }
                    SuccessCallback::class.java
                }
                TYPE_OBJECT -> {
                    SuccessCallback::class.java
                }
                // PageData whose hasNoMore() is true maps to empty, and data that is not PageData
                // counts as success.
                TYPE_PAGE -> {
                    // a page without rows shows the empty layout
                    if (data is PageData<*> && data.hasNoMore()) EmptyCallback::class.java else SuccessCallback::class.java
                }
                else -> {
                    SuccessCallback::class.java
                }
            }
        } else {
            return when (type) {
                TYPE_ORDER_CONFIRM -> {
                    EmptyCallback::class.java
                }
                else -> {
                    ErrorCallback::class.java
                }
            }
        }
    }
}
