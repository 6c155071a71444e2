/*
 * Its save button appends the field's text and the font name through SignRecordActivity.addRecord
 * under recordKind(), which subclasses override to file the same design under another kind.
 */
package com.prinerex.typefacedesign.ui.mime.sign;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.EditText;

import com.prinerex.typefacedesign.R;
import com.prinerex.typefacedesign.entitys.TypeFaceEntity;
import com.prinerex.typefacedesign.ui.mime.record.SignRecordActivity;
import com.prinerex.typefacedesign.utils.VtbFileUtils;
import com.viterbi.common.utils.ToastUtils;

/** 签名设计: a name typed in the font passed under "typeFace", saved as a sign record. */
public class SignActivity extends Activity {

    /** As SignRecordActivity lists it. */
    protected String recordKind() {
        return "sign";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        // The starter must put a TypeFaceEntity under "typeFace"; without it this is null and the
        // lines below throw.
        TypeFaceEntity typeFace = (TypeFaceEntity) getIntent().getSerializableExtra("typeFace");
        EditText etText = findViewById(R.id.et_text);
        // Reads the font's file from VtbFileUtils's path, so the font must be downloaded first.
        etText.setTypeface(Typeface.createFromFile(VtbFileUtils.getTypefacePath(this, typeFace.getName())));
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            // Counts characters, so text of only spaces is still saved.
            if (etText.length() == 0) {
                ToastUtils.showShort("请先输入文字");
                return;
            }
            // Every tap adds a row, even for repeated text.
            SignRecordActivity.addRecord(this, recordKind(), etText.getText().toString(), typeFace.getName());
            ToastUtils.showShort("保存成功");
        });
    }
}
