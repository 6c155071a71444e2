package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Stand-in for the maker's privacy policy and terms screen: the one asked for under "type", with the names from the extras. */
public class UserPrivacyOrAgreementActivity extends Activity {
    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText((PRIVACY.valueOf(getIntent().getStringExtra("type")) == PRIVACY.privacy ? "隐私政策" : "服务条款")
                + "\n" + getIntent().getStringExtra("replayAppName") + "\n" + getIntent().getStringExtra("replayCompanyName"));
        setContentView(text);
    }
}
