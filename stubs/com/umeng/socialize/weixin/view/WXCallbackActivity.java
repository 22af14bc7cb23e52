/*
 * Stand-in for the Umeng share service's WeChat callback activity (the share SDK is not served by
 * any registry here): WeChat starts the app's wxapi.WXEntryActivity with its reply. With no share
 * service to hand the reply to, this activity records the Intent and closes at once, as the
 * service does once it has handled a reply.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class WXCallbackActivity extends Activity {

    private static final String TAG = "WXCallbackActivity";

    public WXCallbackActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        Log.i(TAG, "WeChat reply received: " + intent);
        finish();
    }
}
