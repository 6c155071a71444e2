package com.prinerex.typefacedesign.ui.mime.record;

/** 书法记录: the saved calligraphy records, listed as the sign records are. */
public class CalligraphyRecordActivity extends SignRecordActivity {
    @Override
    protected String recordKind() {
        return CALLIGRAPHY;
    }
}
