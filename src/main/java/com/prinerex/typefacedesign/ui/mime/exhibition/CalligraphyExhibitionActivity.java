package com.prinerex.typefacedesign.ui.mime.exhibition;

import com.prinerex.typefacedesign.ui.mime.record.SignRecordActivity;
import com.prinerex.typefacedesign.ui.mime.sign.SignActivity;

/** 书法作品: a calligraphy text designed as a sign is, saved as a calligraphy record. */
public class CalligraphyExhibitionActivity extends SignActivity {
    @Override
    protected String recordKind() {
        return SignRecordActivity.CALLIGRAPHY;
    }
}
