package com.prinerex.typefacedesign.ui.mime.record;

import com.prinerex.typefacedesign.entitys.TypeFaceEntity;
import com.prinerex.typefacedesign.ui.mime.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

/** 字体记录: the names of the downloaded fonts. */
public class TypeFaceRecordActivity extends SignRecordActivity {
    @Override
    protected List<String> rows() {
        List<String> names = new ArrayList<>();
        for (TypeFaceEntity typeFace : MainActivity.getTypefaces(this, true)) {
            names.add(typeFace.getName());
        }
        return names;
    }
}
