/*
 * Bookstore holds one store record that Moshi builds from JSON with snake_case keys. It also
 * derives display values from that record: a label prefix, the distance to the device's current
 * position in LocationManager, a 0.5 or 1.0 float chosen by that distance, and cover image strings
 * parsed from a JSON array text. Parcelable is written by hand, so writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order. Each nullable Int in the
 * parcel is preceded by a 0/1 presence flag.
 */
package com.renvanex.bookstore.bean

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.location.CoordinateConverter
import com.amap.api.location.DPoint
import com.renvanex.bookstore.LocationManager
import com.renvanex.bookstore.clock.MarkAdapter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.json.JSONArray

/**
 * When the JSON omits lng or lat, the constructor defaults of "0" apply, so both still parse as
 * numbers in calculateDistance.
 */
@JsonClass(generateAdapter = true)
data class Bookstore(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "uid")
    var uid: Int? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "contacts")
    var contacts: String? = null,
    @Json(name = "lng")
    var lng: String? = "0",
    @Json(name = "lat")
    var lat: String? = "0",
    @Json(name = "address")
    var address: String? = null,
    @Json(name = "info")
    var info: String? = null,
    @Json(name = "cover_img")
    var coverImg: String? = null,
    @Json(name = "mark")
    var mark: Int? = 0,
    @Json(name = "self_mark")
    var selfMark: Int? = 0,
    @Json(name = "is_deleted")
    var isDeleted: Int? = null,
    @Json(name = "details")
    var details: String? = null,
    @Json(name = "created_at")
    var createdAt: String? = null,
    @Json(name = "updated_at")
    var updatedAt: String? = null,
    @Json(name = "distance")
    var distance: String? = null
// 距离
) : Parcelable {

    /**
     * The prefix depends on the shared MarkAdapter.type rather than on this record: type 1 gives
     * the first label and any other value gives the second.
     */
    fun isClockName(): String {
        return if (MarkAdapter.type == 1) {
            "累计打卡: "
        } else {
            "我的打卡: "
        }
    }

    fun infoIsNull(): Boolean {
        return info.isNullOrEmpty()
    }

    /**
     * A device position of exactly (0.0, 0.0) counts as unknown and shows a dash. Otherwise the
     * kilometres are shown to two decimals, so 1.2345 becomes "1.23km".
     */
    fun distanceKm(): String {
        return if (LocationManager.latitude == 0.0 && LocationManager.longitude == 0.0) {
            "距离你：-"
        } else {
            "距离你：${String.format("%.2f", calculateDistance())}km"
        }
    }

    /**
     * Uses the same rules as distanceKm but leaves out the leading label.
     */
    fun distanceKm2(): String {
        return if (LocationManager.latitude == 0.0 && LocationManager.longitude == 0.0) {
            "-"
        } else {
            "${String.format("%.2f", calculateDistance())}km"
        }
    }

    /**
     * A store within 1 km gives 1.0, and a farther store or an unknown position gives 0.5. For
     * example, 0.8 km gives 1.0 and 1.5 km gives 0.5.
     */
    fun isMark(): Float {
        return if (LocationManager.latitude == 0.0 && LocationManager.longitude == 0.0) {
            0.5F
        } else {
            if (calculateDistance() <= 1.00F) {
                1.0F
            } else {
                0.5F
            }
        }
    }

    /**
     * The AMap converter returns the straight-line distance in metres, and dividing by 1000 gives
     * kilometres. lat and lng must be non-null numeric strings, or this throws.
     */
    fun calculateDistance() =
        CoordinateConverter.calculateLineDistance(
            DPoint(lat!!.toDouble(), lng!!.toDouble()),
            DPoint(LocationManager.latitude, LocationManager.longitude)
        ) / 1000F

    /**
     * coverImg is read as JSON array text. The result is its first element, or an empty string
     * when parsing fails or the array is empty.
     */
    fun coverImg(): String {
        return try {
            JSONArray(coverImg).getString(0).toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Elements are added in array order, and any parse failure is swallowed. Invalid or null text
     * therefore yields an empty list.
     */
    fun coverImgList(): List<String> {
        val list = mutableListOf<String>()
        try {
            val jsonArray = JSONArray(coverImg)
            for (i in 0 until jsonArray.length()) {
                list.add(jsonArray.getString(i))
            }
        } catch (e: Exception) {

        }
        return list
    }


    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the wire format that createFromParcel reads back, so any added or moved
     * field needs a matching change there. Parcel has no nullable Int, so null is written as flag
     * 0 and a value as flag 1 followed by the value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(uid!!)
        }
        parcel.writeString(name)
        parcel.writeString(contacts)
        parcel.writeString(lng)
        parcel.writeString(lat)
        parcel.writeString(address)
        parcel.writeString(info)
        parcel.writeString(coverImg)
        if (mark == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mark!!)
        }
        if (selfMark == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selfMark!!)
        }
        if (isDeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDeleted!!)
        }
        parcel.writeString(details)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(distance)
    }

    /**
     * Kotlin evaluates named arguments in the order they are written. Each read therefore consumes
     * the parcel in the same sequence that writeToParcel produced.
     */
    class Creator : Parcelable.Creator<Bookstore> {
        override fun createFromParcel(parcel: Parcel) = Bookstore(
            id = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            uid = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            name = parcel.readString(),
            contacts = parcel.readString(),
            lng = parcel.readString(),
            lat = parcel.readString(),
            address = parcel.readString(),
            info = parcel.readString(),
            coverImg = parcel.readString(),
            mark = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            selfMark = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            isDeleted = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            details = parcel.readString(),
            createdAt = parcel.readString(),
            updatedAt = parcel.readString(),
            distance = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Bookstore>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Bookstore> = Creator()
    }
}
