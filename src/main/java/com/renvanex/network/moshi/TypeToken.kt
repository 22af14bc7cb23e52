/*
 * Reads the type argument off the subclass's generic superclass. If the subclass gives none, the
 * cast to ParameterizedType throws ClassCastException.
 */
package com.renvanex.network.moshi

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Captures a generic type at runtime: `object : TypeToken<List<Foo>>() {}.type`. Must be used
 * through an anonymous subclass; with a non-reified type parameter the result is that
 * TypeVariable.
 */
abstract class TypeToken<T> {
    val type: Type
        get() = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
