/*
 * Holds one goods specification as it appears in a shopping cart. It can be read from JSON through
 * a generated Moshi adapter and passed between Android components as a Parcelable.
 */
package com.renvanex.router.bean

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GoodsSpec(
   // 规格库表主键
  val specs_id: Int? = 0,
  // 规格名称
  val specs_name: String? = "",

  // 购物车中规格数量
  val specs_num: Int? = 0,
  // 购物车中规格所购买的商品数量
  val num: Int? = 0,
  // 购物车中规格价格
  val specs_price: String? = "0",
  // 商品数量 * 规格价格
  val total_price: Float? = 0.0f

) : Parcelable
