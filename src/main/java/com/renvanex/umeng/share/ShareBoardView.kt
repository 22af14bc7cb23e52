/*
 * Inflates a share board whose menu items are ItemShareView children, and routes their clicks to a
 * single listener. The report item is visible only when the top activity's class simple name
 * contains "Room". Clicks are wired on attach: each direct child of menu_list_layout reports to
 * this view, and the cancel button finishes the host activity.
 */
package com.renvanex.umeng.share

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.renvanex.base.utils.log
import com.renvanex.umeng.R
import com.blankj.utilcode.util.ActivityUtils
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareBoardView : FrameLayout, View.OnClickListener {

    /**
     * Stays null until setOnShareMenuItemClickListener is called, and any click before then is
     * ignored.
     */
    private var listener: OnShareMenuItemClickListener? = null

    /**
     * Only onShare has to be overridden; the other three callbacks do nothing by default.
     */
    abstract class OnShareMenuItemClickListener {
        abstract fun onShare(media: SHARE_MEDIA)
        open fun onSavePicture() {}
        open fun onReport() {}
        open fun onCopyLink() {}
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context,
        attr,
        defStyle
    ) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.umeng_share_borad, this)
        setBackgroundResource(R.drawable.umeng_shape_bottom_dialog_background)
        // The report entry is only shown when the top activity is a room screen
        findViewById<ItemShareView>(R.id.save_picture_report).visibility =
            if (ActivityUtils.getTopActivity()?.javaClass?.simpleName?.contains("Room") == true
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Listeners are set each time the view is attached, and only direct children of
        // menu_list_layout receive them; nested items would get no click handler.
        val content_layout = findViewById<ViewGroup>(R.id.menu_list_layout)
        for (i in 0 until content_layout.childCount) {
            content_layout.getChildAt(i).setOnClickListener(this)
        }

        findViewById<Button>(R.id.cancel_button).setOnClickListener {
            // The activity is finished only when the view's context is itself an Activity; a
            // wrapped context leaves the board open.
            if (context is Activity)
                (context as Activity).finish()
        }
    }

    fun setSavePictureMenuVisibility(visible: Boolean) {
        if (visible)
            findViewById<ItemShareView>(R.id.save_picture_menu).visibility = View.VISIBLE
        else
            findViewById<ItemShareView>(R.id.save_picture_menu).visibility = View.GONE
    }

    fun setCopyLinkMenuVisibility(visible: Boolean) {
        if (visible)
            findViewById<ItemShareView>(R.id.copy_link_menu).visibility = View.VISIBLE
        else
            findViewById<ItemShareView>(R.id.copy_link_menu).visibility = View.GONE
    }

    override fun onClick(v: View?) {
        if (v is ItemShareView) {
            // initView sets at most one flag per item. An item with no flag set therefore reaches
            // the else branch, and shareMedia is always initialized there.
            when {
                v.isReport -> listener?.onReport()
                v.isSavePicture -> listener?.onSavePicture()
                v.isCopyLink -> listener?.onCopyLink()
                else -> {
                    "onShare:${v.shareMedia}".log()
                    listener?.onShare(v.shareMedia)
                }
            }
        }
    }

    fun setOnShareMenuItemClickListener(listener: OnShareMenuItemClickListener) {
        this.listener = listener
    }

}
