/*
 * Describes a club tag read from JSON and passed as a Parcelable, and maps its tag_super flag to a
 * string resource for display.
 */
package com.renvanex.readingclub.bean

import android.os.Parcelable
import com.renvanex.readingclub.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TagBean(
    var tag_club_id: Int? = 0,
    var tag_id: Int? = 0,
    var tag_name: String? = null,
    var tag_super: Boolean? = false,
    @Json(name = "super") var type: Int? = 0,
) : Parcelable {

    /**
     * tag_super true gives the manager-only text; false or null gives the all-can-use text. The
     * type field is not read here.
     */
    val typeDetail: Int
        get() = if (tag_super == true) {
            R.string.club_tag_only_manager_user
        } else {
            R.string.club_tag_all_can_use
        }

}
