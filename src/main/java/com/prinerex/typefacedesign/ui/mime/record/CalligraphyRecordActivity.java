/*
 * Same list, reading the key CalligraphyExhibitionActivity saves under.
 */
package com.prinerex.typefacedesign.ui.mime.record;

/** 书法记录: the calligraphy records. */
public class CalligraphyRecordActivity extends SignRecordActivity {
    @Override
    protected String recordKind() {
        return "calligraphy";
    }
}
