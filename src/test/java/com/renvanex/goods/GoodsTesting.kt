package com.renvanex.goods

import com.renvanex.router.bean.Goods
import com.squareup.moshi.Moshi

/** Goods as a list hands them on: here only the goods_code that the detail screen asks for. */
fun goods(code: Long): Goods =
    Moshi.Builder().build().adapter(Goods::class.java).fromJson("""{"goods_code": $code}""")!!
