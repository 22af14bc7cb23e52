package com.renvanex.common.view.web

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One ImageFragment per URL. The list is mutable, but it is replaced without notifying the adapter
 * here, so the caller must notify after changing it. An item's id holds its URL's hash and its
 * position, so a page whose URL changed gets a new fragment.
 */
class ImageAdapter(
    activity: FragmentActivity,
    var imageUrls: List<String>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = imageUrls.size

    override fun getItemId(position: Int): Long = imageUrls[position].hashCode().toLong() shl 32 or position.toLong()

    override fun containsItem(itemId: Long): Boolean =
        (itemId and 0xFFFFFFFFL).toInt().let { it < imageUrls.size && getItemId(it) == itemId }

    override fun createFragment(position: Int): Fragment {
        val url = imageUrls[position]
        return ImageFragment.newInstance(url)
    }
}
