// Stand-in for the loading-dialog library com.zyao89.view.zloading (not served by any registry):
// animation kinds.
package com.zyao89.view.zloading;

/**
 * Only STAR_LOADING exists here; the library offers many more animation kinds.
 */
public enum Z_TYPE {
    STAR_LOADING
}
