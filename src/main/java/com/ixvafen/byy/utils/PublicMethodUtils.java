/*
 * Extracts file names from paths: one method returns the last path element, the other the last
 * name-dot-extension match from a fixed list of extensions.
 */
package com.ixvafen.byy.utils;

import android.os.Environment;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PublicMethodUtils {
    public static String regGetFileFormat(String path) {
        String name = "";
        if (!StringUtil.isEmpty(path)) {
            File file = new File(path);
            name = file.getName();
        }

        return name;
    }

    /**
     * The pattern is unanchored, so "/d/my-clip.mp4" yields "clip.mp4" (the hyphen is not in \w),
     * and an unlisted extension yields "".
     */
    public static String regFormatInFile(String path, String suffix) {
        String each = path.substring(path.lastIndexOf("/") + 1);
        Pattern p = Pattern.compile("[\\w]+[\\.](" + "avi|mpeg|3gp|mp3|mp4|wav|jpeg|gif|jpg|png|apk|exe|txt|html|htm|java|doc" + ")");
        Matcher match = p.matcher(each);

        // keeps the last match found
        String filename;
        for(filename = ""; match.find(); filename = match.group()) {
        }

        return filename;
    }

    public static String getResourcePath() {
        return Environment.getExternalStorageDirectory().getPath();
    }
}
