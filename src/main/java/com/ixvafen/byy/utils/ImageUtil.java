package com.ixvafen.byy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves what a view shows as a JPEG picture in the shared Pictures folder, where the gallery
 * finds it.
 */
public class ImageUtil {

    /**
     * Draws the view on white into a bitmap, writes it as Pictures/fileName, has the media scanner
     * index it and toasts the outcome. Returns the file, or null when saving failed.
     */
    public static File viewSaveToImage(View view, String fileName) {
        Context context = view.getContext();
        try {
            // The view must be laid out: zero width or height makes createBitmap throw, which ends
            // in the failure toast and null.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // White first, since JPEG has no alpha and transparent areas would otherwise come out
            // black.
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            // An existing file with the same name is overwritten.
            File file = new File(dir, fileName);
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                // Closed in finally, so the file is released even when compress throws.
                out.close();
            }
            bitmap.recycle();
            // The scan makes the gallery list the new file straight away.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
            ToolsUtils.toast(context, "已保存到相册");
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            ToolsUtils.toast(context, "保存失败");
            return null;
        }
    }
}
