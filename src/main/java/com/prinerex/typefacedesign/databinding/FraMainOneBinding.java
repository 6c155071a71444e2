package com.prinerex.typefacedesign.databinding;

import android.view.View;
import android.widget.ImageView;

import com.prinerex.typefacedesign.R;

/** The views of fra_main_one: the search icon over fra_main_two's views. */
public class FraMainOneBinding extends FraMainTwoBinding {
    public final ImageView ivSearch;

    public FraMainOneBinding(View root) {
        super(root);
        ivSearch = root.findViewById(R.id.iv_search);
    }
}
