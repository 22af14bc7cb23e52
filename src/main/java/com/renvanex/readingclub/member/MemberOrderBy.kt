package com.renvanex.readingclub.member

/**
 * These numbers do not follow the order of the menu entries.
 */
object MemberOrderBy {
    //最早加入
    const val OrderByAddPositive = 2

    //最新加入
    const val OrderByAddReverse = 1

    //最近登录
    const val OrderByLoginReverse = 3
}

/**
 * A member-list sort order: one of the [MemberOrderBy] values.
 */
@androidx.annotation.IntDef(
    MemberOrderBy.OrderByAddReverse,
    MemberOrderBy.OrderByAddPositive,
    MemberOrderBy.OrderByLoginReverse
)
@Retention(AnnotationRetention.SOURCE)
annotation class ClubSortType
