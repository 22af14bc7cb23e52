/*
 * Gives one shared handle on the default MMKV store, with typed getters that fall back to defaults
 * and a put that picks the MMKV setter by the value's runtime type.
 */
package com.renvanex.root

import android.os.Parcelable
import com.renvanex.root.global.GlobalConstant
import com.tencent.mmkv.MMKV
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass

class MMkvUtil private constructor() {
    private val mmkv: MMKV = MMKV.defaultMMKV()

    companion object {
        // Built when the companion is first touched, so MMKV must be initialized before
        // getInstance is called.
        private val HELPER = MMkvUtil()

        @JvmStatic
        fun getInstance() = HELPER
    }

    fun isAgreePrivacyPolicy() = getBoolean(GlobalConstant.KEY_AGREE_PRIVACY_POLICY)

    fun getMMKV() = mmkv

    /**
     * A stored empty string also yields defValue: a saved "" read with defValue "x" returns "x".
     */
    fun getString(key: String, defValue: String = "") = mmkv.getString(key, defValue)
        ?.takeIf { it.isNotEmpty() } ?: defValue

    fun getInt(key: String, defValue: Int = 0) = mmkv.getInt(key, defValue)

    fun getBoolean(key: String, defValue: Boolean = false) = mmkv.getBoolean(key, defValue)

    fun getFloat(key: String, defValue: Float = 0F) = mmkv.getFloat(key, defValue)

    fun getDouble(key: String, defValue: Double = 0.0) = mmkv.decodeDouble(key, defValue)

    fun <T : Parcelable> getParcelable(key: String, clazz: KClass<T>): T? =
            mmkv.decodeParcelable(key, clazz.javaObjectType)


    fun <T : Any> put(key: String, value: T) {
        // Types outside this list, such as a List or a Short, throw IllegalArgumentException and
        // are not stored.
        when (value) {
            is String -> mmkv.putString(key, value)
            is Boolean -> mmkv.putBoolean(key, value)
            is Int -> mmkv.putInt(key, value)
            is Long -> mmkv.putLong(key, value)
            is Float -> mmkv.putFloat(key, value)
            is Double -> mmkv.encode(key, value)
            is Parcelable -> mmkv.encode(key, value)
            else -> throw IllegalArgumentException("not support")
        }
    }

    fun remove(key: String) {
        mmkv.removeValueForKey(key)
    }

    fun clear() {
        mmkv.clear()
    }
}
