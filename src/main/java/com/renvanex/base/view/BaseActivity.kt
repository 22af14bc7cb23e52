/*
 * Builds a shared page shell for every subclass: a status-bar view, a toolbar carrying a custom
 * title and right-button layout, and a container into which the subclass's layout is inflated.
 * onCreate fixes the setup order: register with AppManager, set the shell layout, find its views,
 * install the toolbar as the support action bar, then run initStatusBar, initToolbar,
 * initContainerView and initView. Subclasses provide getLayoutId and may override hooks such as
 * isFullScreen, isMaterialSystemUI, the color properties, onClickRightTextButton and
 * onRefreshResult. The class also handles back-press confirmation, touch blocking and a lazily
 * built loading dialog. A refresh result code is passed between pages through setResult and
 * onActivityResult.
 */
package com.renvanex.base.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.renvanex.base.R
import com.renvanex.base.dialog.AndroidLoadingDialog
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.utils.getStatusBarHeight
import com.renvanex.base.utils.log
import com.renvanex.base.utils.toast
import com.renvanex.network.AppManager
import com.renvanex.root.global.GlobalConstant

/**
 * The lateinit views below are assigned only in onCreate and initToolbar. Reading them earlier
 * throws UninitializedPropertyAccessException. The toolbar views are also left unset if
 * supportActionBar is null when initToolbar runs.
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * 打印日志TAG
     */
    protected val TAG = javaClass.simpleName

    /**
     * toolbar 标题
     */
    private lateinit var toolbarTitle: TextView

    /**
     * 状态栏View
     */
    protected lateinit var statusBarView: View

    /**
     * actionbar
     */
    private lateinit var toolbar: Toolbar

    /**
     * 右侧text按钮
     */
    protected lateinit var rightTextButton: Button

    /**
     * 右侧image按钮
     */
    protected lateinit var rightImageButton: ImageView

    /**
     * 用于存放子布局的容器ViewGroup
     */
    protected lateinit var container: ViewGroup

    /**
     * 当前页面的根View
     */
    protected lateinit var contentRootView: View


    /**
     * Holds the last non-null title given to setTitle, and initToolbar copies it into the custom
     * title view; it starts as an empty string.
     */
    private var titleStr: String = ""

    /**
     * 按下返回键拦截标志,如果设置true，返回键不会主动调用finish()
     */
    var interceptBackPress = false

    /**
     * 是否响应其他的触摸事件响应 如果设置false，该页面的任何触摸事件都将无效
     */
    private var isEnableTouchEvent = true


    /**
     * The order matters: setSupportActionBar needs the toolbar found first, initStatusBar may
     * change the toolbar's layout params, and initToolbar needs supportActionBar set.
     * initContainerView needs container, and initView runs last so subclasses can use
     * contentRootView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with AppManager.removeActivity in onDestroy.
        AppManager.addActivity(this)
        log("onCreate", TAG)
        // Subclasses give their layout through getLayoutId, because calling setContentView
        // themselves would replace this shell and its toolbar.
        setContentView(R.layout.base_activity)
        statusBarView = findViewById(R.id.header_view)
        container = findViewById(R.id.root_container)
        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        initStatusBar()
        initToolbar()
        initContainerView()
        initView()
    }

    /**
     * In initStatusBar this check wins over isMaterialSystemUI, so a page that returns true from
     * both gets the full-screen branch.
     */
    open fun isFullScreen() = false

    /**
     * 是否使用Material风格状态栏
     */
    open fun isMaterialSystemUI() = false


    /*默认状态栏颜色*/
    open val defaultStatusBarColor: Int = R.color.baseActionBarColor

    /*默认状态栏子颜色*/
    open var appearanceLightStatusBars: Boolean = true

    /*默认actionbar颜色*/
    open val defaultActionBarColor: Int = R.color.baseActionBarColor

    /**
     * 初始化状态栏
     */
    open fun initStatusBar() {
        // 当FitsSystemWindows设置 true 时，会在屏幕最上方预留出状态栏高度的 padding
        // 如果全屏
        if (isFullScreen()) {
            // 填充状态栏
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // Hides both status and navigation bars; with this behavior a swipe shows them only
            // briefly, and they hide again.
            WindowCompat.getInsetsController(window, window.decorView)?.run {
                // 隐藏状态栏
                hide(WindowInsetsCompat.Type.systemBars())
                // 支持滑动隐藏状态栏,但只有短暂显示效果
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else if (isMaterialSystemUI()) {
            // Overwrites any subclass value, so the controller below always gets false in this
            // branch and draws status-bar icons for a dark background.
            appearanceLightStatusBars = false
            // 全屏布局且应用自己绘制状态栏颜色
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // With decor fitting off, content starts at the top of the screen behind the
            // transparent bar. The toolbar top margin set below, equal to the status bar height,
            // keeps the toolbar out from under it. That cast needs the toolbar's parent in
            // base_activity to be a LinearLayout.
            window.statusBarColor = Color.TRANSPARENT
            // 设置文字及icon为亮色(此处API默认处理,无需分版本)
            WindowCompat.getInsetsController(window, window.decorView)?.apply {
                isAppearanceLightStatusBars = appearanceLightStatusBars
            }
            //给toolbar 设置状态栏高度
            val layoutParams = toolbar.layoutParams as LinearLayout.LayoutParams
            //重新设置状态栏高度
            layoutParams.topMargin = getStatusBarHeight(this)
        } else {
            // This local shadows the activity's window property and refers to the same Window.
            val window = window
            // 页面布局不与系统边栏（状态栏和导航栏）重叠
            WindowCompat.setDecorFitsSystemWindows(window, true)
            // 设置状态栏颜色
            val statusBarColor = resources.getColor(defaultStatusBarColor)
            // defaultStatusBarColor is resolved through resources.getColor, so overrides must
            // supply a color resource id, not an ARGB value.
            window.statusBarColor = statusBarColor
            // Unlike the Material branch, this one uses appearanceLightStatusBars exactly as the
            // subclass left it, true by default.
            WindowCompat.getInsetsController(window, window.decorView)?.apply {
                // 显示状态栏
                show(WindowInsetsCompat.Type.statusBars())
                // 根据状态栏的颜色是否为亮色，决定文字和图标是否为亮色
                this.isAppearanceLightStatusBars = appearanceLightStatusBars
            }
        }
    }

    /**
     * 初始化Toolbar的样式
     */
    protected open fun initToolbar() {
        // If there is no support action bar, the whole block is skipped and the toolbar view
        // fields stay uninitialized.
        supportActionBar?.run {
            //设置为ture，标题、返回按钮、菜单图标就会隐藏
            setDisplayShowCustomEnabled(true)
            // setDisplayOptions replaces every display flag with DISPLAY_SHOW_CUSTOM, so the
            // default title and up arrow are cleared until setBackButtonEnable turns the up arrow
            // back on.
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            val inflater = LayoutInflater.from(this@BaseActivity)
            // Inflated without a parent, so setCustomView below supplies the MATCH_PARENT layout
            // params.
            val toolbarCustomView: View =
                inflater.inflate(R.layout.base_layout_custom_toolbar, null, false)
            rightTextButton = toolbarCustomView.findViewById(R.id.right_text_button)
            // Clicks go to the open hook onClickRightTextButton, which does nothing unless a
            // subclass overrides it.
            rightTextButton.setOnClickListener {
                onClickRightTextButton()
            }
            toolbarTitle = toolbarCustomView.findViewById(R.id.toolbar_title)
            rightImageButton = toolbarCustomView.findViewById(R.id.rightImageButton)
            //自定义布局生效
            this.setCustomView(
                toolbarCustomView,
                ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT
                )
            )
            //底部阴影
            elevation = 0f
            // After setCustomView the view's parent is the Toolbar. Zeroing its content insets and
            // padding lets the custom layout span the full width.
            val parent = toolbarCustomView.parent
            if (parent is Toolbar) {
                parent.setContentInsetsAbsolute(0, 0)
                parent.setPadding(0, 0, 0, 0)
            }
            // Applies a title stored in titleStr, which is empty unless setTitle already recorded
            // one.
            toolbarTitle.text = titleStr
            // The back view is optional; when present it routes through onBackPressed, so the
            // confirm and intercept rules below apply to it.
            toolbarCustomView.findViewById<View>(R.id.ivBack)?.run {
                setOnClickListener {
                    onBackPressed()
                }
            }
            setActionBarBackground(defaultActionBarColor)
        }
    }

    /**
     * 设置自定义toolbar布局
     */
    protected fun setCustomToolbarView(view: View) {
        // The fields toolbarTitle, rightTextButton and rightImageButton still refer to the views
        // from initToolbar, so the setters in this class keep acting on those, not on the new
        // view.
        setTitleEnable(false)
        setBackButtonEnable(false)
        //设置为ture，标题、返回按钮、菜单图标就会隐藏
        supportActionBar?.setDisplayShowCustomEnabled(true)
        // Uses WRAP_CONTENT height, whereas initToolbar's custom view uses MATCH_PARENT.
        supportActionBar?.setCustomView(view, ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT))
    }

    /**
     * 初始化子View
     */
    protected open fun initContainerView() {
        // LayoutInflater.inflate with a non-null root attaches the layout and returns the root
        // itself, so contentRootView is the container, not the top view of the subclass layout.
        val inflate = this.layoutInflater.inflate(getLayoutId(), container)
        contentRootView = inflate
    }

    /**
     * 获取子页面布局ID，子类必须实现
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * 初始化View，子类按需实现
     */
    protected open fun initView() {

    }

    /**
     * The lifecycle overrides call super first and then only log with TAG.
     */
    override fun onStart() {
        super.onStart()
        log("onStart", TAG)
    }

    override fun onRestart() {
        super.onRestart()
        log("onRestart", TAG)
    }

    override fun onResume() {
        super.onResume()
        log("onResume", TAG)
    }

    override fun onPause() {
        super.onPause()
        log("onPause", TAG)
    }

    override fun onStop() {
        super.onStop()
        log("onStop", TAG)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the page here and dismissing the dialog keep both from outliving the destroyed
        // activity.
        AppManager.removeActivity(this)
        dismissLoadingDialog()
        log("onDestroy", TAG)
    }

    /**
     * 是否允许触摸事件,默认允许
     */
    protected fun enableTouchEvent(enable: Boolean) {
        // Read by dispatchTouchEvent on every touch.
        isEnableTouchEvent = enable
    }


    /**
     * 隐藏标题栏
     */
    protected fun hideActionBar() {
        toolbar.visibility = View.GONE
        supportActionBar?.hide()
        //如果不支持，结果可以则为null，此处需要判断是否空
        actionBar?.hide()
    }

    /**
     * 触摸事件拦截
     *
     * @param ev
     * @return 如果为false，则在该页面下所有触摸事件全部不响应
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only touch events are dropped, including taps on the toolbar back view; key events such
        // as the hardware back key still reach onBackPressed.
        return if (isEnableTouchEvent) super.dispatchTouchEvent(ev) else false
    }

    /**
     * 最后一次按下返回键时间戳
     */
    private var lastBackPressTime: Long = -1

    /**
     * 返回键是否需要再按一次确认
     */
    private var shouldConfirmBackPress =
        false

    /**
     * 设置返回时是否弹出再按一次退出的提示
     */
    protected fun setShouldConfirmBackPress(shouldConfirm: Boolean) {
        shouldConfirmBackPress = shouldConfirm
    }

    /**
     * Example with confirmation on: lastBackPressTime starts at -1, so the first press measures
     * about the whole epoch time, shows the toast and records the time. A second press 1200 ms
     * later passes the 3000 ms check and falls through to finish. A press 4000 ms later would show
     * the toast again.
     */
    override fun onBackPressed() {
        if (shouldConfirmBackPress) {
            val backPressTimeInterval = System.currentTimeMillis() - lastBackPressTime
            if (backPressTimeInterval > 3 * 1000) {
                //如果最后一次按下返回键时间大于3s，则弹出提示信息
                "再按一次退出！".toast(Toast.LENGTH_LONG)
                lastBackPressTime = System.currentTimeMillis()
                return
            }
        }
        // With interceptBackPress set, neither this finish nor the default back handling runs, so
        // the page stays open.
        if (!interceptBackPress) {
            finish()
            super.onBackPressed()
        }
    }

    // 显示对话框状态

    private var loadingDialog: AndroidLoadingDialog? = null

    /**
     * @param content  Toast显示内容
     * @param duration 显示时长
     */
    fun showToast(content: String?, duration: Int = Toast.LENGTH_SHORT) {
        // Null or empty text shows nothing; the resource overload below has no such check.
        if (content.isNullOrEmpty()) {
            return
        }
        ToastUtil.show(content, duration)
    }

    fun showToast(stringRes: Int, duration: Int = Toast.LENGTH_SHORT) {
        ToastUtil.show(stringRes, duration)
    }

    /**
     * 显示dialog
     */
    open fun showLoadingDialog() {
        // Built once and reused for later calls; cancelling it calls onCancelLoading.
        if (loadingDialog == null) {
            loadingDialog = AndroidLoadingDialog().setOnTouchOutside(false)
                .setOnCancelListener { onCancelLoading() }
        }
        // The fragment tag is the runtime subclass's simple name.
        loadingDialog!!.show(supportFragmentManager, javaClass.simpleName)
    }

    @Suppress("EmptyFunctionBlock")
    protected fun onCancelLoading() {}

    /**
     * 隐藏dialog
     */
    open fun dismissLoadingDialog() {
        // Does nothing if the dialog was never created; allowing state loss lets it run in
        // onDestroy after state has been saved.
        loadingDialog?.dismissAllowingStateLoss()
    }

    /**
     * 启动Activity
     *
     * @param clazz 需要启动的Activity
     */
    protected fun enterActivity(clazz: Class<out Activity?>) {
        startActivity(Intent(this, clazz))
    }

    fun getToolbarTitleView(): TextView {
        return toolbarTitle
    }

    /**
     * 设置标题
     */
    override fun setTitle(title: CharSequence?) {
        // A null title leaves titleStr unchanged but clears the title view's text. toolbarTitle
        // must already be set by initToolbar.
        super.setTitle(title)
        title?.let {
            titleStr = it.toString()
        }
        toolbarTitle.text = title
    }

    /**
     * 设置标题是否可见
     */
    fun setTitleEnable(enable: Boolean = false) {
        // With the default false the title is hidden.
        toolbarTitle.visibility = if (enable) View.VISIBLE else View.GONE
    }

    /**
     * 设置右侧TextButton，Button本身存在TextView
     */
    fun setRightTextButtonEnable(enable: Boolean = false) {
        // The text and image buttons are kept mutually exclusive: enabling the text button hides
        // the image, and disabling it shows the image.
        rightTextButton.visibility =
            if (enable) {
                View.VISIBLE
            } else {
                View.GONE
            }
        rightImageButton.visibility = if (enable) View.GONE else View.VISIBLE
    }

    /**
     * 设置右侧ImageButton
     */
    fun setRightImageButtonEnable(enable: Boolean = false, drawable: Drawable? = null) {
        // Mirror of setRightTextButtonEnable. The image changes only when a non-null drawable is
        // given.
        rightTextButton.visibility = if (enable) View.GONE else View.VISIBLE
        rightImageButton.visibility = if (enable) View.VISIBLE else View.GONE
        drawable?.let { rightImageButton.setImageDrawable(it) }
    }

    /**
     * 右侧按钮的点击回调
     */
    @Suppress("EmptyFunctionBlock")
    protected open fun onClickRightTextButton() {
    }

    /**
     * 设置RightButton文本
     *
     * @param resId 文本id
     */
    protected fun setRightButtonText(resId: Int) {
        rightTextButton.setText(resId)
    }


    /**
     * 设置返回按钮是否可用
     */
    fun setBackButtonEnable(enable: Boolean = false) {

        // Turns back on the up arrow that DISPLAY_SHOW_CUSTOM cleared; its clicks arrive in
        // onOptionsItemSelected as android.R.id.home.
        supportActionBar?.run {
            setHomeButtonEnabled(enable) // 设置图标可以点击
            setDisplayHomeAsUpEnabled(enable) // 给上图标的左边加上一个返回的图标
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes through onBackPressed, so it follows the same confirm and intercept
        // rules as the back key.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return false
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * 隐藏Android系统底部导航
     */
    @Suppress("DEPRECATION")
    protected fun hideSystemNavigation() {
        // On API 30 and above, both navigation and status bars are hidden. Below that, immersive
        // sticky flags hide both bars until the user swipes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30 以上使用新方法
            window.decorView.windowInsetsController?.hide(WindowInsets.Type.navigationBars())
            window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            // API 30 以下使用旧版本方法
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
    }

    /**
     * @param backgroundColorId ActionBar 背景颜色资源 id
     */
    protected fun setActionBarBackground(backgroundColorId: Int) {
        val resources =
            resources
        // Like the status bar color, the argument must be a color resource id.
        val colorInt = resources.getColor(backgroundColorId)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(colorInt))
    }


    // 刷新结果管理


    fun setRefreshResult() {
        // Returns with no data, so the caller runs only the no-argument onRefreshResult.
        setResult(GlobalConstant.EXTRA_REFRESH_CODE)
    }

    /**
     * The caller runs onRefreshResult() and then onRefreshResult(bundle) when the bundle reaches
     * it as non-null extras.
     */
    fun setRefreshResult(bundle: Bundle) {
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(GlobalConstant.EXTRA_REFRESH_CODE, intent)
    }

    /**
     * 刷新结果回调
     */
    @Suppress("EmptyFunctionBlock")
    protected open fun onRefreshResult() {
    }

    /**
     * 刷新结果回调，会先调onRefreshResult()方法
     */
    @Suppress("EmptyFunctionBlock")
    protected open fun onRefreshResult(bundle: Bundle) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any page started from here that returns
        // EXTRA_REFRESH_CODE triggers the refresh hooks. Other result codes only reach super.
        if (resultCode == GlobalConstant.EXTRA_REFRESH_CODE) {
            onRefreshResult()
            val extras = data?.extras
            if (extras != null) {
                onRefreshResult(extras)
            }
        }
    }
}
