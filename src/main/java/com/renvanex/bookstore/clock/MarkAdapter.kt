/*
 * Binds Bookstore items into mark-list rows for a RecyclerView and adds a custom load-more footer.
 * The shared static type decides which mark value each row shows. Tapping a row opens
 * BookstoreDetailsActivity with the item's id. MarkLoadMoreView inflates one footer layout: the
 * loading state gets its own view, and the complete, end and fail states all reuse a single view.
 */
package com.renvanex.bookstore.clock

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.renvanex.bookstore.R
import com.renvanex.bookstore.bean.Bookstore
import com.renvanex.bookstore.databinding.BookstoreItemMarkViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MarkAdapter : BaseQuickAdapter<Bookstore, BaseDataBindingHolder<BookstoreItemMarkViewBinding>>(R.layout.bookstore_item_mark_view), LoadMoreModule {
    companion object{
        /**
         * The value is shared by every adapter instance and is exposed to Java as a plain static
         * field. MyClockActivity reads it to pick its title and passes it to loadData; 1 gives the
         * 附近书店 title.
         */
        @JvmField
        var type = 1
    }
    init {
        loadMoreModule.loadMoreView = MarkLoadMoreView()
    }

    override fun convert(holder: BaseDataBindingHolder<BookstoreItemMarkViewBinding>, item: Bookstore) {
        val dataBinding = holder.dataBinding
        // A row whose binding is null is left unbound.
        if (dataBinding != null){
            // For any type other than 1, selfMark is copied into mark on the item itself, so the
            // layout shows it through the same field.
            if (type == 1){
                item.mark = item.mark
            }else{
                item.mark = item.selfMark
            }
            dataBinding.item = item
            // Applies the item immediately so a recycled row does not briefly show the previous
            // item's values.
            dataBinding.executePendingBindings()
            Glide.with(dataBinding.bookstoreImageview.context).load(item.coverImg()).into(dataBinding.bookstoreImageview)

            dataBinding.root.setOnClickListener {
                val bundle = Bundle()
                // A null id is sent as 0.
                bundle.putInt("shop_id", item.id ?: 0)
                ActivityUtils.startActivity(bundle, BookstoreDetailsActivity::class.java)
            }
        }
    }

    inner class MarkLoadMoreView : BaseLoadMoreView() {
        override fun getRootView(parent: ViewGroup): View {
            return parent.getItemView(R.layout.bookstore_layout_load_more_view)
        }

        override fun getLoadingView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_loading_view)
        }

        /**
         * The complete, end and fail states return the same view, so they look alike.
         */
        override fun getLoadComplete(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_view)
        }

        override fun getLoadEndView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_view)
        }

        override fun getLoadFailView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_view)
        }
    }
}
