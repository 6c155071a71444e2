package com.prinerex.typefacedesign.databinding;

/** The views of fra_main_three, the same layout as fra_main_two. */
public class FraMainThreeBinding extends FraMainTwoBinding {
}
