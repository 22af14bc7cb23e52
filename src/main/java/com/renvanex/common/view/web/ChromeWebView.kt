/*
 * A WebView subclass that sets itself up for JavaScript pages and keeps navigation inside the view
 * only for http(s) links. When a finished page's URL contains the goods-detail path, it injects a
 * script that makes every img clickable; a click calls the "imagelistner" bridge with all image
 * sources and the clicked index, and the bridge opens ShowWebImageActivity. clearCached wipes the
 * view's history, cookies, caches and web storage, plus the app's own web cache.
 */
package com.renvanex.common.view.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.renvanex.base.utils.log
import com.renvanex.common.FileManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray

class ChromeWebView : WebView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The two shorter constructors delegate here, so initWebView runs exactly once per view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initWebView()
    }

    private val mZoomScale = 100
    private var mUrl: String? = null
    private var mWebViewClient: WebViewClient = object : WebViewClient() {
        // Only http(s) links are loaded inside the view; other schemes are swallowed
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val url = request?.url.toString()
            return if (!url.startsWith("http")) {
                true
            } else {
                false
            }
        }

        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?
        ) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            log("load finished: $url", TAG)
            if (url?.contains("bookshopwebsite/goods-detail") == true) {
                // Attach click handlers to the page images so they open through the JS bridge
                findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                    // Waits 1000 ms after the page finishes before the script runs.
                    delay(1000)
                    // Each img gets its index captured in a closure so the click reports its own
                    // position, and imageList holds every src in document order. The bridge takes
                    // only strings and numbers, so the list goes over as a JSON array.
                    loadUrl(
                        "javascript:\n" +
                                "  (function() {\n" +
                                "        var imageList = [];\n" +
                                "        var objs = document.getElementsByTagName(\"img\");\n" +
                                "        \n" +
                                "        for (var i = 0; i < objs.length; i++) {\n" +
                                "           (function(index, src) {\n" +
                                "             imageList.push(src);\n" +
                                "             objs[index].onclick = function() {\n" +
                                "               window.imagelistner.openImage(JSON.stringify(imageList), index);\n" +
                                "             };\n" +
                                "           })(i, objs[i].src);\n" +
                                "        }\n" +
                                "\n" +
                                "         console.log(\"step 4: \" + imageList.length);\n" +
                                "  })();"
                    )
                }
            }
        }
    }
    private var onLoadProgressListener: OnLoadProgressListener? = null
    private var loadFinished: Boolean = false

    private inner class MyJavaScriptInterface {
        @JavascriptInterface
        fun openImage(imageInfoList: String, index: Int) {
            // Turns the JSON array sent by the page back into a String array; for example
            // '["a","b"]' with index 1 opens the viewer at "b".
            val urls = JSONArray(imageInfoList).let { list -> Array(list.length()) { list.getString(it) } }
            context.startActivity(Intent(context, ShowWebImageActivity::class.java)
                .putExtra("imgUrlList", urls).putExtra("imgIndex", index))
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        settings.mediaPlaybackRequiresUserGesture = false
        settings.defaultTextEncodingName = "UTF-8"
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        setWebViewClient(mWebViewClient)
        overScrollMode = OVER_SCROLL_NEVER
        setVerticalScrollbarOverlay(false)
        // The mixed content mode is set only on API levels above 21; on level 21 the default
        // stays.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        settings.blockNetworkImage = false
        // The name must match window.imagelistner in the injected script, or the image clicks will
        // find no bridge.
        addJavascriptInterface(MyJavaScriptInterface(), "imagelistner")
    }

    /**
     * Clears the view's history and form data, removes session and persistent cookies, clears the
     * cache including disk files, deletes all web storage, and finally clears the app's web cache
     * through FileManager.
     */
    fun clearCached() {
        log("clearCached", TAG)
        clearHistory()
        clearFormData()
        CookieManager.getInstance()
            .apply {
                removeSessionCookie()
                removeAllCookie()
            }
        clearCache(true)
        WebStorage.getInstance()
            .deleteAllData()
        FileManager.clearWebCache()
    }

    companion object {
        private const val TAG = "ChromeWebWidget"
        protected const val URL_BLANK = "about:blank"
    }

    interface OnLoadProgressListener {
        fun onProgressChanged(
            view: WebView,
            newProgress: Int
        )

        fun onLoadFinished(view: WebView)
    }

    /**
     * Only stores the listener; nothing shown here invokes it.
     */
    fun setOnProgressChangedListener(
        onProgressChangedListener: OnLoadProgressListener?
    ) {
        this.onLoadProgressListener = onProgressChangedListener
    }
}
