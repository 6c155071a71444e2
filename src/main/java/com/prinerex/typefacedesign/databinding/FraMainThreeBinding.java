package com.prinerex.typefacedesign.databinding;

import android.view.View;

/** The views of fra_main_three, the same layout as fra_main_two. */
public class FraMainThreeBinding extends FraMainTwoBinding {
    public FraMainThreeBinding(View root) {
        super(root);
    }
}
