// Stand-in for the permission helper com.xiaosu.lib.permission (not served by any registry): a thin
// layer over the platform. request() calls onGrant() at once when every permission is held;
// otherwise a headless android.app.Fragment (tag PermissionCompat.TAG) asks for them and reports
// onGrant() or onDenied(first denied permission, retry flag) from its onRequestPermissionsResult.
package com.xiaosu.lib.permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionCompat {
    public static final String TAG = "PermissionCompat";
    static final int REQUEST_CODE = 0x5e;

    private final Builder b;

    private PermissionCompat(Builder b) {
        this.b = b;
    }

    public static Builder create(Activity activity) {
        return new Builder(activity);
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String p : b.permissions) {
            if (ContextCompat.checkSelfPermission(b.activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        }
        if (missing.isEmpty()) {
            if (b.callBack != null) b.callBack.onGrant();
            return;
        }
        RequestFragment f = new RequestFragment();
        f.permissions = missing.toArray(new String[0]);
        f.retry = b.retry;
        f.callBack = b.callBack;
        FragmentManager fm = b.activity.getFragmentManager();
        fm.beginTransaction().add(f, TAG).commitAllowingStateLoss();
    }

    public static class Builder {
        final Activity activity;
        String[] permissions = new String[0];
        boolean retry;
        OnRequestPermissionsCallBack callBack;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder permissions(String... permissions) { this.permissions = permissions; return this; }

        /** Rationale texts; the stand-in shows none. */
        public Builder explain(String... explains) {
            return this;
        }

        public Builder retry(boolean retry) { this.retry = retry; return this; }

        public Builder callBack(OnRequestPermissionsCallBack callBack) { this.callBack = callBack; return this; }

        public PermissionCompat build() {
            return new PermissionCompat(this);
        }
    }

    /** Invisible fragment that owns one permission request. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        boolean retry;
        OnRequestPermissionsCallBack callBack;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callBack == null || permissions == null) {
                remove(); // recreated after a restart: nobody is waiting any more
            } else {
                requestPermissions(permissions, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] perms, int[] results) {
            if (requestCode != REQUEST_CODE) return;
            String denied = null;
            for (int i = 0; i < permissions.length && denied == null; i++) {
                int r = PackageManager.PERMISSION_DENIED;
                for (int j = 0; j < perms.length && j < results.length; j++) {
                    if (permissions[i].equals(perms[j])) r = results[j];
                }
                if (r != PackageManager.PERMISSION_GRANTED) denied = permissions[i];
            }
            OnRequestPermissionsCallBack cb = callBack;
            remove();
            if (cb == null) return;
            if (denied == null) cb.onGrant();
            else cb.onDenied(denied, retry);
        }

        private void remove() {
            callBack = null;
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
