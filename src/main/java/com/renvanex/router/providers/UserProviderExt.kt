package com.renvanex.router.providers

/**
 * The user provider registered at "/provider/user", looked up on each read (same as
 * getUserProvider()).
 */
val userProvider: IUserProvider
    get() = getUserProvider()
