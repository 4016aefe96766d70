// Stand-in for the image picker com.luck.picture.lib (only an AndroidX build is served, which
// clashes with the support library): one picked file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** The stand-in does not crop, so the cropped file is the picked file. */
    public String getCutPath() {
        return path;
    }
}
