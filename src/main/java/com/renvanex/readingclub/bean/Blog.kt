/*
 * Blog holds one club post's fields and carries them across Android parcels in a hand-written
 * format. writeToParcel emits the fields in constructor order, and the nested Creator reads them
 * back in exactly that order, so adding, removing or reordering a field means changing both sides
 * together. Each nullable number or flag goes out as a presence marker (1 present, 0 null)
 * followed by its value, and lists add a count before their elements. The CREATOR field exposes
 * Creator to the Android runtime.
 */
package com.renvanex.readingclub.bean

import android.os.Parcel
import android.os.Parcelable
import com.renvanex.router.bean.UserInfo
import kotlinx.parcelize.parcelableCreator

/**
 * Numeric fields default to 0 and flags to false rather than null, so a freshly built Blog writes
 * every one of their presence markers as 1; only lists, strings and user_info start as null.
 */
data class Blog(
    var blog_club_id: Int? = 0,
    var blog_content: String? = null,
    var blog_id: Int? = 0,
    var blog_img_url: List<String>? = null,
    var blog_is_own_click: Boolean? = false,
    var blog_click: Int? = 0,
    var blog_reply: Int? = 0,
    var blog_selected: Boolean? = false,
    var blog_top: Boolean? = false,
    var blog_share: Int? = 0,
    var blog_status: Int? = 0,
    var blog_tag_info: List<TagBean>? = null,
    var blog_type: Int? = 0,
    var user_blog_record: List<ReplyRecord>? = null,
    var user_info: UserInfo? = null,
    var blog_created_at: String? = null,
    var blog_p_uid: Boolean? = false,
    var blog_club_mange: Boolean? = false
) : Parcelable {
    /**
     * Returning 0 flags no special contents, such as file descriptors, among the written fields.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: blog_club_id = 5 writes the ints 1 then 5, while null writes a single 0, so the
        // reader must check the marker before reading any value.
        blog_club_id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(blog_content)
        blog_id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeStringList(blog_img_url)
        // Booleans are stored as ints after a presence marker of 1: true becomes 1 and false
        // becomes 0.
        blog_is_own_click?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        blog_click?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        blog_reply?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        blog_selected?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        blog_top?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        blog_share?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        blog_status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // An empty list writes 1 and then a size of 0 with no elements, so it reads back as an
        // empty list, not null; each TagBean writes its own fields inline.
        blog_tag_info?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (tagBean in it) {
                tagBean.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        blog_type?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        user_blog_record?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (replyRecord in it) {
                replyRecord.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        // writeParcelable also records the class of user_info, so the reader can rebuild the right
        // type.
        parcel.writeParcelable(user_info, flags)
        parcel.writeString(blog_created_at)
        blog_p_uid?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        blog_club_mange?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<Blog> {
        /**
         * Each readInt consumes the next value in the order writeToParcel produced them; a marker
         * of 0 yields null without reading a value.
         */
        override fun createFromParcel(parcel: Parcel): Blog {
            return Blog(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // The size comes before the elements, so this loop reads exactly as many
                    // TagBeans as were written.
                    val size = parcel.readInt()
                    val tagBeans = ArrayList<TagBean>(size)
                    for (i in 0 until size) {
                        // parcelableCreator returns TagBean's creator, which reads one element's
                        // fields from the parcel's current position.
                        tagBeans.add(parcelableCreator<TagBean>().createFromParcel(parcel))
                    }
                    tagBeans
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val replyRecords = ArrayList<ReplyRecord>(size)
                    for (i in 0 until size) {
                        replyRecords.add(parcelableCreator<ReplyRecord>().createFromParcel(parcel))
                    }
                    replyRecords
                },
                parcel.readParcelable(Blog::class.java.classLoader),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate.
         */
        override fun newArray(size: Int): Array<Blog?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Blog> = Creator()
    }
}
