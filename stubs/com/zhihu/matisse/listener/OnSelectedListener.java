/*
 * Stand-in for the Matisse library (not served by any registry here): told the picked Uris and
 * their paths when Matisse.obtainResult reads a selection back.
 */
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
