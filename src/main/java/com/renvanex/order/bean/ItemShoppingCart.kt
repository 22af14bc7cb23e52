/*
 * Holds one order with its goods list, filled from JSON by Moshi and also Parcelable so it can be
 * passed between Android components. writeToParcel and Creator.createFromParcel must stay in
 * lockstep: each nullable non-string field is written as an int presence flag (0 for null, 1
 * otherwise) followed by its value, and the reader consumes the same flags in the same order.
 * Adding, removing or reordering a property means changing both sides and the constructor argument
 * order together. The status helpers read order_status and delivery_status using the codes
 * documented on those fields.
 */
package com.renvanex.order.bean

import android.os.Parcel
import android.os.Parcelable
import com.renvanex.router.bean.Goods
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemShoppingCart(
        @Transient var isDisableList: Boolean = false,
        var organization_name: String? = "",
        var title: String? = "",
        var order_id: Long? = 0,
        var room_id: Int? = 0,
        var live_id: Int? = 0,
        var amount_total: Float? = 0f,

        var list: List<Goods>? = null, // 商品列表

        /**
         * 0代付款，1已付款已待放货，7已取消，8成功交易
         */
        var order_status: Int? = -1, // 订单状态

        /**
         * 0未发货，1已发货
         */
        var delivery_status: Int? = -1

) : Parcelable {

    class Creator : Parcelable.Creator<ItemShoppingCart> {
        /**
         * Arguments are positional and follow the write order; organization_name and title carry
         * no flag because writeString encodes null itself.
         */
        override fun createFromParcel(parcel: Parcel): ItemShoppingCart =
                ItemShoppingCart(
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readLong(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readFloat(),
                        if (parcel.readInt() == 0) null else ArrayList<Goods>().apply {
                            // The size written ahead of the elements drives the loop, so a count
                            // of 3 reads exactly three Goods.
                            var count = parcel.readInt()
                            while (count-- > 0) {
                                // The !! throws a NullPointerException if readParcelable returns
                                // null for an element.
                                add(parcel.readParcelable(ItemShoppingCart::class.java.classLoader)!!)
                            }
                        },
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                )

        override fun newArray(size: Int): Array<ItemShoppingCart?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemShoppingCart> = Creator()
    }

    /**
     * True only for status 1 (paid) and 8 (completed); 0, 7, the -1 default, null and unknown
     * codes all give false.
     */
    fun isPayment(): Boolean {
        return order_status == 1 || order_status == 8
    }

    /**
     * delivery_status matters only when order_status is 1, e.g. 1 with delivery 1 gives the
     * shipped text; null or unlisted statuses give an empty string.
     */
    fun getStatusDesc(): String {
        return when (order_status) {
            0 -> "等待买家付款"
            1 -> if (delivery_status == 1) "卖家已发货" else "买家已付款"
            7 -> "订单已取消"
            8 -> "交易成功"
            else -> ""
        }
    }

    /**
     * A null list counts as zero goods.
     */
    fun getGoodsCount(): Int {
        return list?.size ?: 0
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is passed on unchanged to each nested Goods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isDisableList) 1 else 0)
        parcel.writeString(organization_name)
        parcel.writeString(title)
        if (order_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(order_id!!)
        }

        if (room_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(room_id!!)
        }

        if (live_id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(live_id!!)
        }

        if (amount_total == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeFloat(amount_total!!)
        }

        if (list == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            list!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        if (order_status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(order_status!!)
        }

        if (delivery_status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(delivery_status!!)
        }
    }
}
