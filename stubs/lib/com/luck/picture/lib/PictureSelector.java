// Stand-in for the image picker com.luck.picture.lib (only an AndroidX build is served, which
// clashes with the support library). create(activity).openGallery(type)...forResult(code) starts
// the system picker (ACTION_GET_CONTENT, image/*); obtainMultipleResult turns the returned Intent
// (getClipData() or getData()) into LocalMedia with the file path of each Uri.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static Context appContext; // for resolving content:// Uris to file paths
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        if (data == null) return list;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) list.add(new LocalMedia(pathOf(uri)));
            }
        } else if (data.getData() != null) {
            list.add(new LocalMedia(pathOf(data.getData())));
        }
        return list;
    }

    private static String pathOf(Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && appContext != null) {
            String[] col = {MediaStore.MediaColumns.DATA};
            try (Cursor c = appContext.getContentResolver().query(uri, col, null, null, null)) {
                if (c != null && c.moveToFirst() && c.getString(0) != null) return c.getString(0);
            } catch (RuntimeException ignored) {
                // no DATA column: fall back to the Uri's path
            }
        }
        return uri.getPath();
    }
}
