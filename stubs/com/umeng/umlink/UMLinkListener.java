/*
 * Stand-in for the Umeng link service's listener (the link SDK is not served by any registry
 * here): told the path and query parameters of an opened link, install-referral parameters, or
 * an error.
 */
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> params);

    void onInstall(HashMap<String, String> params, Uri uri);

    void onError(String error);
}
