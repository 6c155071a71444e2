package com.prinerex.typefacedesign.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The views of fra_main_two, in place of data binding's generated class. */
public class FraMainTwoBinding {
    public FrameLayout container;
    public RecyclerView recycler;
}
