/*
 * Holds one address record that is decoded from JSON and passed between Android components as a
 * Parcelable. is_default keeps the raw JSON value, and getIsDefault turns it into 0 or 1.
 * isSelected is kept out of JSON but is written to the parcel.
 */
package com.renvanex.router.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

/**
 * address_id : 3
 * name : string
 * phone : string
 * is_default : 1
 */
@JsonClass(generateAdapter = true)
data class Address(
    var address: String? = null,
    var address_id: Int? = null,
    var name: String? = null,
    var phone: String? = null,
    var is_default: Any? = null,
    @Transient var isSelected: Boolean = false
) : Parcelable {

    /**
     * Only the string values "true" and "1" and a number equal to 1 give 1. Every other value,
     * including null, gives 0.
     */
    fun getIsDefault(): Int {
        return when(is_default){
            "true","1" ->{
                1
            }
            "false"->{
                0
            }
            is Number ->{
                // The value is compared as a Double, so 1, 1L and 1.0 give 1, while 1.5 gives 0.
                if ((is_default as Number).toDouble() == 1.0) 1 else 0
            }
            else ->{
                0
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(address)
        // A flag Int comes before the id so that null survives the round trip: null writes just 0,
        // and an id of 7 writes 1 then 7.
        if (address_id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            address_id?.let { writeInt(it) }
        }
        writeString(name)
        writeString(phone)
        // writeValue tags the value's type so that readValue can rebuild it. It throws for types
        // Parcel does not support.
        writeValue(is_default)
        writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address = with(parcel) {
            // Arguments are evaluated left to right, so the reads run in exactly the order
            // writeToParcel wrote them.
            return Address(
                readString(),
                if (readInt() == 0) null else readInt(),
                readString(),
                readString(),
                readValue(Address::class.java.classLoader),
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }

    }
}
