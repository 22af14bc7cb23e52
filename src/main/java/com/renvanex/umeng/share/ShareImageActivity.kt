/*
 * Shows a subclass-supplied layout inside a card and lets the user share it as an image, save it
 * to storage, copy a link or report it. onCreate inflates the layout from getShareContentId, binds
 * it to shareBinding, inserts it into the content view and then calls initShareContentView. A
 * layout listener scales the container down once if the content is taller than the card.
 * Share-board callbacks route to shareImage, onSaveImageBitmap, onShareLink or the report dialog.
 * Both image paths render containerLayout through createBitmap, and shareSDK exists only after
 * onAttachedToWindow.
 */
package com.renvanex.umeng.share

import android.Manifest.permission
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.adapter.ScreenAutoAdapter
import com.renvanex.base.application.BaseApplication
import com.renvanex.base.utils.DisplayUtil
import com.renvanex.base.utils.FileUtil
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.view.BaseDataBindingActivity
import com.renvanex.common.permission.autoCheckPermission
import com.renvanex.common.view.dialog.ActionMenu
import com.renvanex.common.view.dialog.CommonBottomMenuDialog
import com.renvanex.umeng.R
import com.renvanex.umeng.ShareSDK
import com.renvanex.umeng.databinding.UmengActivityShareImageBinding
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ShareBinding is the binding type of the layout returned by getShareContentId; the result of
 * DataBindingUtil.bind is assigned to it unchecked.
 */
abstract class ShareImageActivity<ShareBinding : ViewDataBinding> :
    BaseDataBindingActivity<UmengActivityShareImageBinding>() {
    /**
     * Built on the first report click and reused afterwards, so the menu list is created once per
     * activity instance.
     */
    private var bottomReportDialog: CommonBottomMenuDialog? = null

    /**
     * Assigned in onCreate just before initShareContentView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var shareBinding: ShareBinding

    /**
     * Null until onAttachedToWindow; while null, the safe calls skip sharing, result forwarding
     * and cleanup.
     */
    private var shareSDK: ShareSDK? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // requestFeature has to come before super.onCreate sets the content view, otherwise
        // Android throws.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        ARouter.getInstance().inject(this)
        ScreenAutoAdapter.match(this)
        super.onCreate(savedInstanceState)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initShareBoardView()
        viewDataBinding.appName.paint.run {
            isFakeBoldText = true
        }
        val shareContentView: View = layoutInflater.inflate(
                getShareContentId(),
                viewDataBinding.contentView,
                false
        )
        // The non-null assertion throws if the inflated layout is not a data binding layout.
        shareBinding = DataBindingUtil.bind(shareContentView)!!
        // Index 0 places the subclass content behind any children already in contentView.
        viewDataBinding.contentView.addView(shareContentView, 0)
        initShareContentView()
        // Shrinks the content to fit the card once it is laid out taller than the card
        viewDataBinding.contentView.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Consuming every touch stops the user from scrolling; this is set again on each
                // layout pass until the listener is removed.
                viewDataBinding.scrollView.setOnTouchListener { _, _ ->
                    return@setOnTouchListener true
                }
                val containerHeight: Int = viewDataBinding.rootCardView.measuredHeight
                val contentHeight: Int = viewDataBinding.contentView.measuredHeight
                // Returning here keeps the listener registered, so later layout passes check again
                // and can still scale if the content grows.
                if (contentHeight <= containerHeight) {
                    return
                }
                // Example: a 1000 px card with 1250 px of content gives scale 0.8 and a scroll of
                // (1250 - 1000) / 2 = 125 px to centre it.
                val scale: Float = 1.0f * containerHeight / contentHeight
                viewDataBinding.scrollView.scrollBy(
                        0,
                        (contentHeight - containerHeight) / 2
                )
                viewDataBinding.containerLayout.apply {
                    scaleX = scale
                    scaleY = scale
                }
                // Removed only after scaling, so the scale is applied at most once.
                viewDataBinding.contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    abstract fun getShareContentId(): Int
    abstract fun onShareLink()

    abstract fun initShareContentView()

    /**
     * Does nothing by default; position is the index into the four-entry menu built in
     * showBottomReportDialog.
     */
    open fun onReportClick(view: View, menu: ActionMenu, position: Int) {}

    private fun showBottomReportDialog() {
        if (bottomReportDialog == null) {
            val menus: MutableList<ActionMenu> = ArrayList()
            menus.add(ActionMenu("恶意攻击谩骂"))
            menus.add(ActionMenu("营销广告"))
            menus.add(ActionMenu("淫秽色情"))
            menus.add(ActionMenu("政治反动"))
            // Clicks reach onReportClick through reportMenuListener.
            bottomReportDialog = CommonBottomMenuDialog("请选择举报类型", menus, reportMenuListener)
        }
        bottomReportDialog?.show(supportFragmentManager, "report")
    }

    private fun initShareBoardView() {
        viewDataBinding.shareBoardView.setOnShareMenuItemClickListener(object :
                ShareBoardView.OnShareMenuItemClickListener() {
            override fun onReport() {
                showBottomReportDialog()
            }

            override fun onShare(media: SHARE_MEDIA) {
                shareImage(media)
            }

            override fun onSavePicture() {
                super.onSavePicture()
                // onSaveImageBitmap is passed as the trailing lambda of autoCheckPermission,
                // together with both external-storage permissions.
                autoCheckPermission(
                        this@ShareImageActivity,
                        message = "获取照片权限说明：用于头像、背景、帖子等上传图片功能",
                        permissions = arrayOf(
                                permission.WRITE_EXTERNAL_STORAGE,
                                permission.READ_EXTERNAL_STORAGE
                        )
                ) {
                    onSaveImageBitmap()
                }
            }

            override fun onCopyLink() {
                super.onCopyLink()
                onShareLink()
            }
        })
    }

    private val reportMenuListener = object : CommonBottomMenuDialog.OnMenuClickListener {
        override fun onClickMenu(view: View, menu: ActionMenu, position: Int) {
            this@ShareImageActivity.onReportClick(view, menu, position)
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        hideActionBar()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new ShareSDK is created each time the window attaches, replacing any earlier one.
        shareSDK = ShareSDK(this@ShareImageActivity)
    }

    override fun getLayoutId(): Int {
        return R.layout.umeng_activity_share_image
    }

    // A touch outside both the content and the share board closes the page
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, and the event is still passed to super after finish, so the
        // touched view receives it.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            if (!DisplayUtil.isTouchInView(viewDataBinding.contentView, ev) && !DisplayUtil.isTouchInView(viewDataBinding.shareBoardView, ev)) {
                finish()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun onSaveImageBitmap() {
        // Rendering runs on the main thread and writing the file on the IO dispatcher; the toast
        // and finish run on the main thread.
        lifecycleScope.launch(Dispatchers.Main) {
            val bitmap: Bitmap = createBitmap() ?: return@launch
            val saved: Boolean = withContext(Dispatchers.IO) {
                FileUtil.saveBitmap(BaseApplication.instance, bitmap)
            }
            withContext(Dispatchers.Main) {
                // On failure the page stays open so the user can try again.
                if (saved) {
                    ToastUtil.show("保存成功")
                    finish()
                } else {
                    ToastUtil.show("保存失败")
                }
            }
        }
    }

    private fun createBitmap(): Bitmap? {
        // Size is the measured size times the scale; for example, 900 × 1250 at scale 0.8 gives a
        // 720 × 1000 bitmap, and canvas.scale shrinks the drawing to match.
        val width: Int = (viewDataBinding.containerLayout.measuredWidth * viewDataBinding.containerLayout.scaleX).toInt()
        val height: Int = (viewDataBinding.containerLayout.measuredHeight * viewDataBinding.containerLayout.scaleY).toInt()
        val bitmap: Bitmap = Bitmap.createBitmap(width,
                height,
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.scale(viewDataBinding.containerLayout.scaleX, viewDataBinding.containerLayout.scaleY)
        // Filling with white first makes transparent areas of the layout white in the image.
        canvas.drawColor(Color.WHITE)
        viewDataBinding.containerLayout.draw(canvas)
        return bitmap
    }

    fun shareImage(
        media: SHARE_MEDIA
    ) {
        // lifecycleScope runs on the main thread here, so the view is drawn on the UI thread, and
        // the job is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            val shareBitmap = createBitmap() ?: return@launch
            shareSDK?.run {
                share(media, shareBitmap)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the share SDK can finish flows that return through an activity result.
        shareSDK?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        shareSDK?.onDestroy()
        // Undoes the ScreenAutoAdapter.match call made in onCreate.
        ScreenAutoAdapter.cancelMatch(this)
    }
}
