/*
 * Moshi-generated model of one home-page banner. Every field is nullable and defaults to null, so
 * JSON with missing keys still parses.
 */
package com.renvanex.live.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Banner(var cover_img: String? = null,
                  var url_link: String? = null,
                  var end_at: String? = null,
                  var is_bner: Int? = null,
                  var profile: String? = null,
                  var room_id: Int? = null,
                  var start_at: String? = null,
                  var status: Int? = null);
