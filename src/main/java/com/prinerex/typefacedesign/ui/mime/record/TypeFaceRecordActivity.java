/*
 * Reuses the record screen, but its rows are the names of fonts whose file is on disk, in
 * typeface_names order, read afresh at each onCreate.
 */
package com.prinerex.typefacedesign.ui.mime.record;

import com.prinerex.typefacedesign.entitys.TypeFaceEntity;
import com.prinerex.typefacedesign.ui.mime.main.MainActivity;

import java.util.List;
import java.util.stream.Collectors;

/** 字体记录: the names of the downloaded fonts. */
public class TypeFaceRecordActivity extends SignRecordActivity {
    @Override
    protected List<String> rows() {
        return MainActivity.getTypefaces(this, true).stream().map(TypeFaceEntity::getName).collect(Collectors.toList());
    }
}
