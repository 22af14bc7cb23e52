package com.renvanex.readingclub.collect

import com.renvanex.readingclub.R
import com.renvanex.readingclub.bean.Blog
import com.renvanex.readingclub.databinding.ClubItemBlogCollectionViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class BlogCollectionAdapter :
    BaseQuickAdapter<Blog, BaseDataBindingHolder<ClubItemBlogCollectionViewBinding>>(
        R.layout.club_item_blog_collection_view
    ) {
    /**
     * Binds one collected blog. Only the first image URL is bound. With a null or empty list,
     * imageUrl is cleared.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ClubItemBlogCollectionViewBinding>,
        item: Blog
    ) {
        val vb = holder.dataBinding
        vb?.item = item
        vb?.imageUrl = null
        item.blog_img_url?.let { blogImgUrl ->
            if (blogImgUrl.isNotEmpty()) {
                vb?.imageUrl = blogImgUrl[0]
            }
        }
        // Flushes the bindings now, so a recycled row never shows the previous item's values.
        vb?.executePendingBindings()
    }
}
