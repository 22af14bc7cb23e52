/*
 * ARouter provider contract for building the adapter that lists live rooms in the small layout.
 * Callers supply their lifecycle coroutine scope and can keep the default white item background,
 * with live status shown.
 */
package com.renvanex.router.providers

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.lifecycle.LifecycleCoroutineScope
import com.alibaba.android.arouter.facade.template.IProvider
import com.renvanex.router.bean.LiveBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

interface ILiveProvider : IProvider {

    /**
     * 创建小直播间adapter
     * @param lifecycleScope LifecycleCoroutineScope
     * @param itemBackgroundColor Int  背景颜色， @ColorInt
     * @param showLiveStatus Boolean 用来控制是否显示直播间直播状态相关信息
     * @return
     */
    fun createSmallLiveAdapter(
        lifecycleScope: LifecycleCoroutineScope,
        @ColorInt
        itemBackgroundColor: Int = Color.WHITE,
        showLiveStatus: Boolean =true
    ): BaseMultiItemQuickAdapter<LiveBean, BaseViewHolder>

}
