/*
 * Looks up the user provider at route "/provider/user"; the unchecked cast throws if the route
 * yields null or another type.
 */
@file:JvmName("IUserProviderKt")

package com.renvanex.router.providers

import com.alibaba.android.arouter.launcher.ARouter

fun getUserProvider(): IUserProvider {
    return ARouter.getInstance().build("/provider/user").navigation() as IUserProvider
}
