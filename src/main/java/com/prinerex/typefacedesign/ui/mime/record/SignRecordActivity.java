/*
 * Keeps records as one growing string per kind in the records SharedPreferences, one line per
 * save, and shows a kind's lines in a plain ListView; subclasses change the kind or the rows.
 */
package com.prinerex.typefacedesign.ui.mime.record;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.List;
import java.util.stream.Collectors;

/** 签名记录: the sign records in saving order, each its text and font. */
public class SignRecordActivity extends Activity {
    public static void addRecord(Context context, String kind, String text, String typeface) {
        SharedPreferences records = context.getSharedPreferences("records", MODE_PRIVATE);
        // Appends text, two spaces, font name and a newline; saving 张三 then 李四 in 楷体 leaves "张三
        // 楷体\n李四  楷体\n".
        records.edit().putString(kind, records.getString(kind, "") + text + "  " + typeface + "\n").apply();
    }

    /** As SignActivity saves it. */
    protected String recordKind() {
        return "sign";
    }

    protected List<String> rows() {
        // Splits on line breaks, giving no empty last row; a kind never saved gives an empty list,
        // and a line break inside a saved text splits that record into two rows.
        return new BufferedReader(new StringReader(getSharedPreferences("records", MODE_PRIVATE).getString(recordKind(), ""))).lines().collect(Collectors.toList());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows()));
        setContentView(list);
    }
}
