/*
 * At startup, points ToastUtils at this application and copies the manifest's VITERBI_APP_CHANNEL
 * meta-data value into a static field other code reads.
 */
package com.prinerex.typefacedesign.common;

import android.app.Application;
import android.content.pm.PackageManager;

import com.viterbi.common.utils.ToastUtils;

public class App extends Application {
    public static String viterbi_app_channel = "";

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
        try {
            // Bundle.getString gives null when the key is absent.
            viterbi_app_channel = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("VITERBI_APP_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
