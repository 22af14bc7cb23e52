package com.renvanex.common.view.web

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One ImageFragment per URL. The list is mutable, but it is replaced without notifying the adapter
 * here, so the caller must notify after changing it.
 */
class ImageAdapter(
    activity: FragmentActivity,
    var imageUrls: List<String>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = imageUrls.size

    override fun createFragment(position: Int): Fragment {
        val url = imageUrls[position]
        return ImageFragment.newInstance(url)
    }
}
