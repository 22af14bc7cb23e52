/*
 * Passes a launch Intent's data to the Umeng link SDK and turns its callbacks into a DynamicLink
 * action. The URL comes either from the link's query params or from the uri given at install time.
 */
package com.renvanex.main.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.renvanex.root.L
import com.renvanex.router.link.DynamicLink
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener

object ULinkUtil {
    private val TAG = "ULinkUtil"
    private val linkListener: UMLinkListener = object : UMLinkListener {
        override fun onLink(path: String?, params: HashMap<String, String>?) {
            L.i(TAG, "path = $path, params = $params")
            // Skips only when both path and params are empty. A non-empty path with no params
            // still opens the base page with an empty query.
            if (path.isNullOrEmpty() && params.isNullOrEmpty()){
                return
            }
            var url = "https://app.reader.example/bookshopwebsite/mobile.html?"
            params?.entries?.forEach {
                // Each pair is appended as key=value&, in the HashMap's iteration order, so a
                // trailing & always remains. For example, {id=7} gives the base URL followed by
                // id=7&.
                url += "${it.key}=${it.value}&"
            }

            DynamicLink(url).action()
        }

        override fun onInstall(params: HashMap<String?, String?>?, uri: Uri?) {
            L.i(TAG, "path = ${uri}, params = $params")
            // The install callback needs both params and a uri. The uri is opened as it is, and
            // the params only decide whether it is opened.
            if (params.isNullOrEmpty() || uri == null){
                return
            }

            val url = uri.toString()

            DynamicLink(url).action()

        }

        override fun onError(error: String?) {
            L.e(TAG,error)
        }

    }

    fun handleUMengLink(context: Context, intent: Intent) {
        MobclickLink.handleUMLinkURI(context, intent.data, linkListener)
    }
}
