/*
 * Open base class carrying a mutable integer action code, which starts as Event.ACTION_NONE.
 */
package com.renvanex.base.bus

open class BaseEvent {
    var action: Int = Event.ACTION_NONE
}
