/*
 * Shows a list of image URL strings as cards in a RecyclerView. Each bind first loads the image as
 * a bitmap only to measure its height-to-width ratio and toggle a long-image label. It then loads
 * the same URL again into the item's ImageView, fitted to the top with rounded corners. Tapping an
 * image opens a full-screen viewer over the whole current list, starting at the tapped position.
 */
package com.renvanex.readingclub.blog

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvanex.base.utils.ClickUtil
import com.renvanex.base.utils.FitTopTransformation
import com.renvanex.base.utils.log
import com.renvanex.readingclub.R
import com.renvanex.thirdlibrary.ngv.ImageViewer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class PicAdapter(val recyclerView: RecyclerView) :
    ListAdapter<String, PicHolder>(object : DiffUtil.ItemCallback<String>() {
        /**
         * The URL string is both the key and the content, so plain string equality decides both
         * checks.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicHolder {
        // The parent supplies layout params, while attaching is left to RecyclerView.
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.club_item_blog_pics, parent, false
        )
        return PicHolder(itemView)
    }

    override fun onBindViewHolder(holder: PicHolder, position: Int) {
        // Reads the item through the holder's current absolute position rather than the position
        // argument.
        val item = getItem(holder.absoluteAdapterPosition)
        //获取当前图片的宽高
        Glide.with(recyclerView.context).asBitmap().load(item)
            .into(object : CustomTarget<Bitmap>() {
                // Nothing to release here, because this bitmap only sizes the label and is never
                // displayed.
                override fun onLoadCleared(placeholder: Drawable?) = Unit
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The bitmap arrives later, when the holder may be recycled or the list
                    // changed, so the result is dropped unless the holder still shows this URL.
                    val pos = holder.absoluteAdapterPosition
                    if (pos == RecyclerView.NO_POSITION || pos >= itemCount || getItem(pos) != item) return
                    //高宽比
                    val scale = resource.height.toFloat() / resource.width.toFloat()
                    //是否是长图
                    val longPic = scale > BlogContentView.MAX_PIC_SCALE
                    // For example, a 400 by 1600 bitmap gives a scale of 4.0, which is compared
                    // against BlogContentView.MAX_PIC_SCALE.
                    if (longPic) {
                        holder.mBinding.tvLongPic.visibility = View.VISIBLE
                    } else {
                        holder.mBinding.tvLongPic.visibility = View.GONE
                    }
                    //加载图片
                    Glide.with(recyclerView.context).load(item)
                        .apply(
                            RequestOptions().transform(
                                MultiTransformation<Bitmap>(
                                    FitTopTransformation(), RoundedCorners(12)
                                )
                            )
                        )
                        .into(holder.mBinding.ivImg)
                }
            })

        holder.mBinding.ivImg.setOnClickListener {
            // Rapid repeated taps, as judged by ClickUtil, are ignored.
            if (ClickUtil.isDoubleClick) return@setOnClickListener
            currentList.log()
            // The viewer receives its own mutable copy of the adapter's current list.
            val list = ArrayList<String>()
            list.addAll(currentList)
            // The host context must be an AppCompatActivity for this cast to succeed.
            ImageViewer.preview(
                recyclerView.context as AppCompatActivity,
                list, recyclerView,
                holder.absoluteAdapterPosition
            )
        }

    }
}
