/*
 * The download and every downloaded check share getTypefacePath, <filesDir>/typeface/<name>.ttf; a
 * font counts as downloaded once that file exists.
 */
package com.prinerex.typefacedesign.utils;

import android.content.Context;

import java.io.File;

public class VtbFileUtils {

    public static boolean isFileExist(String path) {
        return new File(path).exists();
    }

    public static String getTypefacePath(Context context, String name) {
        return new File(context.getFilesDir(), "typeface/" + name + ".ttf").getPath();
    }
}
