package com.renvanex.goods

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.renvanex.router.bean.Goods
import com.squareup.moshi.Moshi

/** Goods as a list hands them on: here only the goods_code that the detail screen asks for. */
fun goods(code: Long): Goods =
    Moshi.Builder().build().adapter(Goods::class.java).fromJson("""{"goods_code": $code}""")!!

/**
 * A screen of a module still out of this build (its route group unknown to ARouter) gets a stand-in
 * route entry, so that navigating to it starts an intent the test can read. Once the module comes
 * in, its own route is used.
 */
@Suppress("UNCHECKED_CAST")
fun routeWhileOut(path: String) {
    val warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse")
    val groups = warehouse.getDeclaredField("groupsIndex").apply { isAccessible = true }.get(null) as Map<String, *>
    val group = path.split('/')[1]
    if (group in groups) return
    val routes = warehouse.getDeclaredField("routes").apply { isAccessible = true }.get(null) as MutableMap<String, RouteMeta>
    routes[path] = RouteMeta.build(RouteType.ACTIVITY, Activity::class.java, path, group, null, -1, Int.MIN_VALUE)
}

/** Every view of a type under this one, in layout order. */
inline fun <reified T : View> View.viewsOf(): List<T> = viewsOf(T::class.java)

fun <T : View> View.viewsOf(type: Class<T>): List<T> {
    val out = ArrayList<T>()
    fun walk(v: View) {
        if (type.isInstance(v)) out += type.cast(v)!!
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return out
}

/** The text view under this one that shows exactly this text. */
fun View.textView(text: String): TextView = viewsOf<TextView>().first { it.text.toString() == text }
