/*
 * Row view types shared by MemberListAdapter's getItemViewType and onCreateViewHolder.
 */
@file:JvmName("MemberListAdapterKt")

package com.renvanex.readingclub.member

const val MEMBER_LIST_TYPE_TITLE = 1
const val MEMBER_LIST_TYPE_USER_INFO = 2
