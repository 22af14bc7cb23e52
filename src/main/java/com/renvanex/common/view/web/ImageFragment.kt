/*
 * One zoomable image page for the full-screen viewer. The URL travels in the fragment's arguments,
 * Glide loads it into the page's image view, and tapping the image finishes the host activity.
 */
package com.renvanex.common.view.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.renvanex.common.databinding.CommonActivityShowWebImageItemBinding

/**
 * 一张可缩放的网络图片；点击关闭所在页面。
 */
class ImageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CommonActivityShowWebImageItemBinding.inflate(inflater, container, false)
        // requireArguments throws when the fragment has no arguments, so create it through
        // newInstance.
        Glide.with(this).load(requireArguments().getString(KEY_URL)).into(binding.commonImageview)
        binding.commonImageview.setOnClickListener { activity?.finish() }
        return binding.root
    }

    companion object {
        private const val KEY_URL = "url"

        fun newInstance(url: String) = ImageFragment().apply { arguments = bundleOf(KEY_URL to url) }
    }
}
