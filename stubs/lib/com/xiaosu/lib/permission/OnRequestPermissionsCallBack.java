// Stand-in for the permission helper com.xiaosu.lib.permission (not served by any registry): result
// callback.
package com.xiaosu.lib.permission;

public interface OnRequestPermissionsCallBack {
    void onGrant();

    void onDenied(String permission, boolean retry);
}
