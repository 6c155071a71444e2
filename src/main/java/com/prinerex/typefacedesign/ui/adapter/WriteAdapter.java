/*
 * Name-only rows, exactly SignTypeFaceAdapter's binding under a separate type, with false as the
 * flag.
 */
package com.prinerex.typefacedesign.ui.adapter;

import android.content.Context;

import com.prinerex.typefacedesign.entitys.TypeFaceEntity;

import java.util.List;

public class WriteAdapter extends SignTypeFaceAdapter {

    public WriteAdapter(Context context, List<TypeFaceEntity> list, int layoutId) {
        super(context, list, layoutId, false);
    }
}
