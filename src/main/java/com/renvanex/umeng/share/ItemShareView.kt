/*
 * A vertical menu item that shows an icon and a title and reads what it does from XML attributes.
 * Every constructor chains to the three-argument one, which runs initView once. initView sets
 * exactly one of the three flags or the shareMedia value, then inflates the item layout into this
 * view.
 */
package com.renvanex.umeng.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.renvanex.umeng.R
import com.umeng.socialize.bean.SHARE_MEDIA

class ItemShareView : LinearLayoutCompat {

    /**
     * Assigned only in the else branch of initView, so reading it on a report, save-picture or
     * copy-link item throws for an uninitialized lateinit.
     */
    lateinit var shareMedia: SHARE_MEDIA
        private set
    private lateinit var iconView: ImageView
    private lateinit var textView: TextView
    var isSavePicture = false
        private set
    var isReport = false
        private set
    var isCopyLink = false
        private set


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)
    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context,
        attr,
        defStyle
    ) {
        initView(attr)
    }

    private fun initView(attr: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.ItemShareView)
        val icon = typedArray.getDrawable(R.styleable.ItemShareView_shareIcon)
        val title = typedArray.getString(R.styleable.ItemShareView_shareTitle)
        val shareMedia = typedArray.getString(R.styleable.ItemShareView_shareMedia)
        // A missing shareMedia attribute is treated the same as SAVE_PICTURE. Any other unmatched
        // string goes through SHARE_MEDIA.convertToEmun.
        when (shareMedia) {
            "REPORT" -> {
                isReport = true
            }
            "SAVE_PICTURE" -> {
                isSavePicture = true
            }
            "COPY_LINK" -> {
                isCopyLink = true
            }
            null -> {
                isSavePicture = true
            }
            else -> {
                this.shareMedia =
                    SHARE_MEDIA.convertToEmun(shareMedia)
            }
        }
        // The icon and title were already read into locals, so recycling here, before inflation,
        // loses nothing.
        typedArray.recycle()
        // The item layout is inflated with this view as its root, so icon_view and title_view
        // become direct children that the next lookups can find.
        LayoutInflater.from(context).inflate(R.layout.umeng_item_share_menu, this)

        iconView = findViewById(R.id.icon_view)
        textView = findViewById(R.id.title_view)

        iconView.setImageDrawable(icon)
        textView.text = title
        this.orientation = VERTICAL
    }

}
