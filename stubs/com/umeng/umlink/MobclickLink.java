/*
 * Stand-in for the Umeng link service (the link SDK is not served by any registry here): parses
 * the link Uri locally, with no network lookup, and reports its path and query parameters.
 */
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public final class MobclickLink {

    private MobclickLink() {
    }

    /**
     * Reports uri's path and decoded query parameters to listener.onLink; a null or opaque uri
     * goes to listener.onError.
     */
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (listener == null) {
            return;
        }
        if (uri == null) {
            listener.onError("link uri is null");
            return;
        }
        if (uri.isOpaque()) {
            listener.onError("link uri is not hierarchical: " + uri);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            params.put(name, value != null ? value : "");
        }
        listener.onLink(uri.getPath(), params);
    }
}
