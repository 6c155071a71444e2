package com.viterbi.common.utils;

import android.content.Context;
import android.widget.Toast;

/** Stand-in for the maker's ToastUtils: short toasts on the application context given to init. */
public class ToastUtils {
    private static Context context;

    public static void init(Context context) {
        ToastUtils.context = context.getApplicationContext();
    }

    public static void showShort(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
