package com.renvanex.network

/**
 * 接口返回的 Result 类
 * @property code Int    1200 表示正常状态  1500 表示错误状态  1503 表示 Token 过期 需要重新登录
 * @property msg String
 * @property data T
 */
data class ResultData<T>(
    var code: Int = ResultCode.SUCCESS,
    var msg: String = "Success",
    var data: T? = null,
)
