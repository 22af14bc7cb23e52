package com.renvanex.order.bean

import com.squareup.moshi.JsonClass

/**
 * 描述 提交商品参数
 */
@JsonClass(generateAdapter = true)
data class GoodsInfoParameter(
        /**
         * 商品id
         */
        var goods_code: Long? = null,

        /**
         * 规格id
         */
        var specs_id: Int? = null,

        /**
         * 商品数量
         */
        var specs_num: Int? = null
)
