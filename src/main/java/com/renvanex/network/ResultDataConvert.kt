package com.renvanex.network

/**
 * Wraps a server envelope as a ResponseData (same code/msg/data; a failure code runs
 * ResponseData's failure handling, e.g. the token-expired redirect).
 */
fun <R : ResultData<T>, T> R.convert(): ResponseData<T> = ResponseData(this)
