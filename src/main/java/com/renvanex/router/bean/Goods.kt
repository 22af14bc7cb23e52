/*
 * Goods holds one goods record that a Moshi-generated adapter decodes from JSON, and it passes
 * between Android components through a hand-written Parcel format. priceRange builds a display
 * price from either the record's own price string or a min-max range over its spec list.
 * writeToParcel and Creator.createFromParcel must stay in lockstep: every field is written and
 * read in constructor order. Nullable numbers carry a 0/1 presence flag before the value, and the
 * two nested lists carry a flag, a size and then each element's own parcel data. Android reaches
 * Creator through the static CREATOR field.
 */
package com.renvanex.router.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goods(
        // 公共属性
        @Json(name = "banner_imgs")
        var bannerImgs: List<String>? = null,
        @Json(name = "book_id")
        var bookId: Int? = null,
        @Json(name = "club_id")
        var clubId: Int? = null,
        @Json(name = "cover_img")
        var coverImg: String? = null,
        @Json(name = "desc_img")
        var descImg: List<String>? = null,
        @Json(name = "created_at")
        var createdAt: String? = null,
        @Json(name = "deleted_at")
        var deletedAt: String? = null,
        @Json(name = "free_mail")
        var freeMail: Int? = null,
        var goods_code: Long? = 0,
        @Json(name = "goods_id")
        var goodsId: Int? = null,
        @Json(name = "is_club")
        var isClub: Int? = null,
        @Json(name = "live_id")
        var liveId: Int? = 0,
        @Json(name = "mail_fee")
        var mailFee: Float? = 0.0f,
        @Json(name = "is_mail_fee")
        var isMailFee: Boolean? = false,
        @Json(name = "name")
        var name: String? = null,
        @Json(name = "num")
        var num: Int? = null,
        // 单一属性
        @Json(name = "price")
        var price: String? = null,
        @Json(name = "total_price")
        var totalPrice: Float? = null,//购买总金额
        @Json(name = "profile")
        var profile: String? = null,
        @Json(name = "status")
        var status: Int? = null,
        @Json(name = "type")
        var type: String? = null,
        @Json(name = "uid")
        var uid: Int? = null,
        @Json(name = "updated_at")
        var updatedAt: String? = null,
        // 俱乐部属性信息
        @Json(name = "club_content")
        var clubContent: String?,
        @Json(name = "club_name")
        var clubName: String?,
        @Json(name = "club_profile")
        var clubProfile: String?,
        @Json(name = "club_cover_img")
        var clubCoverImg: String?,
        @Json(name = "club_p_uid")
        var clubSpeakerList: List<UserInfo>? = null,
        // 多属性
        @Json(name = "goods_sku_specs")
        var skuSpecList: List<GoodsSpec>? = null, //多属性List
        // 电子书属性信息
        @Json(name = "book_publish_house")
        var bookPress: String?,
        @Json(name = "book_name")
        var bookName: String?,
        @Json(name = "book_content")
        var bookContent: String?,
        @Json(name = "book_author")
        var bookAuthor: String?,
        @Json(name = "book_cover_img")
        var bookCoverImg: String?,
        @Json(name = "book_ibsm")
        var bookIBSM: String?,
        // 购物车相关属性
        @Json(name = "good_info")
        var good_info: String? = "",
        @Json(name = "is_in_cargo")
        var cartGoodsCount: Int? = 0,//商品是否已经添加至购物车
        var cargo_id: String? = null,//购物车id
        @Json(name = "detail_url")
        var detail_url: String? = "",
        var organization_name: String? = ""//	机构名称

) : Parcelable {

    // 如果是单属性直接取价格，如果是属性列表 会解析成区间
    val priceRange: String
        get() {
            // A non-null price wins even when skuSpecList is also set, so a record carrying both
            // shows only price.
            if (price != null) {
                return price!!
            }
            // The first spec with a non-null price sets both bounds at once, so after the loop
            // they are either both null or both non-null.
            var minPrice: String? = null
            var maxPrice: String? = null

            // Prices are compared as numbers, so specs priced 9 and 10 give "9-10".
            for (goodsSpec in skuSpecList.orEmpty()) {
                val price = goodsSpec.specs_price
                if (price != null) {
                    if (minPrice == null || minPrice.toDouble() > price.toDouble()) {
                        minPrice = price
                    }
                    if (maxPrice == null || maxPrice.toDouble() < price.toDouble()) {
                        maxPrice = price
                    }
                }
            }

            // Specs priced "12.5", "8" and "20" give min "8" and max "20", returned as "8-20". A
            // single spec "5" gives equal bounds and returns just "5". An empty or null list, or
            // one with only null prices, returns "".
            if (minPrice != null) {
                if (maxPrice != null && minPrice != maxPrice) {
                    minPrice = "$minPrice-$maxPrice"
                }
            } else if (maxPrice == null) {
                minPrice = ""
            } else {
                minPrice = maxPrice
            }
            return minPrice!!
        }

    // Zero declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable Int, Long, Float and Boolean fields are written as a 0 flag for null, or a 1 flag
    // followed by the value, so a null stays distinct from a 0 after the round trip. A Boolean is
    // stored as int 1 or 0. Strings and string lists go through writeString and writeStringList,
    // which record null themselves.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(this.bannerImgs)
        if (this.bookId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.bookId!!)
        }
        if (this.clubId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.clubId!!)
        }
        dest.writeString(this.coverImg)
        dest.writeStringList(this.descImg)
        dest.writeString(this.createdAt)
        dest.writeString(this.deletedAt)
        if (this.freeMail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.freeMail!!)
        }
        // goods_code is the only field written with writeLong, so the reader must use readLong at
        // this position.
        if (this.goods_code == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(this.goods_code!!)
        }
        if (this.goodsId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.goodsId!!)
        }
        if (this.isClub == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.isClub!!)
        }
        if (this.liveId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.liveId!!)
        }
        if (this.mailFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(this.mailFee!!)
        }
        if (this.isMailFee == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.isMailFee!!) 1 else 0)
        }
        dest.writeString(this.name)
        if (this.num == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.num!!)
        }
        dest.writeString(this.price)
        if (this.totalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(this.totalPrice!!)
        }
        dest.writeString(this.profile)
        if (this.status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.status!!)
        }
        dest.writeString(this.type)
        if (this.uid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.uid!!)
        }
        dest.writeString(this.updatedAt)
        dest.writeString(this.clubContent)
        dest.writeString(this.clubName)
        dest.writeString(this.clubProfile)
        dest.writeString(this.clubCoverImg)
        // The size goes first so the reader knows how many UserInfo records to read back. Each
        // speaker then writes itself into the same parcel with the same flags.
        if (this.clubSpeakerList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.clubSpeakerList!!.size)
            for (userInfo in this.clubSpeakerList!!) {
                userInfo.writeToParcel(dest, flags)
            }
        }
        // Same layout as the speaker list: flag, size, then each GoodsSpec's own data.
        if (this.skuSpecList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.skuSpecList!!.size)
            for (goodsSpec in this.skuSpecList!!) {
                goodsSpec.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this.bookPress)
        dest.writeString(this.bookName)
        dest.writeString(this.bookContent)
        dest.writeString(this.bookAuthor)
        dest.writeString(this.bookCoverImg)
        dest.writeString(this.bookIBSM)
        // These cart fields come last, so any field appended here must also be read at the same
        // position at the end of createFromParcel.
        dest.writeString(this.good_info)
        if (this.cartGoodsCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.cartGoodsCount!!)
        }
        dest.writeString(this.cargo_id)
        dest.writeString(this.detail_url)
        dest.writeString(this.organization_name)
    }

    // Reads values back in exactly the order writeToParcel wrote them. A single step out of order
    // shifts every later read and yields mismatched values.
    class Creator : Parcelable.Creator<Goods> {
        override fun createFromParcel(source: Parcel): Goods {
            // createStringArrayList returns null when the writer stored a null list.
            val bannerImgs = source.createStringArrayList()
            // The first readInt consumes the presence flag, and the value itself is read only when
            // that flag is nonzero.
            val bookId = if (source.readInt() == 0) null else source
                    .readInt()
            val clubId = if (source.readInt() == 0) null else source
                    .readInt()
            val coverImg = source.readString()
            val descImg = source.createStringArrayList()
            val createdAt = source.readString()
            val deletedAt = source.readString()
            val freeMail = if (source.readInt() == 0) null else source
                    .readInt()
            val goods_code = if (source.readInt() == 0) null else source
                    .readLong()
            val goodsId = if (source.readInt() == 0) null else source
                    .readInt()
            val isClub = if (source.readInt() == 0) null else source
                    .readInt()
            val liveId = if (source.readInt() == 0) null else source
                    .readInt()
            val mailFee = if (source.readInt() == 0) null else source
                    .readFloat()
            // The stored int is turned back into a Boolean, with any nonzero value read as true.
            val isMailFee = if (source.readInt() == 0) null else source
                    .readInt() != 0
            val name = source.readString()
            val num = if (source.readInt() == 0) null else source
                    .readInt()
            val price = source.readString()
            val totalPrice = if (source.readInt() == 0) null else source
                    .readFloat()
            val profile = source.readString()
            val status = if (source.readInt() == 0) null else source
                    .readInt()
            val type = source.readString()
            val uid = if (source.readInt() == 0) null else source
                    .readInt()
            val updatedAt = source.readString()
            val clubContent = source.readString()
            val clubName = source.readString()
            val clubProfile = source.readString()
            val clubCoverImg = source.readString()
            // The size read after the flag sets the ArrayList's initial capacity and the loop
            // count. Each UserInfo is rebuilt through its own CREATOR from the current parcel
            // position.
            val clubSpeakerList: ArrayList<UserInfo>? =
                    if (source.readInt() == 0) null else {
                        val `in` = source.readInt()
                        val tmpClubSpeakerList = ArrayList<UserInfo>(`in`)
                        for (i in 0 until `in`) {
                            tmpClubSpeakerList.add(UserInfo.CREATOR.createFromParcel(source))
                        }
                        tmpClubSpeakerList
                    }
            // GoodsSpec's creator is looked up through kotlinx.parcelize's parcelableCreator
            // rather than a direct CREATOR reference, and elements are read back in the order they
            // were written.
            val skuSpecList: ArrayList<GoodsSpec>? =if (source.readInt() == 0) null else {
                        val `in` = source.readInt()
                        val tmpSkuSpecList = ArrayList<GoodsSpec>(`in`)
                        for (i in 0 until `in`) {
                            tmpSkuSpecList.add(parcelableCreator<GoodsSpec>().createFromParcel(source))
                        }
                        tmpSkuSpecList
                    }
            val bookPress = source.readString()
            val bookName = source.readString()
            val bookContent = source.readString()
            val bookAuthor = source.readString()
            val bookCoverImg = source.readString()
            val bookIBSM = source.readString()
            val good_info = source.readString()
            val cartGoodsCount = if (source.readInt() == 0) null else source
                    .readInt()
            val cargo_id = source.readString()
            val detail_url = source.readString()
            val organization_name = source.readString()
            // Arguments are positional, so they must follow the constructor's declaration order,
            // which is also the parcel order.
            return Goods(
                    bannerImgs, bookId, clubId, coverImg, descImg, createdAt, deletedAt,
                    freeMail, goods_code, goodsId, isClub, liveId, mailFee, isMailFee,
                    name, num, price, totalPrice, profile, status, type, uid, updatedAt,
                    clubContent, clubName, clubProfile, clubCoverImg, clubSpeakerList,
                    skuSpecList, bookPress, bookName, bookContent, bookAuthor, bookCoverImg,
                    bookIBSM, good_info, cartGoodsCount, cargo_id, detail_url, organization_name
            )
        }

        /**
         * Android calls this to size arrays of Goods, and every slot starts null.
         */
        override fun newArray(size: Int): Array<Goods?> {
            return arrayOfNulls(size)
        }

    }

    // @JvmField exposes CREATOR as a plain static field on Goods, which is where Android's Parcel
    // code looks for the creator.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Goods> = Creator()
    }
}
