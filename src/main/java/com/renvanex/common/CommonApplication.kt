/*
 * Open subclass of BaseApplication that adds no behavior of its own.
 */
package com.renvanex.common

import com.renvanex.base.application.BaseApplication

open class CommonApplication : BaseApplication()
