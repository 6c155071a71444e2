package com.viterbi.common.utils;

import android.content.Context;

/** Stand-in for the maker's SharedPreferencesUtil: flags in the app's SharedPreferences. */
public class SharedPreferencesUtil {

    public static boolean getBoolean(Context context, String key) {
        return context.getSharedPreferences("viterbi", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences("viterbi", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
