/*
 * Extension helpers that parse a JSON string into a reified type, or serialize any value, through
 * one shared Moshi instance.
 */
package com.renvanex.network.moshi

inline fun <reified T> String.fromJson(): T? {
    return MoshiUtil.moshiBuild.adapter<T>(object : TypeToken<T>() {}.type)
        .fromJson(this)
}

fun Any.toJson(): String {
    return MoshiUtil.moshiBuild.adapter<Any>(object : TypeToken<Any>() {}.type).toJson(this) ?: ""
}
