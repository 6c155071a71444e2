package com.prinerex.typefacedesign.ui.mime.record;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.Arrays;
import java.util.List;

/** 签名记录: the saved sign records in saving order, each its text and its font's name. */
public class SignRecordActivity extends Activity {
    public static final String SIGN = "sign";
    public static final String CALLIGRAPHY = "calligraphy";

    /** Saves a record of the given kind after those saved before, a line each. */
    public static void addRecord(Context context, String kind, String text, String typeface) {
        SharedPreferences records = context.getSharedPreferences("records", MODE_PRIVATE);
        records.edit().putString(kind, records.getString(kind, "") + text + "  " + typeface + "\n").apply();
    }

    protected String recordKind() {
        return SIGN;
    }

    protected List<String> rows() {
        return Arrays.asList(TextUtils.split(getSharedPreferences("records", MODE_PRIVATE).getString(recordKind(), ""), "\n"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows()));
        setContentView(list);
    }
}
