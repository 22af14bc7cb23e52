/*
 * Fills data-bound reading rows and chooses each row's icon, visibility and click action from its
 * itemType. Opening items go out through DynamicLink, and text items go to the /reading/detail
 * route. Load-more paging is handled by ReadingLoadMoreModel. The link and live icons are loaded
 * once and then cached, so every row that shows one reuses the same Drawable.
 */
package com.renvanex.readingdaily

import android.graphics.drawable.Drawable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.readingdaily.bean.ReadingDaily
import com.renvanex.readingdaily.bean.ReadingType
import com.renvanex.readingdaily.databinding.ReadingItemViewBinding
import com.renvanex.router.link.DynamicLink
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.BaseUpFetchModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ReadingAdapter :
    BaseQuickAdapter<ReadingDaily, BaseDataBindingHolder<ReadingItemViewBinding>>(R.layout.reading_item_view),
    LoadMoreModule, UpFetchModule {

    /**
     * Both icons stay null until the matching getter first needs them, and are then kept for the
     * adapter's lifetime.
     */
    private var liveDrawable: Drawable? = null
    private var linkDrawable: Drawable? = null
    /**
     * Replaces the library's default load-more module with ReadingLoadMoreModel.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return ReadingLoadMoreModel(baseQuickAdapter)
    }

    /**
     * Only delegates, so up-fetch keeps the library's default behaviour.
     */
    override fun addUpFetchModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseUpFetchModule {
        return super.addUpFetchModule(baseQuickAdapter)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ReadingItemViewBinding>,
        item: ReadingDaily,
    ) {
        val binding = holder.dataBinding
        // If the holder has no binding, the row is left as it is.
        binding?.let {
            it.item = item
            // Applies the item at once, so a recycled row does not briefly show the previous
            // item's data.
            it.executePendingBindings()
            // Every row is first reset to the visible, non-empty layout, because a recycled holder
            // may come from an EMPTY row that hid these views; each branch below then changes only
            // what differs.
            it.root.scaleY = 1f
            it.ivCover.visibility = View.VISIBLE
            it.relatedView.visibility = View.VISIBLE
            binding.groupEmpty.visibility = View.GONE
            // 0: 文本详情, 1: 链接, 2: 直播, 3: 空白占位
            when (item.itemType) {
                // Both the link and live types open daily_origin_url through DynamicLink; a null
                // URL is passed on as an empty string.
                ReadingType.OUTSIDE_CHAIN -> {
                    binding.relatedView.setCompoundDrawablesWithIntrinsicBounds(
                        getLinkDrawable(),
                        null,
                        null,
                        null
                    )
                    binding.itemLayout.setOnClickListener {
                        DynamicLink(item.daily_origin_url ?: "").action()
                    }
                }
                ReadingType.ORIGINAL -> {
                    binding.relatedView.visibility = View.INVISIBLE
                    // The whole item is passed as a Parcelable, so the detail screen starts with
                    // the row's data already in hand.
                    binding.itemLayout.setOnClickListener {
                        ARouter.getInstance().build("/reading/detail")
                            .withParcelable("readingDaily", item).navigation()
                    }
                }
                ReadingType.LIVE -> {
                    binding.relatedView.setCompoundDrawablesWithIntrinsicBounds(
                        getLiveDrawable(),
                        null,
                        null,
                        null
                    )
                    binding.itemLayout.setOnClickListener {
                        DynamicLink(item.daily_origin_url ?: "").action()
                    }
                }
                // Type 3 opens nothing, so a recycled holder's listener is cleared.
                ReadingType.EMPTY -> {
                    binding.itemLayout.setOnClickListener(null)
                    binding.relatedView.visibility = View.INVISIBLE
                    binding.ivCover.visibility = View.INVISIBLE
                    binding.groupEmpty.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The first call loads ic_live from the adapter's context, and later calls return the cached
     * instance.
     */
    private fun getLiveDrawable():Drawable? {
        if (liveDrawable == null){
            liveDrawable = context.resources.getDrawable(R.drawable.ic_live)
        }
        return liveDrawable
    }

    private fun getLinkDrawable():Drawable? {
        if (linkDrawable == null){
            linkDrawable = context.resources.getDrawable(R.drawable.ic_link)
        }
        return linkDrawable
    }

}
