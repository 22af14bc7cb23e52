package com.renvanex.common.permission

/**
 * 权限请求结果
 */
sealed class PermissionResult {
    /** 全部授权 */
    object Grant : PermissionResult()

    /** 被拒绝, 但还可以再次请求 (系统建议先说明理由) */
    class Rationale(val permissions: Array<String>) : PermissionResult()

    /** 被拒绝且不再询问 */
    class Deny(val permissions: Array<String>) : PermissionResult()
}
