/*
 * Order status integer codes and the string keys for order list types, as compile-time constants.
 */
package com.renvanex.order.bean

object OrderStatus{
    const val NOT_PAYMENT = 0
    const val PAYMENT_COMPLETE = 1
    /**
     * Equals PAYMENT_COMPLETE, and NOT_SEND equals NOT_PAYMENT, so these pairs cannot be told
     * apart by value.
     */
    const val SEND = 1
    const val NOT_SEND = 0
    const val RECEIVED = 2
    const val RETURN_APPLY = 3
    const val RETURNING = 4
    const val HAVE_RETURNED = 5
    const val NORMAL = -1//正常
    const val CANCEL = 7//已取消
    const val COMPLETE = 8//已完成

    const val TYPE_ALL = "all"
    const val TYPE_UN_PAY = "un_pay"
    const val TYPE_DELIVERY = "delivery"
    const val TYPE_COMPLETE = "complete"
    const val TYPE_UN_COMPLETE = "un_complete"
}
