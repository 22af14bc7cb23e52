/*
 * Moshi qualifier that sends a marked value through BooleanAdapter's integer-to-boolean conversion
 * instead of the plain Boolean adapter.
 */
package com.renvanex.network.moshi.adapter

import com.squareup.moshi.JsonQualifier

@Retention
@JsonQualifier
annotation class BooleanAnnotation
