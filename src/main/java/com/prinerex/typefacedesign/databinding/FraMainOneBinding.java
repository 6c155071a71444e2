package com.prinerex.typefacedesign.databinding;

import android.widget.ImageView;

/** The views of fra_main_one: the search icon over fra_main_two's views. */
public class FraMainOneBinding extends FraMainTwoBinding {
    public ImageView ivSearch;
}
