/*
 * Opens a full-screen preview dialog for image URLs. A ViewPager2 fills a black FrameLayout, its
 * adapter loads each URL with Glide, and a tap on any page dismisses the dialog. A page counter is
 * added only when there is more than one image, and a page-change callback keeps it in step. The
 * dialog is built fresh on every call, and nothing is kept between calls.
 */
package com.renvanex.thirdlibrary.ngv

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide

/**
 * 图片预览: a full-screen black dialog that pages through the images (swipe), shows "n/N" for
 * more than one, and closes on a tap or back.
 */
object ImageViewer {

    /**
     * Previews the one image shown in [imageView].
     */
    fun singlePreview(activity: AppCompatActivity, imageView: ImageView, url: String) {
        preview(activity, listOf(url), imageView, 0)
    }

    /**
     * Previews [urls] starting at [position]; [view] is the list or image the preview opens from.
     */
    fun preview(activity: AppCompatActivity, urls: List<String>, view: View, position: Int) {
        // An empty list would have no page to show, and a finishing or destroyed activity cannot
        // host a new dialog, so in either case nothing opens.
        if (urls.isEmpty() || activity.isFinishing || activity.isDestroyed) return
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val root = FrameLayout(activity)
        root.setBackgroundColor(Color.BLACK)

        val pager = ViewPager2(activity)
        pager.adapter = PreviewAdapter(urls) { dialog.dismiss() }
        root.addView(
            pager,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        // Clamps the start page; for example, position 7 with 3 URLs opens the third image and
        // shows 3/3.
        val start = position.coerceIn(0, urls.size - 1)
        if (urls.size > 1) {
            val indicator = TextView(activity)
            indicator.text = "${start + 1}/${urls.size}"
            indicator.setTextColor(Color.WHITE)
            indicator.textSize = 16f
            // Converts 24 dp to pixels; at a density of 2.0 that is a 48 px bottom margin.
            val margin = (24 * activity.resources.displayMetrics.density).toInt()
            root.addView(
                indicator,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                ).apply { bottomMargin = margin }
            )
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    indicator.text = "${position + 1}/${urls.size}"
                }
            })
        }
        // Passing false jumps to the start page without a scroll animation. The counter already
        // shows that page, so the callback's update for it changes nothing.
        pager.setCurrentItem(start, false)

        dialog.setContentView(root)
        dialog.show()
    }

    private class PreviewAdapter(
        private val urls: List<String>,
        private val onClick: () -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val imageView = ImageView(parent.context)
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setOnClickListener { onClick() }
            // The holder needs no subclass of its own: the image view is the whole page, and
            // onBindViewHolder reaches it again through itemView.
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val imageView = holder.itemView as ImageView
            Glide.with(imageView).load(urls[position]).fitCenter().into(imageView)
        }

        override fun getItemCount(): Int = urls.size
    }
}
