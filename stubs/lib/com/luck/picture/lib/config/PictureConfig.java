// Stand-in for the image picker com.luck.picture.lib (only an AndroidX build is served, which
// clashes with the support library): selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
