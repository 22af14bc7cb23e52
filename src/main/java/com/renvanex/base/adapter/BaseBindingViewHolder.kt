package com.renvanex.base.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * desc   : ViewHolder of BaseBindingAdapter, holding the item's binding; its view is the
 * binding's root.
 */
open class BaseBindingViewHolder<B : ViewDataBinding>(val binding: B) :
    RecyclerView.ViewHolder(binding.root)
