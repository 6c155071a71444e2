package com.prinerex.typefacedesign.databinding;

import android.view.View;
import android.widget.Switch;

/** The views of fra_main_mine, in place of data binding's generated class. */
public class FraMainMineBinding {
    public View llGxh, llMineMessage, llMineAboutUs, llMineYinsi, llMineTiaokuan, conOne, conTwo, conThree;
    public Switch stGxh;
}
