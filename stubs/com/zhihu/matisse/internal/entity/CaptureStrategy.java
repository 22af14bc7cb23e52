/*
 * Stand-in for the Matisse library (not served by any registry here): where a camera capture is
 * saved (public Pictures or app-private storage, a sub-directory) and the FileProvider authority
 * that shares it with the camera app.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    /**
     * Matisse also has a two-argument constructor that passes a null directory, which this stub
     * lacks.
     */
    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
