package com.prinerex.typefacedesign.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.typefacedesign.R;

/** The views of fra_main_two, written by hand in place of data binding's generated class. */
public class FraMainTwoBinding {
    public final FrameLayout container;
    public final RecyclerView recycler;

    public FraMainTwoBinding(View root) {
        container = root.findViewById(R.id.container);
        recycler = root.findViewById(R.id.recycler);
    }
}
