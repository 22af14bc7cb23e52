/*
 * Shows each tag in a list row by binding it to the row's data-binding layout, which handles how
 * the tag is displayed.
 */
package com.renvanex.readingclub.tag.list

import com.renvanex.readingclub.bean.TagBean
import com.renvanex.readingclub.databinding.ClubItemTagViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class TagAdapter(layoutResId: Int) : BaseQuickAdapter<TagBean, BaseDataBindingHolder<ClubItemTagViewBinding>>(layoutResId) {

    /**
     * Binding happens only when the holder has a binding, and executePendingBindings applies it
     * right away.
     */
    override fun convert(holder: BaseDataBindingHolder<ClubItemTagViewBinding>, item: TagBean) {
        holder.dataBinding ?. item = item
        holder.dataBinding ?. executePendingBindings()
    }
}
