/*
 * Empty activity whose WeChat callback handling is all inherited from WXCallbackActivity.
 */
package com.renvanex.onebookshop.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
