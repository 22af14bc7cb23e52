/*
 * Wraps a tag list with an auth flag read from JSON; auth stays false when absent.
 */
package com.renvanex.readingclub.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagListParent(
     var list: List<TagBean>? = null,

     var auth: Boolean = false
){}
