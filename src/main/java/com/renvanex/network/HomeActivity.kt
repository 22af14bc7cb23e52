package com.renvanex.network

/**
 * 首页标签
 */
interface HomeActivity
