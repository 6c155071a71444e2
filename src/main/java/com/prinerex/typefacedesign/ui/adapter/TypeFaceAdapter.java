/*
 * Font list whose rows add to the inherited name a download label, 已下载 or 未下载, from whether the
 * font's file is on disk.
 */
package com.prinerex.typefacedesign.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prinerex.typefacedesign.R;
import com.prinerex.typefacedesign.entitys.TypeFaceEntity;
import com.prinerex.typefacedesign.utils.VtbFileUtils;

import java.util.List;

public class TypeFaceAdapter extends SignTypeFaceAdapter {

    public TypeFaceAdapter(Context context, List<TypeFaceEntity> list, int layoutId) {
        super(context, list, layoutId, false);
    }

    @Override
    protected void onBindItem(View itemView, TypeFaceEntity item) {
        super.onBindItem(itemView, item);
        // Checked on each bind, so a row's label changes only when that row is bound again after a
        // download.
        boolean downloaded = VtbFileUtils.isFileExist(VtbFileUtils.getTypefacePath(context, item.getName()));
        ((TextView) itemView.findViewById(R.id.tv_state)).setText(downloaded ? "已下载" : "未下载");
    }
}
