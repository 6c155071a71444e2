package com.prinerex.typefacedesign.ui.mime.exhibition;

import com.prinerex.typefacedesign.ui.mime.sign.SignActivity;

/** 书法作品: a text designed as a sign is, saved as a calligraphy record. */
public class CalligraphyExhibitionActivity extends SignActivity {
    @Override
    protected String recordKind() {
        return "calligraphy";
    }
}
