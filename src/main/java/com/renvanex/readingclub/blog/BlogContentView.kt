/*
 * Renders one blog post as a vertical white card: a view-binding layout with the text content, a
 * tag flow, and either a three-column image grid or a single image. The constructor reads an
 * optional maxLines attribute before initView runs, so the content text can be capped. initData is
 * then called for each post, and it first resets every image view because one instance can be
 * bound to different posts. Taps on tags and on the single image are filtered through
 * ClickUtil.isDoubleClick. Tag taps go to the handler given to setClickHandler, and a tap on the
 * single image opens a preview.
 */
package com.renvanex.readingclub.blog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.renvanex.base.utils.ClickUtil
import com.renvanex.base.utils.dp
import com.renvanex.common.view.GridDivider
import com.renvanex.common.view.flow.CheckableFlowLayout
import com.renvanex.readingclub.R
import com.renvanex.readingclub.adapter.TagFlowAdapter
import com.renvanex.readingclub.bean.Blog
import com.renvanex.readingclub.databinding.ClubLayoutBlogContentBinding
import com.renvanex.thirdlibrary.ngv.ImageViewer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BlogContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    companion object {
        //大于这个比例为长图
        val MAX_PIC_SCALE = 1.2978723f
    }

    /**
     * Stays -1 when the attribute is absent. It is copied to commentContentView only once, in
     * initView, so later changes to this field have no effect on the text.
     */
    private var maxLines: Int = -1
    private lateinit var flowAdapter: TagFlowAdapter
    private lateinit var binding: ClubLayoutBlogContentBinding
    private var clickHandler: BlogClickHandler? = null
    /**
     * Holds the pending size probe for the single image so that the next initData can clear it
     * before starting another. Otherwise a slow load from an earlier post could change visibility
     * on views that now show a different post.
     */
    private var measureTarget: CustomTarget<Bitmap>? = null
    init {
        context.obtainStyledAttributes(attrs, R.styleable.BlogContentView).apply {
            // This must run before initView, which reads maxLines.
            maxLines = getInt(R.styleable.BlogContentView_android_maxLines, -1)
            recycle()
        }
        initView()
    }

    private fun initView() {
        binding = ClubLayoutBlogContentBinding.inflate(LayoutInflater.from(context), this, true)
        // Child views such as the tag flow cannot take focus.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        orientation = LinearLayoutCompat.VERTICAL
        binding.run {
            //标签适配器
            flowAdapter = TagFlowAdapter().apply {
                flagLayout.setAdapter(this)
            }
            //点击标签选项事件
            flagLayout.setOnItemSelectedListener(object : CheckableFlowLayout.OnItemSelectedListener {
                override fun onItemSelected(view: View, position: Int) {
                    if (ClickUtil.isDoubleClick) {
                        return
                    }
                    // Taps that arrive before setClickHandler is called are ignored.
                    clickHandler?.onClickTag(flowAdapter.getItem(position))
                }
            })
            commentContentView.maxLines = maxLines
        }
        //白色背景
        setBackgroundColor(Color.WHITE)
    }

    fun initData(blog: Blog) {
        binding.run {
            //图片，默认不显示
            rvImgs.visibility = View.GONE
            ivSingleImg.visibility = View.GONE
            tvLongPic.visibility = View.GONE
            // Cancels any single-image probe left over from the previous bind.
            Glide.with(context).clear(measureTarget)
            //只有1张图片时按单张大图显示，多张图片时按列表显示
            if (!blog.blog_img_url.isNullOrEmpty()) {
                // More than one URL is shown as the grid, and exactly one URL uses the
                // single-image path.
                if (blog.blog_img_url!!.size > 1) {
                    rvImgs.visibility = View.VISIBLE
                    rvImgs.layoutManager = GridLayoutManager(context, 3)
                    // Removing the old divider before adding a new one keeps a single GridDivider
                    // on rebinding. Without this, each initData would stack another divider.
                    if (rvImgs.itemDecorationCount > 0) {
                        //移除已有的分割线
                        rvImgs.removeItemDecorationAt(0)
                    }
                    rvImgs.addItemDecoration(GridDivider(3, 6f.dp()))
                    // A new adapter is created on each bind and given the full URL list.
                    rvImgs.adapter = PicAdapter(rvImgs).also {
                        it.submitList(blog.blog_img_url!!)
                    }
                } else {
                    val source = blog.blog_img_url!![0]
                    // The image is decoded as a Bitmap only to read its size. The visible image is
                    // loaded again separately with centerCrop once the size is known.
                    measureTarget = Glide.with(context)
                        .asBitmap()
                        .load(source)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                //判定是否为长图
                                val isLongPic = resource.height.toFloat() / resource.width > MAX_PIC_SCALE
                                // Both the long-image label and ivSingleImg stay hidden until
                                // decoding finishes.
                                tvLongPic.visibility = if (isLongPic) View.VISIBLE else View.GONE
                                ivSingleImg.visibility = View.VISIBLE
                                Glide.with(context)
                                    .load(source)
                                    .centerCrop()
                                    .into(ivSingleImg)
                            }

                            // Nothing here keeps the bitmap after onResourceReady, so there is
                            // nothing to release.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                    // The listener captures this post's source, and the next single-image bind
                    // replaces it.
                    ivSingleImg.setOnClickListener {
                        if (ClickUtil.isDoubleClick) {
                            return@setOnClickListener
                        }
                        if (source.isNotEmpty()) {
                            // Requires the view's context to be an AppCompatActivity, because the
                            // cast depends on it.
                            ImageViewer.singlePreview(context as AppCompatActivity, ivSingleImg, source)
                        }
                    }
                }

            }
            //标签
            if (blog.blog_tag_info.isNullOrEmpty()) {
                // The tag layout is hidden when there are no tags and shown again for a post with
                // tags, as views are reused.
                flagLayout.visibility = View.GONE
            } else {
                flagLayout.visibility = View.VISIBLE
                flowAdapter.setData(blog.blog_tag_info)
            }
            // content is a binding variable. executePendingBindings applies it immediately instead
            // of on the next frame.
            content = blog.blog_content
            executePendingBindings()
        }
    }

    /**
     * Only one handler is kept, so each call replaces the previous one.
     */
    fun setClickHandler(handler: BlogClickHandler) {
        clickHandler = handler
    }
}
