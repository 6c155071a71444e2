package com.prinerex.typefacedesign.ui.mime.sign;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.prinerex.typefacedesign.R;
import com.prinerex.typefacedesign.entitys.TypeFaceEntity;
import com.prinerex.typefacedesign.ui.mime.record.SignRecordActivity;
import com.prinerex.typefacedesign.utils.VtbFileUtils;
import com.viterbi.common.utils.ToastUtils;

/** 签名设计: the typed name, previewed in the font passed under "typeFace", saved as a sign record. */
public class SignActivity extends Activity {

    /** The kind of record that saving stores. */
    protected String recordKind() {
        return SignRecordActivity.SIGN;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        TypeFaceEntity typeFace = (TypeFaceEntity) getIntent().getSerializableExtra("typeFace");
        EditText etText = findViewById(R.id.et_text);
        TextView preview = findViewById(R.id.tv_preview);
        preview.setTypeface(Typeface.createFromFile(VtbFileUtils.getTypefacePath(this, typeFace.getName())));
        etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                preview.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            if (etText.length() == 0) {
                ToastUtils.showShort("请先输入文字");
                return;
            }
            SignRecordActivity.addRecord(this, recordKind(), etText.getText().toString(), typeFace.getName());
            ToastUtils.showShort("保存成功");
        });
    }
}
