/*
 * Moshi-parsed like-notification entry that also acts as a multi-type list item through itemType
 * and can travel in a Parcel. writeToParcel puts an int flag before each nullable field (0 for
 * null, 1 for present), then the list size and each UserInfo, then itemType.
 * Creator.createFromParcel reads the same values back in exactly that order, so any change to one
 * side must be mirrored in the other.
 */
package com.renvanex.user.bean

import android.os.Parcel
import android.os.Parcelable
import com.renvanex.router.bean.UserInfo
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 点赞等消息
 */
@JsonClass(generateAdapter = true)
data class GiveLikeMessageNotification(
    @Json(name = "click_info")
    var clickInfo: MessageNotification? = null,
    @Json(name = "user_info")
    var userInfoList: List<UserInfo>? = null,
    override var itemType: Int = 0
) : MultiItemEntity, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (clickInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Delegates to MessageNotification's own parceling, which is read back through
            // MessageNotification.CREATOR, so the two must stay symmetric.
            clickInfo!!.writeToParcel(parcel, flags)
        }
        if (userInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the reader knows how many to read; for two
            // users the parcel gets 1, 2, then two parcelables.
            parcel.writeInt(userInfoList!!.size)
            for (userInfo in userInfoList!!) {
                parcel.writeParcelable(userInfo, flags)
            }
        }
        parcel.writeInt(itemType)
    }

    class Creator : Parcelable.Creator<GiveLikeMessageNotification> {
        override fun createFromParcel(parcel: Parcel): GiveLikeMessageNotification {
            return GiveLikeMessageNotification(
                clickInfo = if (parcel.readInt() == 0) {
                    null
                } else {
                    MessageNotification.CREATOR.createFromParcel(parcel)
                },
                userInfoList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    @Suppress("UNCHECKED_CAST")
                    List(size) {
                        // Resolves UserInfo with this class's class loader.
                        parcel.readParcelable<UserInfo>(GiveLikeMessageNotification::class.java.classLoader)
                    } as List<UserInfo>
                },
                itemType = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GiveLikeMessageNotification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiveLikeMessageNotification> = Creator()
    }
}
