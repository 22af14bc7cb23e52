/*
 * Source-only IntDef for gender ints; GenderSelectorDialog uses these values directly as wheel row
 * indices.
 */
package com.renvanex.common.view.selector

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@MustBeDocumented
@IntDef(flag = true, value = [Gender.FEMALE, Gender.MALE, Gender.SECRET])
annotation class Gender {
    companion object{
        const val FEMALE = 0
        const val MALE = 1
        const val SECRET = 2

    }
}
