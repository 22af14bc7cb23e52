/*
 * Request states: one shared STARTING object, SUCCESS with typed data, ERROR with message text.
 */
package com.renvanex.base.utils

import java.io.Serializable

//请求结果
sealed class ResultStateData: Serializable {

    object STARTING : ResultStateData()

    data class SUCCESS<out T>(val data: T) : ResultStateData()

    data class ERROR(val msg:String) : ResultStateData()
}
