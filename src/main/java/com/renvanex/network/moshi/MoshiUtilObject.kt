/*
 * The instance is built once, on first access to the object, and shared through moshiBuild. add
 * places BooleanAdapter ahead of Moshi's built-in adapters.
 */
package com.renvanex.network.moshi

import com.renvanex.network.moshi.adapter.BooleanAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The shared Moshi, built like ApiService's: BooleanAdapter for @BooleanAnnotation fields, the
 * reflective Kotlin adapter last so generated and built-in adapters win. (MoshiUtil.kt holds the
 * fromJson/toJson extensions, which compile to MoshiUtilKt.)
 */
object MoshiUtil {
    val moshiBuild: Moshi = Moshi.Builder()
        .add(BooleanAdapter())
        .addLast(KotlinJsonAdapterFactory())
        .build()
}
