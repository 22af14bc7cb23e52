package com.renvanex.router.bean

/**
 * 直播循环状态
 */
object LiveStatus {

    /**
     * Integer codes for a live session's state, as carried by the status field.
     */
    const val APPOINTMENT = 0 //预约
    const val FINISHED = 1 //已结束
    const val DELAY = 2 // 延迟
    const val LIVING = 3 //直播
}
