/*
 * Moshi model of one hot word; every field is nullable and defaults to null.
 */
package com.renvanex.home.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HotWord(
    var id: String? = null,
    var word: String? = null,
    var obscode: Int? = null,
    var url_link: String? = null
)
