/*
 * Base font-list adapter: binds each row's tv_name to the entity's name, and subclasses call
 * super.onBindItem before adding their own views.
 */
package com.prinerex.typefacedesign.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.prinerex.typefacedesign.R;
import com.prinerex.typefacedesign.entitys.TypeFaceEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/** Fonts by name; the fourth argument changes nothing here. */
public class SignTypeFaceAdapter extends BaseRecylerAdapter<TypeFaceEntity> {

    public SignTypeFaceAdapter(Context context, List<TypeFaceEntity> list, int layoutId, boolean flag) {
        super(context, list, layoutId);
    }

    /**
     * Each row layout must contain tv_name; findViewById would return null otherwise and setText
     * would throw.
     */
    @Override
    protected void onBindItem(View itemView, TypeFaceEntity item) {
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(item.getName());
    }
}
