// Stand-in for the image picker com.luck.picture.lib (only an AndroidX build is served, which
// clashes with the support library): media kinds.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
