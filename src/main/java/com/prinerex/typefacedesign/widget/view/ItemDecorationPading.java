/*
 * Gives every RecyclerView item the same pading, in pixels, on all four sides, so neighbouring
 * items end up twice that apart and the outer edge once.
 */
package com.prinerex.typefacedesign.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int pading;

    public ItemDecorationPading(int pading) {
        this.pading = pading;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(pading, pading, pading, pading);
    }
}
