/*
 * Screen at router path /common/web that loads the intent's url into a ChromeWebView and uses the
 * optional title extra as the activity title.
 */
package com.renvanex.common.view.web

import com.alibaba.android.arouter.facade.annotation.Route
import com.renvanex.base.view.BaseActivity
import com.renvanex.common.R

/**
 * 网页：extras `url`（要打开的链接）与 `title`（标题，可为空），由 DynamicLink 的普通链接打开。
 */
@Route(path = "/common/web")
class WebActivity : BaseActivity() {

    override fun initView() {
        intent.getStringExtra("title")?.let { title = it }
        findViewById<ChromeWebView>(R.id.web_view).loadUrl(intent.getStringExtra("url") ?: return)
    }

    override fun getLayoutId(): Int = R.layout.common_activity_web
}
