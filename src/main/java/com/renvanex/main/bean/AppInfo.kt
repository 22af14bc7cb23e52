/*
 * Holds three app-start values (a first-start flag, the first-start time and the version code) and
 * makes them Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so any added or reordered field must change in both places.
 */
package com.renvanex.main.bean

import android.os.Parcel
import android.os.Parcelable

class AppInfo() : Parcelable {

    constructor(parcel: Parcel) : this() {
        // The boolean travels as a single byte: 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        isFirstStartApp = parcel.readByte() != 0.toByte()
        firstStartAppTime = parcel.readInt()
        versionCode = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isFirstStartApp) 1 else 0)
        parcel.writeInt(firstStartAppTime)
        parcel.writeInt(versionCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppInfo> {
        override fun createFromParcel(parcel: Parcel): AppInfo {
            return AppInfo(parcel)
        }

        override fun newArray(size: Int): Array<AppInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 是否是第一次启动app
     */
    var isFirstStartApp: Boolean = true

    /**
     * 记录第一次启动app的时间
     */
    var firstStartAppTime: Int = 0

    /**
     * 应用的版本号
     */
    var versionCode: Int = -1
}
